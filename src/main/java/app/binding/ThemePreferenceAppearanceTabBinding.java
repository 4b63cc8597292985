/*
 * Data binding for the appearance tab, with a view model variable and an activity handler
 * variable. Only the view model is observed, in local slot 0, and any property change on it marks
 * bit 0x1. executeBindings rewrites the whole tab in one pass: seven radio options, the switch,
 * and eight colour views fed in a fixed order.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;
import app.themes.ThemeSettings;

import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;
import com.lorvonix.tools.ui.widgets.color.ColorView;

/**
 * Binds the appearance tab of the theme picker (activity_theme_preference_appearance_tab): the
 * radio option at the selected position is checked, the switch shows swapColors, and the colour
 * views show the chosen theme's colours. Dirty bits: 0x1 view model, 0x2 activity, 0x4 full
 * invalidation.
 */
public class ThemePreferenceAppearanceTabBinding extends ThemeSettingsBinding {

    /**
     * invalidateAll in the constructor narrows this to 0x4; 0 means no rebind is pending.
     */
    private long dirtyFlags = -1;

    public ThemePreferenceAppearanceTabBinding(DataBindingComponent bindingComponent, View root) {
        // 18 tagged slots: slot 0 is the scroll view root, slots 1 to 7 the radio options, slot 8
        // the switch, and slots 9 to 16 the colour views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }

    private ThemePreferenceAppearanceTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; the view model uses it.
        super(bindingComponent, root, 1,
                (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2],
                (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4],
                (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[7], (NestedScrollView) bindings[0],
                (SwitchCompat) bindings[8],
                (ColorView) bindings[9], (ColorView) bindings[10], (ColorView) bindings[11],
                (ColorView) bindings[12], (ColorView) bindings[13], (ColorView) bindings[14],
                (ColorView) bindings[15], (ColorView) bindings[16]);
        // Nulls the tag of every mapped view; slots that mapBindings left empty are skipped.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeSettings) variable);
        } else if (BindingIds.handler == variableId) {
            setActivity((ThemePreferenceActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(ThemePreferenceActivity handler) {
        this.activity = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ThemeSettings viewModel) {
        // Moves observation from the previous view model to the new one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the view model, whatever its fieldId, marks the whole tab dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change during this pass
            // schedules its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeSettings viewModel = this.viewModel;
        // Mask 0x5 covers a view model change or a full invalidation. With a null view model
        // nothing is touched, and the views keep their last values.
        if ((dirtyFlags & 0x5L) == 0 || viewModel == null) {
            return;
        }
        RadioButton[] options = {radioOption1, radioOption2, radioOption3, radioOption4,
                radioOption5, radioOption6, radioOption7};
        for (int i = 0; i < options.length; i++) {
            // One option is checked when selectedPosition is 0 to 6; for example, 2 checks
            // radioOption3. Any other value, such as -1, leaves all options unchecked.
            options[i].setChecked(viewModel.getSelectedPosition() == i);
        }
        toggleSwitch.setChecked(viewModel.isSwapColors());
        // The order pairs with colorViews: primary goes to colorView1, accent to colorView3, and
        // the icon colour to colorView8.
        int[] colors = {viewModel.getPrimaryColor(), viewModel.getPrimaryDarkColor(),
                viewModel.getAccentColor(), viewModel.getPrimaryLightColor(),
                viewModel.getWindowBackground(), viewModel.getNavigationColor(),
                viewModel.getStatusBarColor(), viewModel.getIconColor()};
        ColorView[] colorViews = {colorView1, colorView2, colorView3, colorView4, colorView5,
                colorView6, colorView7, colorView8};
        for (int i = 0; i < colorViews.length; i++) {
            colorViews[i].setColors(new int[]{colors[i]});
        }
    }
}
