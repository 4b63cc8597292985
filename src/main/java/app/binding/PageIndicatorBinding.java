/*
 * Binds a pager screen to a button view model observed in slot 0 and to a click handler; the
 * screen has left and right buttons, a page indicator and a ViewPager. The setters and property
 * callbacks only record dirty bits. executeBindings takes a snapshot of those bits and clears
 * them, reads the model, and then pushes visibility, page count, current page, adapter and button
 * text only to the views whose bits are set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;
import app.feedback.StringIds;
import app.feedback.ViewIds;

public class PageIndicatorBinding extends ViewPagerBinding {

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id container into slot 5 of the mapped array, which the constructor
        // passes to the superclass as the container.
        viewsWithIds.put(ViewIds.container, 5);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button leftButton;
    private final com.lorvonix.tools.viewpager.indicator.ViewPagerIndicator pageIndicator;
    private final android.widget.Button rightButton;
    private app.button.ButtonHandler handler;
    private app.button.ButtonViewModel viewModel;
    /**
     * Bit map: 0x1 view model, 0x2 handler, 0x4 adapter, 0x8 currentPage, 0x10 leftVisibility,
     * 0x20 pageCount, 0x40 full invalidation. The starting value of -1 is replaced by
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public PageIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 pager, 2 left button, 3 indicator, 4 right button, 5
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private PageIndicatorBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container and the pager go to the superclass constructor, which holds them. The
        // pager's tag is cleared below along with the other mapped views.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (android.widget.Button) bindings[2];
        this.leftButton.setTag(null);
        this.pageIndicator = (com.lorvonix.tools.viewpager.indicator.ViewPagerIndicator) bindings[3];
        this.pageIndicator.setTag(null);
        this.rightButton = (android.widget.Button) bindings[4];
        this.rightButton.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings (0x7d, 0x69, 0x51, 0x42, 0x61, 0x49,
            // 0x45), so a full invalidation rewrites every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the dirty bit derived from fieldId is used.
                return onFieldChange((app.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id into its dirty bit. Returning true asks the framework to rebind;
     * returning false leaves the flags untouched.
     */
    private boolean onFieldChange(app.button.ButtonViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.adapter) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BindingIds.currentPage) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BindingIds.leftVisibility) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BindingIds.pageCount) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setHandler(app.button.ButtonHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    public void setViewModel(app.button.ButtonViewModel ViewModel) {
        // Observation moves to the new model before it is stored, so onFieldChange follows this
        // instance from here on.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means bits set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int leftVisibilityViewVisibilityInvisibleViewVisibilityVisible = 0;
        java.lang.String rightButtonText = null;
        app.button.ButtonViewModel viewModel = this.viewModel;
        app.button.ButtonHandler handler = this.handler;
        // Read on every pass, whatever bits are set; it is 0 when no model is bound.
        int currentPage = viewModel != null ? viewModel.getCurrentPage() : 0;

        if ((dirtyFlags & 0x7dL) != 0) {
            // Worked case: a pageCount change alone gives 0x20. That matches 0x69 and 0x61 but not
            // 0x51, 0x49, 0x45 or 0x42, so the button text is reloaded and the indicator count
            // updated, while the pager, left visibility and listeners are left alone.
            if ((dirtyFlags & 0x69L) != 0) {
                dirtyFlags |= 0x400L;
                // The text comes from resources rather than the model, but it is reloaded whenever
                // the model, current page, page count or invalidation bit is set.
                rightButtonText = rightButton.getResources().getString(StringIds.rightButtonText);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                dirtyFlags |= 0x80L;
                // A null model or a false leftVisibility makes the left button INVISIBLE, so it
                // still keeps its space in the layout.
                leftVisibilityViewVisibilityInvisibleViewVisibilityVisible = viewModel != null && viewModel.getLeftVisibility() ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // 0x42 is handler plus full invalidation. The listeners follow the handler whenever either
        // changes.
        if ((dirtyFlags & 0x42L) != 0) {
            // New method references are made on each of these passes, and a null handler removes
            // both listeners.
            this.leftButton.setOnClickListener(handler == null ? null : handler::onLeftClick);
            this.rightButton.setOnClickListener(handler == null ? null : handler::onRightClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Applied only under the same 0x51 mask that computed the value, so the local default
            // of 0 never reaches the view.
            app.binding.BindingAdapters.setVisibilityAnimated(this.leftButton, leftVisibilityViewVisibilityInvisibleViewVisibilityVisible);
        }
        // 0x61 is view model, page count and invalidation. The indicator takes the view model's page
        // count.
        if ((dirtyFlags & 0x61L) != 0) {
            this.pageIndicator.setPageCount(viewModel != null ? viewModel.getPageCount() : 0);
        }
        // The indicator and the pager both move to the view model's page, which keeps them in step.
        if ((dirtyFlags & 0x49L) != 0) {
            this.pageIndicator.setCurrentPage(currentPage);
            this.pager.setCurrentItem(currentPage);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Uses the resource string computed under the same 0x69 mask and passes the drawable
            // reference as a literal string.
            app.binding.BindingAdapters.setTextAndIcon(this.rightButton, rightButtonText, "@drawable/ic_menu_right_white_24dp");
        }
        // 0x45 is view model, adapter and invalidation. On any of these the pager adapter is taken
        // from the view model.
        if ((dirtyFlags & 0x45L) != 0) {
            this.pager.setAdapter(viewModel != null ? viewModel.getAdapter() : null);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel or handler returns false, which tells the caller the
        // variable was not consumed here.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // A null view model also removes the registration in slot 0.
            setViewModel((app.button.ButtonViewModel) variable);
        }
        else if (BindingIds.handler == variableId) {
            setHandler((app.button.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
