/*
 * Base for the flashlight screen panels: one listener on the panel view and its toggle buttons
 * routes each touch. Button touches go to press handling with optional sounds, other touches to
 * the inherited brightness/colour swipes, and anything no swipe consumed goes to a GestureDetector
 * for taps and double taps. It also mirrors controller state into the screen: view background
 * colour, window brightness override and the main toggle's checked state. Ad calls are forwarded
 * to a RippleState helper the subclass creates. start, resume, pause and setPanelVisible decide
 * when the brightness override is applied or handed back to the system.
 */
package app.ads3;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;

import app.resources.SoundEffects;
import app.resources.ViewIds;

import com.lorvonix.flashlight.FlashlightLiteController;

public abstract class ControlPanel extends BrightnessTouchListener {

    protected View view;
    protected FragmentActivity activity;
    protected GestureDetector gestureDetector;
    /**
     * When true, swipes use the left/right brightness/colour split and double taps act by side;
     * when false, every swipe and double tap affects brightness.
     */
    protected boolean useSwipe = true;

    protected ToggleButton mainToggle;
    protected RippleState adHelper;

    protected abstract boolean onReleaseButton(View v, FlashlightLiteController controller);

    protected abstract RippleState createAdHelper(FragmentActivity activity);

    /**
     * Returns true when v is a control whose touch was handled there; onTouch then skips swipes
     * and gestures for that event.
     */
    protected abstract boolean isControlTouch(View v, MotionEvent event);

    /**
     * createAdHelper, bindToggle and refreshToggle run inside this constructor, before any
     * subclass constructor body, so their overrides cannot rely on fields a subclass sets in its
     * own constructor.
     */
    public ControlPanel(FlashlightLiteController controller, FragmentActivity activity, View view) {
        super(controller, activity);
        this.activity = activity;

        this.view = view;
        // The same listener is later set on the toggles, so onTouch receives both panel and button
        // events and tells them apart with isControlTouch.
        this.view.setOnTouchListener(this);

        adHelper = createAdHelper(activity);

        gestureDetector = new GestureDetector(appContext, new GestureListener());
        bindToggle();
        refreshToggle();
    }

    public void applyBackground() {
        view.setBackgroundColor(controller.getColor());
    }

    /**
     * The main toggle switches the light as soon as it is pressed, not on release; returning true
     * keeps the button receiving the rest of the gesture.
     */
    protected boolean onPressDown(View v, FlashlightLiteController controller) {
        v.setPressed(true);

        if (v.getId() == ViewIds.main_toggle) {
            controller.toggleLight(false, false);
        }

        return true;
    }

    public void setAdVisible(boolean value) {
        if (value) {
            adHelper.showAd(activity);
        } else {
            adHelper.hideAd(activity);
        }
    }

    /**
     * Only DOWN and UP play a sound and call a callback; other actions such as MOVE fall through
     * and return true.
     */
    protected boolean handleButtonTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (controller.isSoundEnabled()) {
                    SoundEffects.play(SoundEffects.SoundEffect.SOUND_BUTTON_DOWN);
                }

                return onPressDown(v, controller);

            case MotionEvent.ACTION_UP:
                if (controller.isSoundEnabled()) {
                    SoundEffects.play(SoundEffects.SoundEffect.SOUND_BUTTON_UP);
                }

                return onReleaseButton(v, controller);
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isControlTouch(v, event)) {
            // Events a swipe consumed are withheld from the detector, so the UP that ends a swipe
            // is not also seen as a tap, while DOWN always reaches it.
            if (useSwipe ? !super.onTouch(v, event) : !super.handleSwipe(v, event)) {
                gestureDetector.onTouchEvent(event);
            }
        }

        // Always true, so the panel keeps receiving the rest of each gesture whether or not
        // anything acted on it.
        return true;
    }

    protected void bindToggle() {
        mainToggle = (ToggleButton) activity.findViewById(ViewIds.main_toggle);
        mainToggle.setOnTouchListener(this);
    }

    public void refreshToggle() {
        mainToggle.setChecked(controller.isLightOn());
    }

    public void showAd() {
        adHelper.resumeAd(activity);
    }

    public void hideAd() {
        adHelper.hideAd(activity);
    }

    public void destroyAd() {
        adHelper.destroyAd(activity);
    }

    /**
     * Android reads screenBrightness in the range 0 to 1, and BRIGHTNESS_OVERRIDE_NONE hands
     * control back to the system setting; the new value only applies once the attributes are set
     * back on the window.
     */
    protected void setScreenBrightness(float brightness) {

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;

        activity.getWindow().setAttributes(lp);
    }

    /**
     * Showing applies saved brightness and colour; hiding releases the brightness override and
     * hides the banner.
     */
    public void setPanelVisible(boolean value) {
        if (value) {
            view.setVisibility(View.VISIBLE);
            applySavedBrightness();
            applyBackground();
        } else {
            view.setVisibility(View.GONE);
            setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
            adHelper.setBannerVisible(false);
        }
    }

    /** The screen light's views and brightness follow the controller again. */
    public void start() {
        refreshToggle();
        update();
    }

    /**
     * Brightness is only reapplied while the panel is visible, so a hidden panel never forces the
     * window brightness.
     */
    public void resume() {
        if (view.getVisibility() == View.VISIBLE) {
            applySavedBrightness();
        }
    }

    /** The system's brightness applies while the screen is paused. */
    public void pause() {
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    /** Colour or brightness changed. */
    public void update() {
        applyBackground();
        // Going through resume means a colour or brightness change only touches window brightness
        // while the panel is shown.
        resume();
    }

    /** The colour was reset. */
    public void reset() {
        applyBackground();
    }

    public void applySavedBrightness() {
        float brightness = controller.getBrightness();
        setScreenBrightness(brightness);
    }

    /**
     * Only ID 202 is handled here, by re-reading the light state into the main toggle; subclasses
     * call this first and add their own IDs.
     */
    public void onSettingChanged(FlashlightLiteController controller, int settingID) {
        switch (settingID) {
            case 202:
                mainToggle.setChecked(controller.isLightOn());

                break;
        }
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // With swipes split, a double tap on the left half sets brightness to 1 and one on the
            // right resets the colour; otherwise any double tap sets brightness to 1.
            if (useSwipe) {
                if (e.getX() <= edgeWidth) {
                    controller.setBrightness(1);
                } else {
                    controller.resetColor();
                }
            } else {
                controller.setBrightness(1);
            }

            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        /**
         * Fires only once the detector has ruled out a double tap; it flips the banner and plays a
         * click through the main toggle when sound is on.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // toggle banner
            adHelper.setBannerVisible(!adHelper.isBannerVisible());

            if (controller.isSoundEnabled()) {
                mainToggle.playSoundEffect(SoundEffectConstants.CLICK);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }
}
