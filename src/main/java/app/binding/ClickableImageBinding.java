/*
 * Binds a container and an icon to a view model observed in slot 0 and to a click handler. The
 * setters and the property callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the lock, then updates only the
 * views whose bits are set. invalidateAll sets 0x20, which every update block tests, so the first
 * pass writes every view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;

public class ClickableImageBinding extends LinearLayoutBinding {

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No view ids are mapped for this layout.
        viewsWithIds = null;
    }

    private final android.widget.ImageView icon;
    private common.BaseComponent handler;
    /**
     * Bit map: 0x1 view model, 0x2 handler, 0x4 draggable, 0x8 hideable, 0x10 sheetState, 0x20
     * full invalidation. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;

    public ClickableImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the container and slot 1 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ClickableImageBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings and
            // so covers any earlier bits.
            dirtyFlags = 0x20L;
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
        // Only slot 0 is observed, and it holds the model registered in setViewModel. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((app.base.BaseHostComponent) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so the framework schedules a rebind.
     * Unknown ids return false and leave the flags unchanged.
     */
    private boolean onFieldChange(app.base.BaseHostComponent ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.draggable) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BindingIds.hideable) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BindingIds.sheetState) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setHandler(common.BaseComponent Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    public void setViewModel(app.base.BaseHostComponent ViewModel) {
        // Moves observation in slot 0 to the new model so that its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconVisibility = 0;

        // Worked case: after the constructor the flags are 0x20, which matches every mask below,
        // so all views are written. A later setHandler alone gives 0x2, so only the click-listener
        // block (mask 0x22) runs.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                dirtyFlags |= 0x40L;
                iconVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            app.binding.BindingAdapters.setSheetDraggable(this.container, false);
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.container.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            app.binding.BindingAdapters.setSheetHideable(this.container, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.BindingAdapters.setSheetState(this.container, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.icon.setAlpha(97);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // A null view model clears the registration in slot 0.
            setViewModel((app.base.BaseHostComponent) variable);
        }
        else if (BindingIds.handler == variableId) {
            setHandler((common.BaseComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
