/*
 * Binds a permission screen to an observable text model and to an activity that handles two
 * buttons. Setters and model change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock, then updates only the views
 * whose bits are set: the title from the model, the button listeners from the activity, and the
 * right button's end drawable on a full invalidation. The constructor maps the views and then
 * calls invalidateAll, so the first pass applies everything.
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

import app.feedback.BindingIds;
import app.feedback.ViewIds;
import app.overlay.ObservableText;
import app.widgets.TextViews;

import com.lorvonix.tools.permissions.DrawOverlaysPermissionRequestActivity;

public class PermissionBindingImpl extends PermissionBindingBase {

    /**
     * Maps the scroll view and content layout ids to slots 4 and 5 of the array from mapBindings;
     * slots 0 to 3 are the root, the title and the two buttons.
     */
    private static final SparseIntArray sparseIntViews = new SparseIntArray();

    private final RelativeLayout root;
    private final TextView titleView;
    private final Button leftButton;
    private final Button rightButton;
    private RightClickListener rightClickHandler;
    private LeftClickListener leftClickHandler;

    /**
     * Bits: 1 means the model was replaced or all its fields changed, 2 the activity was set, 4
     * the model text changed, and 8 a full invalidation. Every read and write holds the lock on
     * this.
     */
    private long dirtyFlags = -1L;

    static {
        sparseIntViews.put(ViewIds.scrollView, 4);
        sparseIntViews.put(ViewIds.contentLayout, 5);
    }

    public PermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sparseIntViews));
    }

    /**
     * Only the all-fields and text ids mark work; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onViewModelChanged(ObservableText observable, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BindingIds.text) {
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
        if (BindingIds.viewModel == variableId) {
            wasSet = true;
            setViewModelInstance((ObservableText) variable);
        } else if (BindingIds.target == variableId) {
            wasSet = true;
            setActivity((DrawOverlaysPermissionRequestActivity) variable);
        }
        return wasSet;
    }

    @Override
    public void setActivity(DrawOverlaysPermissionRequestActivity target) {
        this.activity = target;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.target);
        super.requestRebind();
    }

    @Override
    public void setViewModelInstance(ObservableText viewModel) {
        // Registering the model as local field 0 routes its later change events through
        // onFieldChange to onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the flags become exactly 8, which every check in
            // executeBindings includes, so the next pass sets the title, both listeners and the
            // drawable.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableText observable = viewModel;
        DrawOverlaysPermissionRequestActivity activity = this.activity;
        String observableValue = null;
        RightClickListener activityRightButtonClickEventHandler = null;
        LeftClickListener activityLeftButtonClickEventHandler = null;

        // 0xd is bits 1, 4 and 8, the inputs to the title; 0xa is bits 2 and 8, the inputs to the
        // listeners. For example, after only setActivity the flags are 2, so the title is left
        // alone and only the listeners are rebound.
        long dirtyFlagSet1 = 0xdL & dirtyFlags;
        long dirtyFlagSet2 = 0xaL & dirtyFlags;
        if (dirtyFlagSet1 != 0) {
            if (observable != null) {
                observableValue = observable.getValue();
            }
        }
        if (dirtyFlagSet2 != 0) {
            // With no activity both handlers stay null, so the buttons below lose their click
            // listeners.
            if (activity != null) {
                // event activity::onRightButtonClick
                if (rightClickHandler == null) {
                    rightClickHandler = new RightClickListener();
                }
                activityRightButtonClickEventHandler =
                        rightClickHandler.setActivity(activity);

                // event activity::onLeftButtonClick
                if (leftClickHandler == null) {
                    leftClickHandler = new LeftClickListener();
                }
                activityLeftButtonClickEventHandler =
                        leftClickHandler.setActivity(activity);
            }
        }
        if (dirtyFlagSet1 != 0) {
            TextViews.setTextIfChanged(this.titleView, observableValue);
        }
        if (dirtyFlagSet2 != 0) {
            this.leftButton.setOnClickListener(activityLeftButtonClickEventHandler);
            this.rightButton.setOnClickListener(activityRightButtonClickEventHandler);
        }
        if ((dirtyFlags & 8L) != 0) {
            BindingAdapters.setEndDrawableByName(rightButton, "@drawable/ic_menu_right_white_24dp");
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
                return onViewModelChanged((ObservableText) object, fieldId);
        }
        return false;
    }

    private PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[4]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.leftButton = (Button) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class RightClickListener implements View.OnClickListener {
        private DrawOverlaysPermissionRequestActivity activity;

        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public RightClickListener setActivity(DrawOverlaysPermissionRequestActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onRightButtonClick(view);
        }
    }

    public static class LeftClickListener implements View.OnClickListener {
        private DrawOverlaysPermissionRequestActivity activity;

        public LeftClickListener setActivity(DrawOverlaysPermissionRequestActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onLeftButtonClick(view);
        }
    }
}
