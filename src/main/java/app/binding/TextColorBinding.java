/*
 * Binds the label's text color in a color list item to a theme view model observed in slot 0.
 * Setting the model, or a change to its all or textColor property, records a dirty bit and
 * requests a rebind. executeBindings then resolves the color from the model and applies it to the
 * label.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;
import app.feedback.ViewIds;

public class TextColorBinding extends ColorItemBinding {

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the item layout is found by id, into slot 2. The constructor takes the label from
        // slot 1 and the container from slot 0.
        viewsWithIds.put(ViewIds.itemLayout, 2);
    }

    /**
     * Bits: 0x1 view model, 0x2 textColor, 0x4 full invalidation. The value starts at -1 until
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public TextColorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private TextColorBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so the first pass after construction sets the label
            // color.
            dirtyFlags = 0x4L;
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
                return onFieldChange((app.themes.ThemeSettings) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for all and textColor so the framework schedules a rebind; other property ids
     * are ignored.
     */
    private boolean onFieldChange(app.themes.ThemeSettings ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.textColor) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.themes.ThemeSettings ViewModel) {
        // Registers the new model in slot 0 before storing it, so that model's later notifications
        // reach onFieldChange.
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
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorToApply = 0;
        app.themes.ThemeSettings viewModel = this.viewModel;

        // Every tracked bit lies inside 0x7, so any change recomputes the color. For example, a
        // textColor notification sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    colorToApply = viewModel.resolveTextColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, colorToApply stays 0, and that value is applied; as an ARGB color
            // int, 0 is fully transparent.
            this.label.setTextColor(colorToApply);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
