/*
 * Base binding that holds one LinearLayoutCompat container, which a subclass takes from its mapped
 * view array and passes to this constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    protected LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
