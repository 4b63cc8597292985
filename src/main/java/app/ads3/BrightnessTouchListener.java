/*
 * Splits a vertical drag into two jobs by where it starts. A drag in the left half (x at most
 * edgeWidth), or a drag that continues a brightness swipe already under way, goes to the inherited
 * brightness swipe. A drag in the right half runs a parallel drag that calls
 * controller.adjustColor instead. The dragging flag locks a gesture to the colour path once it
 * begins, and it shares the start and last coordinates with the parent.
 */
package app.ads3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.feedback.DeviceUtils;

import com.lorvonix.flashlight.FlashlightLiteController;

public abstract class BrightnessTouchListener extends SwipeTouchListener {
    /**
     * Half the screen width in pixels, taken once at construction. For example, a 1080-pixel-wide
     * screen gives 540, so touches at x ≤ 540 belong to the brightness side.
     */
    protected int edgeWidth;
    protected boolean dragging;

    public BrightnessTouchListener(FlashlightLiteController controller, Context context) {
        super(controller, context);

        edgeWidth = (int) (0.5f * DeviceUtils.getScreenSize(appContext).x);
    }

    /**
     * Skips this class's left/right split and always runs the brightness swipe, so the whole width
     * adjusts brightness.
     */
    protected boolean handleSwipe(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;

        // The dragging check comes first, so a colour drag that wanders into the left half stays a
        // colour drag until the finger lifts.
        if (!dragging && (event.getX() <= edgeWidth || swiping)) {
            consumed = super.onTouch(v, event);
        } else {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();

                    lastX = startX;
                    lastY = startY;

                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float y = event.getY();
                    final float x = event.getX();

                    // Until a drag has begun, moves within touchSlop of the start are ignored, and
                    // so are steps whose horizontal change exceeds half the vertical change. For
                    // example, a step of dx=10, dy=15 gives 15/2 = 7.5 < 10, so it is ignored.
                    if (!dragging && Math.abs(startY - y) <= touchSlop && Math.abs(startX - x) <= touchSlop
                            || Math.abs(lastY - y) / 2 < Math.abs(lastX - x) && !dragging) {
                        break;
                    } else {
                        // On the first accepted move, the last position is reset to the current
                        // point, so that step yields dy of 0 and the slop distance is not applied
                        // as a jump.
                        if (!dragging) {
                            lastX = x;
                            lastY = y;
                        }

                        dragging = true;

                        // Dividing by twice swipeRange makes colour change at half the rate
                        // brightness does for the same finger travel; moving up (y decreasing)
                        // gives a positive dy.
                        float dy = (lastY - y) / (2 * swipeRange);
                        controller.adjustColor(dy);

                        lastX = x;
                        lastY = y;

                        consumed = true;
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // A plain tap on the right half returns false, so the caller can pass it on to
                    // its gesture detector.
                    consumed = dragging;
                    dragging = false;
                    break;
            }
        }

        return consumed;
    }
}
