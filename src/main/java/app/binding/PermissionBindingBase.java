/*
 * Declares the typed views and variable slots of a data-bound permission screen. A container
 * layout and a scroll view are fixed at construction. An activity and a text model are held in
 * fields that subclasses fill through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.overlay.ObservableText;

import com.lorvonix.tools.permissions.DrawOverlaysPermissionRequestActivity;

public abstract class PermissionBindingBase extends ViewDataBinding {
    protected DrawOverlaysPermissionRequestActivity activity;
    protected ObservableText viewModel;
    public final LinearLayout container;
    public final NestedScrollView scrollView;

    protected PermissionBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout container, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
    }

    public abstract void setActivity(DrawOverlaysPermissionRequestActivity activity);

    public abstract void setViewModelInstance(ObservableText viewModel);
}
