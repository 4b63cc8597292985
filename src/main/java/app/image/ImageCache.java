/*
 * A two-level picture cache: an LruCache of drawables sized in kilobytes, and a directory of PNG
 * files named after an MD5 of the key. put fills both levels, get reads memory only and getBitmap
 * reads disk only, so a memory miss never reaches disk on its own. Disk access is guarded by
 * diskCacheLock and works only between resume and pause. flush trims the directory to
 * diskCacheSize, while close and clear empty the memory cache. getInstance ties one cache to a
 * FragmentManager through a retained RetainFragment.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Memory and disk cache of the pictures an ImageWorker has made. The memory cache holds
 * drawables by key; the disk cache holds each picture as a PNG file in its own directory, read
 * back by getBitmap. One cache lives per FragmentManager, kept across configuration changes in
 * a retained fragment.
 */
public class ImageCache {
    private static final String TAG = "ImageCache";
    /**
     * The tag under which the RetainFragment is added to the FragmentManager and later found; it
     * has the same text as the log TAG but a different use.
     */
    private static final String RETAIN_FRAGMENT_TAG = "ImageCache";

    private final CacheParams params;
    private LruCache<String, BitmapDrawable> memoryCache;
    // Null until resume opens the disk cache, and again once pause or close sets it aside.
    private File diskCacheDir;
    /**
     * Guards diskCacheDir and every file read, write and delete, so pause cannot null the
     * directory in the middle of a write.
     */
    private final Object diskCacheLock = new Object();

