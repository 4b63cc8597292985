/*
 * Settings panel whose view is a ViewPager of shape previews tinted with the controller's colour.
 * Unlike the base panel, applyBackground recolours the preview pages instead of the view
 * background. hideAd also saves the shown shape's name. Showing or hiding toggles keep-screen-on
 * and the brightness override. useSwipe stays true, so the left/right brightness/colour split
 * applies.
 */
package app.ads3;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvonix.flashlight.FlashlightController;
import com.lorvonix.flashlight.FlashlightLiteController;

public class ShapeControlPanel extends SettingsControlPanel {
    private FlashlightController settings2;

    public ShapeControlPanel(FlashlightLiteController controller, FragmentActivity activity, View view, boolean unlockedFull) {
        super(controller, activity, view, unlockedFull);

        settings2 = (FlashlightController) controller;

        ViewPager viewPager = (ViewPager) this.view;
        // The adapter starts with the current colour; later changes reach it through
        // applyBackground.
        ShapePagerAdapter adapter = new ShapePagerAdapter(this.activity.getSupportFragmentManager(), viewPager, settings2.getColor());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(adapter.indexOfName(settings2.getShapeId()));
    }

    @Override
    public void applyBackground() {
        int color = controller.getColor();

        // Relies on the adapter installed in the constructor.
        ShapePagerAdapter pagerAdapter = (ShapePagerAdapter) ((ViewPager) view).getAdapter();
        pagerAdapter.setColor(color);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the ViewPager also receive the event and page sideways.
        super.onTouch(v, event);

        return false;
    }

    @Override
    public void hideAd() {
        // The base hideAd runs first, then the shown page's shape name is saved; a duplicate end
        // page still carries a real shape's name.
        super.hideAd();

        ViewPager viewPager = (ViewPager) view;
        ShapePagerAdapter adapter = (ShapePagerAdapter) viewPager.getAdapter();
        String shapeName = adapter.getShapeName(viewPager.getCurrentItem());
        settings2.setShapeId(shapeName);
    }

    @Override
    public void setPanelVisible(boolean value) {
        if (value) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            applySavedBrightness();
            applyBackground();
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        }
    }
}
