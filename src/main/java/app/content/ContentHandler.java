/*
 * Supplies one drawable and four strings, read by the article layout's binding; Observable lets it
 * announce changes.
 */
package app.content;

import android.graphics.drawable.Drawable;

import androidx.databinding.Observable;

/**
 * The observable content variable of the article layout; each getter feeds one view.
 */
public interface ContentHandler extends Observable {
    Drawable getDescription();

    String getSummary();

    String getCaption();

    String getValue();

    String getFooter();
}
