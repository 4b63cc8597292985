/*
 * Base binding for a theme settings screen. It exposes seven radio options, a toggle switch, eight
 * color views and a scroll view, plus fields for the preference activity and the theme settings.
 * The constructor stores the views it receives. A concrete subclass supplies those views and
 * implements the two abstract setters that fill the protected fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.themes.ThemeSettings;

import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;
import com.lorvonix.tools.ui.widgets.color.ColorView;

public abstract class ThemeSettingsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption1;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption2;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption3;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption4;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption5;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption6;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOption7;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    public final ColorView colorView1;
    public final ColorView colorView2;
    public final ColorView colorView3;
    public final ColorView colorView4;
    public final ColorView colorView5;
    public final ColorView colorView6;
    public final ColorView colorView7;
    public final ColorView colorView8;
    /**
     * Assigned by the subclass's setActivity implementation; it is protected so that subclass can
     * read it while binding.
     */
    protected ThemePreferenceActivity activity;
    /**
     * Assigned by the subclass's setViewModel implementation, and readable by it in the same way.
     */
    protected ThemeSettings viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass reserves in ViewDataBinding.
     * The view arguments are stored unchanged, in the order given.
     */
    protected ThemeSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioOption1
        , androidx.appcompat.widget.AppCompatRadioButton radioOption2
        , androidx.appcompat.widget.AppCompatRadioButton radioOption3
        , androidx.appcompat.widget.AppCompatRadioButton radioOption4
        , androidx.appcompat.widget.AppCompatRadioButton radioOption5
        , androidx.appcompat.widget.AppCompatRadioButton radioOption6
        , androidx.appcompat.widget.AppCompatRadioButton radioOption7
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.SwitchCompat toggleSwitch
        , ColorView colorView1
        , ColorView colorView2
        , ColorView colorView3
        , ColorView colorView4
        , ColorView colorView5
        , ColorView colorView6
        , ColorView colorView7
        , ColorView colorView8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.radioOption6 = radioOption6;
        this.radioOption7 = radioOption7;
        this.scrollView = scrollView;
        this.toggleSwitch = toggleSwitch;
        this.colorView1 = colorView1;
        this.colorView2 = colorView2;
        this.colorView3 = colorView3;
        this.colorView4 = colorView4;
        this.colorView5 = colorView5;
        this.colorView6 = colorView6;
        this.colorView7 = colorView7;
        this.colorView8 = colorView8;
    }
    /**
     * Abstract, so whether a new activity triggers a rebind is up to the subclass.
     */
    public abstract void setActivity(ThemePreferenceActivity handler);
    /**
     * Also abstract, so whether the settings object is observed for changes depends entirely on
     * the subclass.
     */
    public abstract void setViewModel(ThemeSettings viewModel);
}
