/*
 * Adds three option toggles beside the main toggle. Pressing one enables its option through the
 * controller, which this class casts to FlashlightController, and setting-change callbacks keep
 * each toggle's checked state in step. When unlockedFull is true the three toggles are made
 * invisible. The shape and object panels extend it.
 */
package app.ads3;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;

import app.resources.ViewIds;

import com.lorvonix.flashlight.FlashlightController;
import com.lorvonix.flashlight.FlashlightLiteController;

public class SettingsControlPanel extends ControlPanel {
    protected ToggleButton firstOptionToggle;
    protected ToggleButton secondOptionToggle;
    protected ToggleButton thirdOptionToggle;
    protected FlashlightController settings;
    private boolean hideToggles;

    public SettingsControlPanel(FlashlightLiteController controller, FragmentActivity activity, View view, boolean unlockedFull) {
        super(controller, activity, view);

        this.hideToggles = unlockedFull;

        if (unlockedFull) {
            firstOptionToggle.setVisibility(View.INVISIBLE);
            secondOptionToggle.setVisibility(View.INVISIBLE);
            thirdOptionToggle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected boolean onPressDown(View v, FlashlightLiteController controller) {
        super.onPressDown(v, controller);

        FlashlightController settings = (FlashlightController) controller;
        int id = v.getId();
        if (id == ViewIds.first_option_toggle) {
            settings.updateFullEnabled(true);
        } else if (id == ViewIds.second_option_toggle) {
            settings.updateShapeEnabled(true);
        } else if (id == ViewIds.third_option_toggle) {
            settings.updateObjectEnabled(true);
        }

        return true;
    }

    @Override
    protected boolean onReleaseButton(View v, FlashlightLiteController controller) {
        // Release only clears the pressed look, since the setting already changed on press.
        v.setPressed(false);
        return true;
    }

    @Override
    protected RippleState createAdHelper(FragmentActivity activity) {
        return new AdSettingsFragment(controller, activity, "ca-app-pub-0000000000000000/0000000000", hideToggles);
    }

    @Override
    protected boolean isControlTouch(View v, MotionEvent event) {
        // Only these four IDs count as controls, and handleButtonTouch's result tells the base
        // onTouch to skip swipes and gestures.
        int id = v.getId();
        if (id == ViewIds.main_toggle
                || id == ViewIds.first_option_toggle
                || id == ViewIds.second_option_toggle
                || id == ViewIds.third_option_toggle) {
            return handleButtonTouch(v, event);
        }

        return false;
    }

    @Override
    protected void bindToggle() {
        // This runs from the base constructor, so the three toggle fields are already set when
        // this class's constructor body hides them.
        super.bindToggle();

        firstOptionToggle = (ToggleButton) activity.findViewById(ViewIds.first_option_toggle);
        secondOptionToggle = (ToggleButton) activity.findViewById(ViewIds.second_option_toggle);
        thirdOptionToggle = (ToggleButton) activity.findViewById(ViewIds.third_option_toggle);

        firstOptionToggle.setOnTouchListener(this);
        secondOptionToggle.setOnTouchListener(this);
        thirdOptionToggle.setOnTouchListener(this);
    }

    @Override
    public void refreshToggle() {
        super.refreshToggle();

        // refreshToggle first runs from the base constructor, before this class's constructor
        // body, so settings is filled here on first use.
        if (settings == null) {
            settings = (FlashlightController) controller;
        }

        firstOptionToggle.setChecked(settings.getFullEnabled());
        secondOptionToggle.setChecked(settings.getShapeEnabled());
        thirdOptionToggle.setChecked(settings.getObjectEnabled());
    }

    @Override
    public void onSettingChanged(FlashlightLiteController controller, int settingID) {
        // IDs 301 to 303 each refresh only their own toggle; the base call covers the main
        // toggle's ID.
        super.onSettingChanged(controller, settingID);

        FlashlightController settings = (FlashlightController) controller;
        switch (settingID) {
            case 301:
                firstOptionToggle.setChecked(settings.getFullEnabled());
                break;
            case 302:
                secondOptionToggle.setChecked(settings.getShapeEnabled());
                break;
            case 303:
                thirdOptionToggle.setChecked(settings.getObjectEnabled());
                break;
        }
    }

}
