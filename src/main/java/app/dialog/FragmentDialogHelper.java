package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment dialog's helper class helps to show a dialog fragment.
 */
public class FragmentDialogHelper {
    private FragmentActivity host;

    /**
     * Creates the instance
     *
     * @param host The fragment host
     */
    public FragmentDialogHelper(FragmentActivity host) {
        this.host = host;
    }

    /**
     * Shows dialog as a fragment and removes a fragment already present under the same tag
     *
     * @param tag            the tag of fragment
     * @param dialogFragment the dialog fragment
     */
    public void showDialog(String tag, DialogFragment dialogFragment) {
        // The removal, the back stack entry and the dialog's own add all go into one transaction,
        // so an older dialog under the same tag is replaced rather than stacked.
        FragmentTransaction transaction = host.getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = host.getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment != null) transaction.remove(currentFragment);
        // A null name still adds a back stack entry, so Back pops the dialog and restores any
        // removed fragment.
        transaction.addToBackStack(null);
        dialogFragment.show(transaction, tag);
    }
}
