package ads.model;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * Container view for ad media.
 */
public class MediaContainerView extends FrameLayout {

    /**
     * The scale type set for images of this container.
     */
    private ImageView.ScaleType scaleType;

    public MediaContainerView(Context context) {
        super(context);
    }

    /**
     * This method sets image scale type to view.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        // Stored only; nothing here applies it to a child image.
        this.scaleType = scaleType;
    }

    /**
     * Accepts media content; does nothing.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
