/*
 * Holds a bitmap and recycles it once both its cache count and its display count fall to zero or
 * below. The bitmap is recycled only if it was displayed at least once and is still unrecycled.
 * Each setter changes its count under the object lock and then checks whether the bitmap can be
 * recycled.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable implements RecyclableDrawable {
	
	private boolean markedForRecycle;
	
	private int cacheRefCount = 0;
	private int displayRefCount = 0;

	public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}
	   private synchronized boolean hasValidBitmap() {
	        Bitmap bitmap = getBitmap();
	        return bitmap != null && !bitmap.isRecycled();
	    }
	  private synchronized void recycleIfUnused() {
	        if (cacheRefCount <= 0 && displayRefCount <= 0 && markedForRecycle && hasValidBitmap()) {
	            getBitmap().recycle();
	        }
	    }

	public void setIsCached(boolean isCached)
	{
		synchronized(this)
		{
		    if (isCached)
		    {
		    	cacheRefCount++;
		    }	
			else
			{
				cacheRefCount--;
		    }
		}
		recycleIfUnused();
	}
	public void setIsDisplayed(boolean isDisplayed)
	{
		synchronized(this)
		{
		    if (isDisplayed)
		    {
		    	displayRefCount++;
		    	// Only a display sets this flag, so a drawable that was cached but never shown is
		    	// not recycled when its counts fall.
		    	markedForRecycle = true;
		    }	
			else
			{
				displayRefCount--;
		    }
		}
		recycleIfUnused();
	}
}
