package app.button;

import androidx.databinding.Observable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The observable view-model variable of the instructions pager layout: the pager's pages, the page
 * shown, and whether the left button shows.
 */
public interface ButtonViewModel extends Observable {
    PagerAdapter getAdapter();

    int getCurrentPage();

    boolean getLeftVisibility();

    int getPageCount();
}
