package app.render;

import android.content.Context;

import app.image.ImageCache;

/**
 * Options an ObjectRenderer is loaded with.
 */
public final class RenderOptions {
    private RenderOptions() {
    }

    /**
     * The renderer's cache: its disk cache in a directory of this name under the app's cache
     * directory, and its memory cache sized by setScale.
     */
    public static class Builder extends ImageCache.CacheParams {
        public Builder(Context context, String cacheDirName) {
            super(context, cacheDirName);
        }

        /**
         * Sizes the memory cache to this fraction of the app's heap, from 0.01 to 0.8 (0.25 gives
         * a quarter).
         */
        public Builder setScale(float fraction) {
            if (fraction < 0.01f || fraction > 0.8f) {
                throw new IllegalArgumentException("setScale - fraction must be between 0.01 and 0.8");
            }
            memCacheSize = Math.round(fraction * Runtime.getRuntime().maxMemory() / 1024);
            return this;
        }
    }
}
