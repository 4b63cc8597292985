package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.x_2;

/**
 * Fragment dialog's helper class helps to show a dialog fragment.
 */
public class FragmentDialogHelper {
    private i_2 host;

    /**
     * Creates the instance
     *
     * @param host The fragment host
     */
    public FragmentDialogHelper(i_2 host) {
        this.host = host;
    }

    /**
     * Shows dialog as a fragment and removes a fragment already present under the same tag
     *
     * @param tag            the tag of fragment
     * @param dialogFragment the dialog fragment
     */
    public void showDialog(String tag, h_2 dialogFragment) {
        // The removal, the back stack entry and the dialog's own add all go into one transaction,
        // so an older dialog under the same tag is replaced rather than stacked.
        x_2 transaction = host.A0().n();
        Fragment currentFragment = host.A0().g0(tag);
        if (currentFragment != null) transaction.n(currentFragment);
        // A null name still adds a back stack entry, so Back pops the dialog and restores any
        // removed fragment.
        transaction.g(null);
        dialogFragment.C2(transaction, tag);
    }
}
