package app.image;

import app.feedback.DeviceInfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Binds images to ImageViews through a memory/disk cache, falling back to processBitmap in a
 * background task. Every cache key is the data's string form followed by keySuffix.
 */
public abstract class ImageWorker {
    // Set this to fade the image in after it is loaded
    private boolean fadeIn = true;
    // Set this to exit any background tasks early
    private boolean exitTasksEarly = false;
    // Set this to pause any background tasks. Set to false and issue lock.notifyAll() to resume
    protected boolean pauseWork = false;
    protected String keySuffix = "";
    protected Resources resources;

    /**
     * Guards pauseWork and is the monitor paused tasks wait on, so changing the flag and notifyAll
     * stay atomic with the waiters' check.
     */
    private final Object pauseWorkLock = new Object();

    // Parameters to the disk cache
    private ImageCache.CacheParams cacheParams;
    private ImageCache cache;
    private Bitmap loadingBitmap;

    protected ImageWorker(Context context) {
        resources = context.getResources();
    }

    /*
     * Cache initialization
     */

    public void initialize(FragmentManager fm, ImageCache.CacheParams cacheParams) {
        this.cacheParams = cacheParams;
        // The cache can also be resumed here through the command task. Until initialize runs,
        // cache is null and every load goes straight to processBitmap.
        cache = ImageCache.getInstance(fm, this.cacheParams);

        // Resume the cache on a background thread
        new CacheCommandTask().execute(1);
    }

    /*
     * Cache flush
     */

    public void flushCache() {
        // Command codes for CacheCommandTask: 0 flush, 1 resume, 2 pause, 3 close.
        new CacheCommandTask().execute(0);
    }

    protected void doFlushCache() {
        if (cache != null) {
            cache.flush();
        }
    }

    /*
     * Cache close
     */

    public void closeCache() {
        new CacheCommandTask().execute(3);
    }

    protected void doCloseCache() {
        if (cache != null) {
            cache.close();
            // Clearing the field makes later loads and running tasks skip the cache, since every
            // use checks for null.
            cache = null;
        }
    }

    /*
     * Cache pause
     */

    public void pauseCache() {
        new CacheCommandTask().execute(2);
    }

    protected void doPauseCache() {
        if (cache != null) {
            cache.pause();
        }
    }

    /*
     * Cache resume
     */

    protected void doResumeCache() {
        if (cache != null) {
            cache.resume();
        }
    }

    protected ImageCache getCache() {
        return cache;
    }

    /**
     * Returns false only when the view is already bound to a task for equal data, so loadImage
     * does not restart it. Any other bound task is cancelled. A task whose doInBackground has not
     * yet stored its data has null data, so it is always cancelled and replaced.
     */
    public static boolean cancelPotentialWork(Object data, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = ImageWorker.getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final Object bitmapData = bitmapWorkerTask.data;
            if (bitmapData == null || !bitmapData.equals(data)) {
                bitmapWorkerTask.cancel(true);
            } else {
                // Current task matches new work. No need to do anything.
                return false;
            }
        }

