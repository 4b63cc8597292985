package app.image;

/**
 * A drawable that is told each time a view starts or stops showing it, so it can release its
 * bitmap once nothing shows it any more.
 */
public interface RecyclableDrawable {
    /**
     * true when a view starts showing the drawable, false when it stops.
     */
    void setIsDisplayed(boolean isDisplayed);
}
