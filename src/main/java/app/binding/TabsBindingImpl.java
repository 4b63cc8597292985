/*
 * Binds a tab layout to a tabs view model. Replacing the model, or any change to its title, icon
 * or view pager fields, sets a bit in dirtyFlags and requests a rebind. executeBindings then reads
 * three id arrays from the model and passes them to BindingAdapters.setupTabs. Every flag bit
 * leads to that same single call, so the tabs are set up as a whole rather than field by field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.feedback.BindingIds;
import app.feedback.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import viewmodel.TabsViewModel;

public class TabsBindingImpl extends TabsBindingBase {

    /**
     * Maps the app bar, toolbar and view pager ids to slots 2, 3 and 4; slot 0 is the coordinator
     * root and slot 1 is the tab layout.
     */
    private static final SparseIntArray sparseIntViews = new SparseIntArray();

    private final CoordinatorLayout coordinator;

    /**
     * Bits: 1 means the model was replaced or all fields changed, 2 title, 4 icon, 8 view pager,
     * and 16 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sparseIntViews.put(ViewIds.appBar, 2);
        sparseIntViews.put(ViewIds.toolbar, 3);
        sparseIntViews.put(ViewIds.viewPager, 4);
    }

    public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sparseIntViews));
    }

    private boolean onViewModelChanged(TabsViewModel observable, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BindingIds.title) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BindingIds.icon) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BindingIds.viewPager) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean wasSet = false;
        if (BindingIds.viewModel == variableId) {
            wasSet = true;
            setViewModelInstance((TabsViewModel) variable);
        }
        return wasSet;
    }

    @Override
    public void setViewModelInstance(TabsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.tabsViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags become exactly 16, which lies inside the 0x1f mask, so the call from the
            // constructor makes the first pass run setupTabs.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TabsViewModel observable = tabsViewModel;
        int[] selectedIconIds = null;
        int[] titleIds = null;
        int[] defaultIconIds = null;

        // 0x1f covers bits 1 through 16, every flag this binding sets. With a null model all three
        // arrays stay null and are still passed on.
        long dirtyFlagSet1 = 0x1fL & dirtyFlags;
        if (dirtyFlagSet1 != 0) {
            if (observable != null) {
                // These locals are passed in the order setupTabs expects: the page-changed ids
                // second, the page ids third and the tab icon ids last.
                selectedIconIds = observable.getPageChangedIds();
                titleIds = observable.getTabIconIds();
                defaultIconIds = observable.getPageIds();
            }
        }

        if (dirtyFlagSet1 != 0) {
            BindingAdapters.setupTabs(this.tabLayout, selectedIconIds, defaultIconIds, titleIds);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TabsViewModel) object, fieldId);
        }
        return false;
    }

    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2]
                , (ViewPager) bindings[4]
                , (TabLayout) bindings[1]
                , (Toolbar) bindings[3]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Of the five mapped views, only the root and the tab layout have their tags cleared; the
        // other three come from the id map.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
