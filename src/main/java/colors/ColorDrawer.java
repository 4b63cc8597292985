package colors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws colour swatches side by side in equal stripes, with a round mark in the icon colour at
 * the centre.
 */
public class ColorDrawer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    private int iconColor;
    private int width;
    private int height;

    public ColorDrawer(Context context) {
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(Canvas canvas) {
        if (colors == null || colors.length == 0 || width <= 0 || height <= 0) {
            return;
        }
        float stripe = width / (float) colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * stripe, 0, (i + 1) * stripe, height, paint);
        }
        paint.setColor(iconColor);
        canvas.drawCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 6.0f, paint);
    }
}
