/*
 * Declares a tabbed screen binding. The app bar, view pager, tab layout and toolbar references are
 * fixed at construction. A tabs view model slot is filled by subclasses through
 * setViewModelInstance and read when binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import viewmodel.TabsViewModel;

public abstract class TabsBindingBase extends ViewDataBinding {

    protected TabsViewModel tabsViewModel;

    public final AppBarLayout appBar;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    protected TabsBindingBase(Object bindingComponent, View root, int localFieldCount,
                              AppBarLayout appBar
            , ViewPager viewPager
            , TabLayout tabLayout
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModelInstance(TabsViewModel viewModel);
}
