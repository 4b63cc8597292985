package ui.dialog2;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments; the fragment library's DialogFragment does the work.
 */
public class BaseDialogFragment extends DialogFragment {
}
