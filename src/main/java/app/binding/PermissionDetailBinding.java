/*
 * Binds a permission screen, with a title, a subtitle and two buttons, to a settings state
 * observed in slot 0 and to an activity that handles the button clicks. The setters and property
 * callbacks record dirty bits. executeBindings takes a snapshot of them and reads only the model
 * properties whose bits are set. It then writes animated text to the title and subtitle, and the
 * caption with an icon to the right button. Clicks go through two nested listener objects that
 * forward to the activity; each is created once and re-pointed whenever the activity changes.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;
import app.feedback.ViewIds;

import com.lorvonix.tools.permissions.StoragePermissionRequestActivity;

public class PermissionDetailBinding extends PermissionRequestBinding {

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Both of these views are found by id, into slots 5 and 6, and the constructor hands them
        // to the superclass as the scroll view and the container.
        viewsWithIds.put(ViewIds.scrollView, 5);
        viewsWithIds.put(ViewIds.container, 6);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView title;
    private final android.widget.TextView subtitle;
    private final android.widget.Button leftButton;
    private final android.widget.Button rightButton;
    /**
     * Cached listener objects. Each is created on the first bind with a non-null activity and
     * reused after that, so changing the activity allocates nothing new.
     */
    private PermissionDetailBinding.LeftButtonListener leftListener;
    /**
     * Bit map for dirtyFlags: 0x1 view model, 0x2 activity, 0x4 subtitle, 0x8 title, 0x10 caption,
     * 0x20 full invalidation.
     */
    private PermissionDetailBinding.RightButtonListener rightListener;    private long dirtyFlags = -1;

    public PermissionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root layout, 1 title, 2 subtitle, 3 left button, 4 right button, 5 scroll
        // view, 6 container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private PermissionDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[6], (androidx.core.widget.NestedScrollView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        this.leftButton = (android.widget.Button) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation rewrites all
            // bound views.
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
        switch (localFieldId) {
            case 0 :
                return onFieldChange((app.overlay.SettingsState) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to one dirty bit. A true result makes the framework schedule a rebind,
     * and unknown ids return false without touching the flags.
     */
    private boolean onFieldChange(app.overlay.SettingsState ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.subtitle) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BindingIds.caption) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(StoragePermissionRequestActivity Activity) {
        // Bit 0x2 is tested only by the 0x22 listener blocks, so a new activity rebinds the click
        // listeners and nothing else.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.overlay.SettingsState ViewModel) {
        // Re-registers slot 0 before storing the model, so later property changes from this
        // instance come back through onFieldChange.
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
        // The snapshot is taken and cleared under the lock, so changes made during this pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as null. A skipped read is harmless, because each write below uses the
        // same mask as the read that fills its value.
        PermissionDetailBinding.RightButtonListener androidViewViewOnClickListener1 = null;
        app.overlay.SettingsState viewModel = this.viewModel;
        java.lang.String viewModelCaption = null;
        java.lang.String viewModelSubtitle = null;
        com.lorvonix.tools.permissions.StoragePermissionRequestActivity handler = this.activity;
        PermissionDetailBinding.LeftButtonListener androidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;

        // Worked case: a title change gives 0x8, and only the 0x29 mask contains that bit, so only
        // the title is reread and animated; subtitle, caption and listeners are left untouched.
        if ((dirtyFlags & 0x25L) != 0) {

                // With a null model the subtitle stays null, and that null is what reaches the
                // view.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // A null activity clears the right listener. Otherwise the cached listener is
                // created if needed and pointed at the activity, and setValue returns that
                // listener for installation.
                if (handler == null) {
                    // read handler == null ? null : handler::onRightButtonClick
                    androidViewViewOnClickListener1 = null;
                }
                else {
                    // read handler::onRightButtonClick
                    androidViewViewOnClickListener1 = (rightListener == null) ? (rightListener = new RightButtonListener()) : rightListener;
                    // read handler == null ? null : handler::onRightButtonClick
                    androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(handler);
                }


                // The left button follows the same pattern, so in any one pass both listeners
                // point at the same activity.
                if (handler == null) {
                    // read handler == null ? null : handler::onLeftButtonClick
                    androidViewViewOnClickListener = null;
                }
                else {
                    // read handler::onLeftButtonClick
                    androidViewViewOnClickListener = (leftListener == null) ? (leftListener = new LeftButtonListener()) : leftListener;
                    // read handler == null ? null : handler::onLeftButtonClick
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The subtitle view receives the subtitle value, and the next block puts the title
            // value into the title view.
            app.binding.BindingAdapters.setTextAnimated(this.subtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            app.binding.BindingAdapters.setTextAnimated(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Both buttons are updated together under 0x22, so they change in the same pass.
            this.leftButton.setOnClickListener(androidViewViewOnClickListener);
            this.rightButton.setOnClickListener(androidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The caption becomes the right button's text, with the drawable reference passed as a
            // literal string. A null model gives a null caption.
            app.binding.BindingAdapters.setTextAndIcon(this.rightButton, viewModelCaption, "@drawable/ic_menu_right_white_24dp");
        }
    }
    // Listener Stub Implementations
    public static class RightButtonListener implements android.view.View.OnClickListener {
        /**
         * Stays null until setValue is called. onClick dereferences it, and executeBindings
         * installs the listener only after a setValue with a non-null activity.
         */
        private StoragePermissionRequestActivity value;
        /**
         * Returns this only for a non-null activity, so the result is either the listener to
         * install or null to clear it.
         */
        public PermissionDetailBinding.RightButtonListener setValue(StoragePermissionRequestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's right-button callback.
            this.value.onRightButtonClick(arg0);
        }
    }
    public static class LeftButtonListener implements android.view.View.OnClickListener {
        private StoragePermissionRequestActivity value;
        /**
         * Same contract as the right listener: a null activity gives back null, so no listener is
         * installed.
         */
        public PermissionDetailBinding.LeftButtonListener setValue(StoragePermissionRequestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftButtonClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The handler id is routed to setActivity, which sends its notification under that same
        // id. Unknown ids return false.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.overlay.SettingsState) variable);
        }
        else if (BindingIds.handler == variableId) {
            setActivity((StoragePermissionRequestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
