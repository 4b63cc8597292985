/*
 * Holds two views of a pager layout, a container layout and a view pager, so that code outside the
 * binding can read them. Both are set once by the subclass constructor; it declares no variables
 * or setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ViewPager pager;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout container, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.pager = pager;
    }

}
