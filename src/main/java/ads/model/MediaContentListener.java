package ads.model;

/**
 * Listener notified with ad content.
 */
public interface MediaContentListener {
    /**
     * Called with ad content.
     * 
     * @param mediaContent object passed through the interface.
     */
    void onMediaContent(AdContent mediaContent);
}
