/*
 * Holds two views of a scroll-content layout, a container layout and a nested scroll view, so that
 * code outside the binding can read them. Each is passed in by the subclass constructor and is
 * fixed from then on.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final NestedScrollView scrollView;

    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
    }
}
