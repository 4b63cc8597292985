/*
 * Carries two values, both fixed in the constructor and read through getters.
 */
package result;

/**
 * Outcome of the update check: whether this launch follows an update, and the version code
 * stored before it (-1 on a first launch).
 */
public final class UpdateResult {
    private final boolean showNews;
    private final long storedVersionCode;

    public UpdateResult(boolean showNews, long storedVersionCode) {
        this.showNews = showNews;
        this.storedVersionCode = storedVersionCode;
    }

    /**
     * The get prefix lets Kotlin callers read this as the property showNews.
     */
    public boolean getShowNews() {
        return showNews;
    }

    public long getStoredVersionCode() {
        return storedVersionCode;
    }
}
