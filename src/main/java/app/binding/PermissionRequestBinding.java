/*
 * Base binding for the permission request layout. It holds the container and scroll view, plus the
 * activity and settings-state fields that subclasses assign through the two abstract setters and
 * then read when binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.overlay.SettingsState;

import com.lorvonix.tools.permissions.StoragePermissionRequestActivity;

public abstract class PermissionRequestBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Click target for the buttons, assigned by a subclass in setActivity.
     */
    protected StoragePermissionRequestActivity activity;
    protected SettingsState viewModel;

    protected PermissionRequestBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , androidx.core.widget.NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
    }
    public abstract void setActivity(StoragePermissionRequestActivity handler);
    public abstract void setViewModel(SettingsState viewModel);
}
