/*
 * Holds the views shared by the color item bindings (a container, an item layout and a label) and
 * the theme view model that subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.themes.ThemeSettings;

public abstract class ColorItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.RelativeLayout itemLayout;
    public final android.widget.TextView label;
    /**
     * Written by the subclass setViewModel implementations.
     */
    protected ThemeSettings viewModel;

    protected ColorItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.RelativeLayout itemLayout
        , android.widget.TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.itemLayout = itemLayout;
        this.label = label;
    }
    public abstract void setViewModel(ThemeSettings viewModel);
}
