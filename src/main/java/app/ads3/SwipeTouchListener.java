/*
 * Turns a vertical finger drag into brightness steps. DOWN records the start point. A MOVE that
 * leaves the touch slop and is mostly vertical begins a swipe, and each later MOVE passes the
 * vertical distance since the previous event, scaled by swipeRange, to
 * controller.adjustBrightness. UP reports whether a swipe happened and clears the flag. The
 * coordinates and flag are protected so BrightnessTouchListener reads and writes the same state.
 */
package app.ads3;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.feedback.DeviceUtils;

import com.lorvonix.flashlight.FlashlightLiteController;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    protected float density;
    /**
     * 40% of the screen height in pixels; dragging this far upward adds up to a total dy of 1. For
     * example, a screen 1920 pixels tall gives 768.
     */
    protected int swipeRange;

    protected boolean swiping;
    protected float startX, startY;
    protected float lastX, lastY;

    protected FlashlightLiteController controller;
    /**
     * The system's touch slop scaled to this display, in pixels.
     */
    protected int touchSlop;
    // Cached application context.
    protected Context appContext;

    public SwipeTouchListener(FlashlightLiteController controller, Context context) {
        this.controller = controller;
        appContext = context.getApplicationContext();

        Resources res = context.getResources();
        density = res.getDisplayMetrics().density;
        swipeRange = (int) (0.4f * DeviceUtils.getScreenSize(appContext).y);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();

                lastX = startX;
                lastY = startY;

                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float y = event.getY();
                final float x = event.getX();

                // && binds tighter than ||, so the move is skipped before a swipe begins if it is
                // still within slop of the start on both axes, or if its step is more horizontal
                // than half its vertical change.
                if (!swiping && Math.abs(startY - y) <= touchSlop && Math.abs(startX - x) <= touchSlop
                        || Math.abs(lastY - y) / 2 < Math.abs(lastX - x) && !swiping) {
                    break;
                } else {
                    if (!swiping) {
                        lastX = x;
                        lastY = y;
                    }

                    swiping = true;

                    // Moving up gives a positive dy: with swipeRange 768, a 77-pixel upward step
                    // gives about 0.1.
                    float dy = (lastY - y) / swipeRange;
                    controller.adjustBrightness(dy);

                    lastX = x;
                    lastY = y;

                    consumed = true;
                }

                break;
            case MotionEvent.ACTION_UP:
                // A tap with no swipe returns false, leaving the event for other handlers.
                consumed = swiping;
                swiping = false;
                break;
        }


        return consumed;
    }
}
