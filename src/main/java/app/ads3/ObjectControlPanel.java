/*
 * Settings panel whose view is a ViewPager of object pages. Swipes always adjust brightness
 * because useSwipe is cleared, and the window format is set to translucent. hideAd is overridden
 * to save the currently shown object's name into the settings. Showing or hiding the panel toggles
 * keep-screen-on and the brightness override, without changing the view's visibility or
 * background.
 */
package app.ads3;

import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvonix.flashlight.FlashlightLiteController;

public class ObjectControlPanel extends SettingsControlPanel {

    public ObjectControlPanel(FlashlightLiteController controller, FragmentActivity activity, View view, boolean unlockedFull) {
        super(controller, activity, view, unlockedFull);

        useSwipe = false;

        // allow a translucent window background
        activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // The view handed to the constructor must be a ViewPager; any other view fails this cast.
        ViewPager viewPager = (ViewPager) view;
        ObjectPagerAdapter adapter = new ObjectPagerAdapter(this.activity.getSupportFragmentManager(), viewPager);
        viewPager.setAdapter(adapter);
        // An unknown saved ID falls back to position 1, the first real page.
        viewPager.setCurrentItem(adapter.indexOfName(settings.getObjectId()));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the ViewPager still handles the event itself and can page sideways; the
        // base handling for brightness swipes and taps has already run.
        super.onTouch(v, event);

        return false;
    }

    @Override
    public void hideAd() {
        ViewPager viewPager = (ViewPager) view;
        ObjectPagerAdapter adapter = (ObjectPagerAdapter) viewPager.getAdapter();
        // Even on a duplicate end page the name is a real object's name, so the stored ID stays
        // one that indexOfName can find.
        String objectId = adapter.getObjectName(viewPager.getCurrentItem());
        settings.setObjectId(objectId);
    }

    @Override
    public void setPanelVisible(boolean value) {
        if (value) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            applySavedBrightness();
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        }
    }
}