        // No task was found (or a task was cancelled), return true to say it's OK
        // to start a new work task
        return true;
    }

    public static void cancelWork(ImageView imageView) {
        BitmapWorkerTask bitmapWorkerTask = ImageWorker.getBitmapWorkerTask(imageView);
        if (bitmapWorkerTask != null) {
            bitmapWorkerTask.cancel(true);
        }
    }

    /**
     * Returns null for a null view, for a view not showing an AsyncDrawable, or once the weakly
     * held task has been collected.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        // No BitmapWorkerTask was found, return null
        return null;
    }

    /**
     * Holds the view weakly so a pending load does not keep a discarded view alive.
     */
    private class BitmapWorkerTask extends AsyncTaskBase {
        private Object data;
        private final WeakReference imageViewReference;

        public BitmapWorkerTask(ImageView imageView) {
            imageViewReference = new WeakReference<>(imageView);
        }


       /**
        * Returns the view only while it still shows this task's AsyncDrawable. A view rebound to
        * another load or to a cached drawable yields null, so a stale result is never set on it.
        */
       private ImageView getAttachedImageView() {
            ImageView imageView = (ImageView) imageViewReference.get();
            BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
            if (this == bitmapWorkerTask) {
                return imageView;
            }
            return null;
        }
       @Override
        protected void onPostExecute(Object object) {
           BitmapDrawable myBitmapDrawable =  (BitmapDrawable)object;
            postExecuteDrawable(myBitmapDrawable);
        }

        @Override
        protected void onProgressUpdate(Object object) {
            // The loaded drawable is applied to the view from this callback. onPostExecute only
            // wakes paused tasks.
            BitmapDrawable myBitmapDrawable =  (BitmapDrawable)object;
            applyLoadedDrawable(myBitmapDrawable);
        }

        @Override
        protected BitmapDrawable doInBackground(Object... params) {
            // Stored so cancelPotentialWork can compare a new request against this task.
            data = params[0];
            final String dataString = String.valueOf(data);
            Bitmap bitmap = null;
            BitmapDrawable drawable = null;

            // Wait here if work is paused and the task is not cancelled
            synchronized (pauseWorkLock) {
                // The loop re-checks after every wakeup. An InterruptedException is swallowed and
                // simply leads to re-checking both conditions.
                while (pauseWork && !isCancelled()) {
                    try {
                        pauseWorkLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }

            // If the image cache is available and this task has not been cancelled by another
            // thread and the ImageView that was originally bound to this task is still bound back
            // to this task and our "exit early" flag is not set then try and fetch the bitmap from
            // the cache
            if (cache != null && !isCancelled() && getAttachedImageView() != null && !exitTasksEarly) {
                // Same key as loadImage builds: String.valueOf(data) plus keySuffix, e.g. data 42
                // with suffix "_t" gives "42_t".
                bitmap = cache.getBitmap(dataString + keySuffix);
            }

            // If the bitmap was not found in the cache and this task has not been cancelled by
            // another thread and the ImageView that was originally bound to this task is still
            // bound back to this task and our "exit early" flag is not set, then call the main
            // process method (as implemented by a subclass)
            if (bitmap == null && !isCancelled() && getAttachedImageView() != null
                    && !exitTasksEarly) {
                // processBitmap receives the original object, not its string form.
                bitmap = processBitmap(params[0]);
            }

            // If a bitmap was found or processed, wrap it in a drawable and add it to the cache
            // when one is available. The task is not checked for cancellation here.
            if (bitmap != null) {
                // Which drawable type wraps the bitmap depends only on
                // DeviceInfo.isRecyclingUnneeded().
                if (DeviceInfo.isRecyclingUnneeded()) {
                    drawable = new BitmapDrawable(resources, bitmap);
                } else {
                    drawable = new RecyclingBitmapDrawable(resources, bitmap);
                }

                if (cache != null) {
                    // The result is cached even if the task was cancelled meanwhile, so a later
                    // request for the same data can hit the cache.
                    cache.put(dataString + keySuffix, drawable);
                }
            }

            return drawable;
        }

        protected void postExecuteDrawable(BitmapDrawable drawable) {
            super.onPostExecute(drawable);

            synchronized (pauseWorkLock) {
                // Wake all threads that are waiting
                pauseWorkLock.notifyAll();
            }
        }

        protected void applyLoadedDrawable(BitmapDrawable drawable) {
            // A cancelled task, or one running after setExitTasksEarly(true), drops its result
            // instead of showing it.
            if (isCancelled() || exitTasksEarly) {
                drawable = null;
            }
            final ImageView imageView = getAttachedImageView();
            if (drawable != null && imageView != null) {
                applyDrawableWithFade(imageView, drawable);
            }
        }
   }


    /**
     * With fadeIn, the view cross-fades over 200 ms from a color layer to the loaded drawable,
     * with the loading bitmap set as the background. Without it, the drawable is set directly.
     */
    private void applyDrawableWithFade(ImageView imageView, Drawable drawable) {
        if (fadeIn) {
            final TransitionDrawable td =
                    new TransitionDrawable(new Drawable[]{
                            new ColorDrawable(android.R.color.transparent),
                            drawable
                    });
            // Set background to loading bitmap
             imageView.setBackgroundDrawable(
                    new BitmapDrawable(resources, loadingBitmap));

            imageView.setImageDrawable(td);
            td.startTransition(200);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * A custom Drawable that will be attached to the imageView while the work is in progress.
     * Contains a reference to the actual worker task, so that it can be stopped if a new binding is
     * required, and makes sure that only the last started worker task can bind its result.
     */
    private static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference =
                    new WeakReference<>(bitmapWorkerTask);
        }

        /**
         * May return null after the task has been collected; callers treat that as "no task".
         */
        public BitmapWorkerTask getBitmapWorkerTask() {
            return (BitmapWorkerTask) bitmapWorkerTaskReference.get();
        }
    }

        /*
     * Load an image specified by the data parameter into an ImageView (override
     * {@link ImageWorker#processBitmap(Object)} to define the processing logic). If the
     * drawable is found in the cache, it is set immediately, otherwise a
     * BitmapWorkerTask is started to load the bitmap in the background.
     *
     * @param data The data that identifies the image.
     * @param imageView The ImageView to bind the image to.
     */

    public void loadImage(Object data, ImageView imageView) {
        // Null data is ignored, and the view keeps whatever it currently shows.
        if (data == null) {
            return;
        }

        BitmapDrawable value = null;

        if (cache != null) {
            value = cache.get(data + keySuffix);
        }

        // A memory hit is set synchronously and without fade. Any task still bound to the view
        // loses its binding and will not apply its result.
        if (value != null) {
            // Bitmap found in memory cache
            imageView.setImageDrawable(value);
        } else if (cancelPotentialWork(data, imageView)) {
            // The AsyncDrawable must be on the view before the task runs. Otherwise
            // getAttachedImageView would return null and the task would skip both the cache and
            // processBitmap.
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView);
            final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, loadingBitmap, task);
            imageView.setImageDrawable(asyncDrawable);

            // Run the task on the shared thread pool executor
            task.executeOnExecutor(AsyncTaskBase.threadPoolExecutor, data);
        }
    }

    /*
     * If set to true, background tasks skip their remaining work; paused tasks are woken up.
     */

    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        // Paused tasks are woken so they can see the exit flag and finish instead of waiting
        // indefinitely.
        setPauseWork(false);
    }

    /*
     * Subclasses should override this to define any processing work that must happen to produce
     * the final bitmap. This will be executed in a background thread.
     *
     * @param data The data to identify which image to process, as provided by
     *            {@link ImageWorker#loadImage(Object, ImageView)}
     * @return The processed bitmap
     */

    protected abstract Bitmap processBitmap(Object data);

    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    /**
     * Pause any ongoing background work. This can be used as a temporary
     * measure to improve performance. For example background work could
     * be paused when a ListView or GridView is being scrolled using a
     * {@link android.widget.AbsListView.OnScrollListener} to keep
     * scrolling smooth.
     * <p/>
     * If work is paused, be sure setPauseWork(false) is called again
     * before your fragment or activity is destroyed (for example during
     * {@link android.app.Activity#onPause()}), or there is a risk the
     * background thread will never finish.
     */

    public void setPauseWork(boolean pauseWork) {
        // Pausing only sets the flag. Tasks check it once, at the start of doInBackground, so
        // tasks already past that point keep running.
        synchronized (pauseWorkLock) {
            this.pauseWork = pauseWork;
            if (!this.pauseWork) {
                pauseWorkLock.notifyAll();
            }
        }
    }

    protected class CacheCommandTask extends AsyncTaskBase {
        @Override
        protected Void doInBackground(Object... params) {
            // params[0] must be an Integer. Codes other than 0 to 3 do nothing.
            final int index = (Integer) params[0];

            switch (index) {
                    case 0:
                        doFlushCache();
                   break;

                    case 3:
                        doCloseCache();
                  break;

                    case 2:
                        doPauseCache();
                  break;

                    case 1:
                        doResumeCache();
                   break;


            }

            return null;
        }
    }
}
