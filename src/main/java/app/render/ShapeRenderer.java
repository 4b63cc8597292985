package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;

/**
 * Loads shape pictures, SVG files in the app's assets, into image views: each is drawn as large
 * as fits the given width and height, keeping its aspect ratio.
 */
public class ShapeRenderer extends ObjectRenderer {
    private static final String TAG = "ShapeRenderer";

    public ShapeRenderer(Context context, int width, int height) {
        super(context, width, height);
    }

    /**
     * data is the asset path of an SVG file, e.g. "shapes/star.svg"; null when it cannot be read.
     */
    @Override
    protected Bitmap processBitmap(Object data) {
        String path = String.valueOf(data);
        try {
            SVG svg = SVG.getFromAsset(getAssets(), path);
            float aspectRatio = svg.getDocumentAspectRatio();
            if (aspectRatio <= 0) {
                aspectRatio = 1;
            }
            int pictureWidth = Math.max(1, width);
            int pictureHeight = Math.max(1, Math.round(pictureWidth / aspectRatio));
            if (pictureHeight > height && height > 0) {
                pictureHeight = height;
                pictureWidth = Math.max(1, Math.round(height * aspectRatio));
            }
            // The document fills the bitmap, its viewBox scaled to fit.
            svg.setDocumentWidth("100%");
            svg.setDocumentHeight("100%");
            Bitmap bitmap = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888);
            svg.renderToCanvas(new Canvas(bitmap));
            return bitmap;
        } catch (IOException | SVGParseException e) {
            Log.e(TAG, "processBitmap - " + path + ": " + e);
            return null;
        }
    }
}
