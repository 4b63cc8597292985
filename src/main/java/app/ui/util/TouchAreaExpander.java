package app.ui.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Enlarges a view's touch area by fractions of its own size on each side, through a touch
 * delegate on its parent once the view is laid out.
 */
public final class TouchAreaExpander {
    private TouchAreaExpander() {
    }

    public static void expandTouchArea(final View view, final float left, final float top, final float right, final float bottom) {
        final View parent = (View) view.getParent();
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            int width = area.width();
            int height = area.height();
            area.left -= (int) (left * width);
            area.top -= (int) (top * height);
            area.right += (int) (right * width);
            area.bottom += (int) (bottom * height);
            parent.setTouchDelegate(new TouchDelegate(area, view));
        });
    }
}
