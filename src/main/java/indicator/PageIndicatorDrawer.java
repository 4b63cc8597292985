package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a row of page dots: the current page as a filled dot, the others as faded dots. Each page
 * takes two slots for its dot and one slot of gap, the last gap left out.
 */
public class PageIndicatorDrawer {
    /** Dot diameter in dp, scaled by the screen density. */
    public static final float PAGE_WIDTH_FACTOR = 8.0f;
    /** Gap between dots in dp, scaled by the screen density. */
    public static final float SPACING_FACTOR = 8.0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;
    private int color;
    private int width;
    private int height;

    public PageIndicatorDrawer(Context context) {
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(Canvas canvas) {
        if (pageCount <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) (pageCount * 3 - 1);
        float radius = Math.min(slot, height / 2.0f);
        paint.setColor(color);
        for (int i = 0; i < pageCount; i++) {
            paint.setAlpha(i == currentPage ? 255 : 96);
            canvas.drawCircle(i * 3 * slot + slot, height / 2.0f, radius, paint);
        }
    }
}
