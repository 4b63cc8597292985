/*
 * Binds a color list item whose container, item layout and label are mapped from the layout. Its
 * theme view model is only stored in the inherited field. executeBindings clears the dirty flags
 * and writes nothing to the views, so after a rebind the visible effect is that hasPendingBindings
 * becomes false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;
import app.feedback.ViewIds;

public class SimpleColorItemBinding extends ColorItemBinding {

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ViewIds.itemLayout, 1);
        // The item layout and label are found by id into slots 1 and 2; slot 0 is the root
        // container.
        viewsWithIds.put(ViewIds.label, 2);
    }

    /**
     * Bit 0x1 marks a view-model change and 0x2 a full invalidation. The value starts at -1 until
     * invalidateAll runs in the constructor.
     */
    private long dirtyFlags = -1;

    public SimpleColorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private SimpleColorItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone is enough for
            // hasPendingBindings to report true.
            dirtyFlags = 0x2L;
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
        // Slot 0 is the only observable slot, matching the count of 1 that the constructor passes
        // to the superclass.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((app.themes.ThemeSettings) object, fieldId);
        }
        return false;
    }
    /**
     * Only BindingIds.all is tracked. No individual property changes this item.
     */
    private boolean onFieldChange(app.themes.ThemeSettings ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.themes.ThemeSettings ViewModel) {
        // Only the field is updated here. No slot is registered, no dirty bit is set and no rebind
        // is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, so hasPendingBindings returns false after this pass.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted, and any other id returns false.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.themes.ThemeSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
