/*
 * Gives the information screen's two tabs parallel resource arrays, with index 0 for about and 1
 * for legal. It also keeps the selected pager position as an observable data-binding property.
 */
package viewmodel;

import androidx.databinding.BaseObservable;

import app.feedback.BindingIds;
import app.feedback.DrawableIds;
import app.feedback.StringIds;

/**
 * View model of the information screen's tabs (about, legal): the resources each tab shows and
 * the page selected in the pager.
 */
public class TabsViewModel extends BaseObservable {
    /**
     * Starts at 0, the first entry of every array, until selectPage changes it.
     */
    private int selectedPage;

    /**
     * Tab icons shown while a tab is selected.
     */
    public int[] getPageChangedIds() {
        return new int[]{DrawableIds.tabAboutSelected, DrawableIds.tabLegalSelected};
    }

    /**
     * Tab icons shown while a tab is not selected.
     */
    public int[] getPageIds() {
        return new int[]{DrawableIds.tabAbout, DrawableIds.tabLegal};
    }

    /**
     * Tab titles.
     */
    public int[] getTabIconIds() {
        return new int[]{StringIds.tabAbout, StringIds.tabLegal};
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void selectPage(int position) {
        // Repeating the current position sends no change notification, so bound views refresh only
        // on a real page change.
        if (selectedPage != position) {
            selectedPage = position;
            notifyPropertyChanged(BindingIds.currentPage);
        }
    }
}
