/*
 * Passes the drawable straight to ImageView.setImageDrawable on every call, with no comparison.
 */
package app.widgets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViews {
    public static void setImageIfChanged(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
