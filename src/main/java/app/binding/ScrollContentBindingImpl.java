/*
 * Binds a screen with a title, a subtitle and two buttons. Setters and model change callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings then clears the flags and acts on them:
 * a full invalidation sets the animated title, a model or subtitle change sets the animated
 * subtitle from a string resource, and setting the target clears both button listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.base2.ApiClientBase;
import app.base2.BindingBase;
import app.feedback.BindingIds;
import app.feedback.StringIds;
import app.feedback.ViewIds;

public class ScrollContentBindingImpl extends ScrollContentBinding {

    private static final SparseIntArray sparseIntViews = new SparseIntArray();

    private final RelativeLayout root;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Button leftButton;
    private final Button rightButton;

    /**
     * Bits: 1 means the model was replaced or all its fields changed, 2 the target was set, 4 the
     * subtitle changed, and 8 a full invalidation. The lock on this guards every access.
     */
    private long dirtyFlags = -1L;

    static {
        sparseIntViews.put(ViewIds.scrollView, 5);
        sparseIntViews.put(ViewIds.contentLayout, 6);
    }

    public ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, sparseIntViews));
    }

    /**
     * Only the all-fields and subtitle ids set bits; the model argument itself is not read.
     */
    private boolean onViewModelChanged(BindingBase model, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BindingIds.subtitle) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean wasSet = false;
        // Each setter gets the variable cast to its type.
        if (BindingIds.viewModel == variableId) {
            wasSet = true;
            setViewModelInstance((BindingBase) variable);
        } else if (BindingIds.target == variableId) {
            wasSet = true;
            setTextModel((ApiClientBase) variable);
        }
        return wasSet;
    }

    /**
     * Registering the model as local field 0 is what lets its property changes reach
     * onFieldChange.
     */
    public void setViewModelInstance(BindingBase viewModel) {
        updateRegistration(0, viewModel);
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setTextModel(ApiClientBase textModel) {
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.target);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags become exactly 8, which matches the title check and both masks, so the
            // next pass updates every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0xd covers bits 1, 4 and 8. The subtitle text comes from a string resource, not from the
        // model, so a model change applies the same resource string again.
        long dirtyFlagSet1 = dirtyFlags & 0xdL;
        String observableValueModelGetString;
        if (dirtyFlagSet1 != 0) {
            dirtyFlags |= 16L;
            observableValueModelGetString = subtitleView.getResources().getString(StringIds.subtitle);
        } else {
            observableValueModelGetString = null;
        }
        long dirtyFlagSet2 = dirtyFlags & 0xaL;

        // Only a full invalidation sets the title; for example, flags of 4 from a subtitle change
        // skip this step and update the subtitle alone.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setTextAnimated(this.titleView, this.titleView.getResources().getString(StringIds.title));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setTextAnimated(this.subtitleView, observableValueModelGetString);
        }

        // 0xa covers bits 2 and 8, so setting the target or invalidating removes any click
        // listeners from both buttons.
        if (dirtyFlagSet2 != 0) {
            this.leftButton.setOnClickListener(null);
            this.rightButton.setOnClickListener(null);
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
        // onViewModelChanged only reads fieldId.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((BindingBase) object, fieldId);
        }
        return false;
    }

    /**
     * Seven slots: 0 is the root, 1 the title, 2 the subtitle, 3 and 4 the buttons, and 5 and 6
     * the scroll view and container from the id map.
     */
    private ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[6]
                , (NestedScrollView) bindings[5]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.leftButton = (Button) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
