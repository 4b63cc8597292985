/*
 * Lets a dialog react to taps outside its content area. Touches inside the content are left to
 * normal handling; touches outside are copied and passed to the dialog's own onTouchEvent, which
 * can cancel it when touch-outside cancellation is enabled.
 */
package ui.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;

        left = bounds.left;
        top = bounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // v must contain a view with android.R.id.content; otherwise content is null and the next
        // line throws.
        View content = v.findViewById(android.R.id.content);
        // Offsets content by bounds: left 32, content left 0 and width 200 give an x range of 32
        // to 232.
        int contentLeft = left + content.getLeft();
        int contentRight = contentLeft + content.getWidth();
        int contentTop = top + content.getTop();
        int contentBottom = contentTop + content.getHeight();
        RectF contentRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        MotionEvent transformed;

        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        }

        transformed = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Releasing outside the content is reported to the dialog as an outside touch.
            transformed.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before Android P this replaces any earlier action; the point lies more than the slop
            // outside the window, e.g. slop 8 gives (-9, -9).
            transformed.setAction(MotionEvent.ACTION_DOWN);
            transformed.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();

        return dialog.onTouchEvent(transformed);
    }
}
