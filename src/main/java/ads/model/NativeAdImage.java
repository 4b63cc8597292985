package ads.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Abstract base class for image objects.
 */
public abstract class NativeAdImage {
    /**
     * Returns the {@link Drawable} for this image.
     */
    public abstract Drawable getDrawable();

    /**
     * Returns a {@link Uri} for the image.
     */
    public abstract Uri getUri();

    /**
     * Returns the scale of the {@link Drawable}.
     */
    public abstract double getScale();

    /**
     * Returns the width of the {@link Drawable}.
     */
    public abstract int getWidth();

    /**
     * Returns the height of the {@link Drawable}.
     */
    public abstract int getHeight();
}
