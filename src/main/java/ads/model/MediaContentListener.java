package ads.model;

import com.google.android.gms.ads.MediaContent;

/**
 * Listener notified with ad content.
 */
public interface MediaContentListener {
    /**
     * Called with ad content.
     * 
     * @param mediaContent object passed through the interface.
     */
    void onMediaContent(MediaContent mediaContent);
}