    private ImageCache(CacheParams params) {
        this.params = params;
        // The limit and sizeOf must use the same unit. With the default of 5120, for example, five
        // 1024x256 ARGB bitmaps of 1024 KB each fit before the eldest is evicted.
        memoryCache = new LruCache<String, BitmapDrawable>(params.memCacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // In kilobytes, at least one per entry.
                Bitmap bitmap = value.getBitmap();
                // Without the floor, small bitmaps would count as zero and never fill the cache.
                // For example, 16x16 ARGB is 1024 bytes and counts 1, and 10x10 is 400 bytes,
                // which gives 0 and is raised to 1.
                return bitmap == null ? 1 : Math.max(1, bitmap.getByteCount() / 1024);
            }

            // LruCache calls this on eviction, when put replaces a value under the same key, and
            // for each entry when close or clear calls evictAll.
            @Override
            protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue,
                                        BitmapDrawable newValue) {
                // The drawable may recycle its bitmap once the cache lets go of it.
                if (oldValue instanceof RecyclingBitmapDrawable) {
                    ((RecyclingBitmapDrawable) oldValue).setIsCached(false);
                }
            }
        };
    }

    /**
     * Returns the cache kept for this FragmentManager, made with params the first time.
     */
    public static ImageCache getInstance(FragmentManager fm, CacheParams params) {
        // Looks the fragment up by tag, so a recreated activity finds the fragment, and its cache,
        // that the previous instance left.
        RetainFragment retainFragment = (RetainFragment) fm.findFragmentByTag(RETAIN_FRAGMENT_TAG);
        if (retainFragment == null) {
            retainFragment = new RetainFragment();
            // The commit is queued and not run at once; the cache is set on the local object
            // below, so this call still returns it.
            fm.beginTransaction().add(retainFragment, RETAIN_FRAGMENT_TAG).commitAllowingStateLoss();
        }
        // A fragment kept from before already has a cache, and params is then ignored.
        if (retainFragment.cache == null) {
            retainFragment.cache = new ImageCache(params);
        }
        return retainFragment.cache;
    }

    /**
     * Holds the drawable in memory and writes its picture to the disk cache when it is open.
     */
    public void put(String key, BitmapDrawable value) {
        if (key == null || value == null) {
            return;
        }
        // Marked as cached before it enters memory, so each later setIsCached(false) in
        // entryRemoved pairs with this call.
        if (value instanceof RecyclingBitmapDrawable) {
            ((RecyclingBitmapDrawable) value).setIsCached(true);
        }
        memoryCache.put(key, value);

        // The memory put above happens even while the disk cache is paused; only the file write is
        // skipped.
        synchronized (diskCacheLock) {
            if (diskCacheDir == null) {
                return;
            }
            File file = new File(diskCacheDir, fileName(key));
            // An existing file is kept and not overwritten, so a second put with the same key
            // changes only the memory entry.
            if (file.exists()) {
                return;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                value.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Log.e(TAG, "put - " + e);
                // A failed write removes the partial file, so the exists check above does not
                // later keep a broken picture.
                file.delete();
            }
        }
    }

    /** The drawable held in memory for this key, or null. */
    public BitmapDrawable get(String key) {
        return memoryCache.get(key);
    }

    /** The picture kept on disk for this key, or null; reads a file, so not on the main thread. */
    public Bitmap getBitmap(String key) {
        synchronized (diskCacheLock) {
            if (diskCacheDir == null) {
                return null;
            }
            File file = new File(diskCacheDir, fileName(key));
            // Gives null both when the file is missing and when decodeFile cannot decode it.
            return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        }
    }

    /** Opens the disk cache, making its directory if needed. */
    public void resume() {
        synchronized (diskCacheLock) {
            // Either the directory already exists or mkdirs made it. If both fail, diskCacheDir
            // stays as it was (null after pause), so the disk cache stays off.
            if (params.diskCacheDir.isDirectory() || params.diskCacheDir.mkdirs()) {
                diskCacheDir = params.diskCacheDir;
            }
        }
    }

    /** Sets the disk cache aside until resume; the memory cache stays. */
    public void pause() {
        synchronized (diskCacheLock) {
            diskCacheDir = null;
        }
    }

    /**
     * Brings the disk cache back within its size limit, deleting the least recently written files
     * first.
     */
    public void flush() {
        synchronized (diskCacheLock) {
            // A paused cache, or listFiles giving null for an unreadable directory, makes flush do
            // nothing.
            File[] files = diskCacheDir == null ? null : diskCacheDir.listFiles();
            if (files == null) {
                return;
            }
            // Newest first, so the running total keeps the newest files. For example, with a 10 MB
            // limit and three 4 MB files, the totals are 4, 8 and 12 MB, so the oldest file is
            // deleted; once the limit is passed, every older file goes as well.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            long size = 0;
            for (File file : files) {
                size += file.length();
                if (size > params.diskCacheSize) {
                    file.delete();
                }
            }
        }
    }

    /** Closes the disk cache and empties the memory cache. */
    public void close() {
        // pause nulls the directory but leaves its files on disk; only clear deletes them.
        pause();
        memoryCache.evictAll();
    }

    /** Empties both caches, deleting every file of the disk cache. */
    public void clear() {
        memoryCache.evictAll();
        synchronized (diskCacheLock) {
            // Reads params.diskCacheDir directly and not the field, so clear deletes the files
            // even while the cache is paused.
            File[] files = params.diskCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /** A file name for any key: the key's MD5 in hex, with ".png". */
    private static String fileName(String key) {
        try {
            // The MD5 of the key's UTF-8 bytes gives a 32-hex-character name for any key, whatever
            // characters it holds.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so 0x0a gives "0a", and a negative byte prints as its
                // low eight bits, so -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.append(".png").toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // The name then comes from String.hashCode, which may be negative and so start with a
            // minus sign.
            return String.valueOf(key.hashCode()) + ".png";
        }
    }

    /**
     * Where and how large the caches are: a directory named after the cache under the app's cache
     * directory, 10 MB on disk, and a memory cache of 5 MB unless set otherwise.
     */
    public static class CacheParams {
        // In kilobytes, as the memory cache counts.
        protected int memCacheSize = 5 * 1024;
        /**
         * In bytes, compared with the byte total in flush, unlike memCacheSize.
         */
        protected long diskCacheSize = 10 * 1024 * 1024;
        protected final File diskCacheDir;

        public CacheParams(Context context, String diskCacheDirName) {
            // Lies under getCacheDir(), which the system may empty when storage runs low; resume
            // makes the directory again.
            diskCacheDir = new File(context.getCacheDir(), diskCacheDirName);
        }
    }

    /**
     * Keeps the cache of its FragmentManager across configuration changes.
     */
    public static class RetainFragment extends Fragment {
        /**
         * Set only by getInstance; the retained fragment keeps this reference while its activity
         * is recreated.
         */
        private ImageCache cache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without this, the fragment and its cache would be destroyed and built again on
            // rotation.
            setRetainInstance(true);
        }
    }
}
