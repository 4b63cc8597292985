/*
 * An ImageWorker subclass whose processBitmap reads a picture from assets and decodes it scaled
 * down for the renderer's width and height. The rest of the class wraps ImageWorker's cache and
 * loading controls under its own names. The AssetManager is a static shared by every instance and
 * set through init, so init must come before any load. load opens the cache for a FragmentManager,
 * and onPause and release hand on to flushCache and closeCache.
 */
package app.render;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.image.ImageCache;
import app.image.ImageWorker;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads object pictures from the app's assets into image views, each decoded no larger than
 * needed to cover the given width and height, through the ImageWorker's caches.
 */
public class ObjectRenderer extends ImageWorker {
    private static final String TAG = "ObjectRenderer";

    /**
     * Static, so one init call serves every renderer made afterwards.
     */
    private static AssetManager assets;

    protected final int width;
    protected final int height;

    /**
     * Sets the assets every renderer reads its pictures from; call before loading.
     */
    public static void init(AssetManager assetManager) {
        assets = assetManager;
    }

    protected static AssetManager getAssets() {
        return assets;
    }

    public ObjectRenderer(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
    }

    /**
     * Opens the cache kept for this FragmentManager with these options.
     */
    public void load(FragmentManager fm, RenderOptions.Builder options) {
        initialize(fm, options);
    }

    /**
     * Drops every cached picture, in memory and on disk, so pictures made by an older version are
     * made again.
     */
    public void prepare() {
        // When getCache gives null, nothing is cleared.
        ImageCache cache = getCache();
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * true: each picture starts dimmed and fades in; false: it is shown at once.
     */
    public void setDimmed(boolean dimmed) {
        setFadeIn(dimmed);
    }

    /**
     * While paused, loads still running drop their pictures instead of showing them.
     */
    public void setPaused(boolean paused) {
        setExitTasksEarly(paused);
    }

    /** Trims the disk cache when the screen is paused. */
    public void onPause() {
        flushCache();
    }

    /** Closes the cache when the screen is destroyed. */
    public void release() {
        closeCache();
    }

    /**
     * data is the asset path of a picture, e.g. "objects/moon.png"; null when it cannot be read.
     */
    @Override
    protected Bitmap processBitmap(Object data) {
        String path = String.valueOf(data);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size into outWidth and outHeight, without pixels, so
            // the sample size is chosen before any memory goes to the full picture.
            options.inJustDecodeBounds = true;
            try (InputStream in = assets.open(path)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            // The asset is opened again because the first pass used up its stream; decodeStream
            // gives null for data it cannot decode.
            try (InputStream in = assets.open(path)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            Log.e(TAG, "processBitmap - " + path + ": " + e);
            return null;
        }
    }

    /**
     * The largest power of two that keeps the decoded picture at least width by height, e.g. 2
     * for a 2000x2000 picture in a 480x800 view.
     */
    private int sampleSize(int pictureWidth, int pictureHeight) {
        int sampleSize = 1;
        // Doubles while the next halving still covers both sides. For example, a 4000x3000 picture
        // in a 480x800 view goes to 2 (2000x1500) and stops because 750 is under 800. A picture
        // smaller than the view, or the -1 sizes of a failed bounds pass, gives 1.
        while (pictureWidth / (sampleSize * 2) >= width && pictureHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
