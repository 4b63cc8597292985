package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A fragment extended from {@link DialogFragment} for showing alert builder.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Notifies listeners that cancelled
     */
    private void notifyCancelled() {
        // A non-null getTargetFragment() takes priority over getActivity(); if it exists but is not a listener, getActivity() is not
        // tried and nobody is notified.
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof AlertDialogListener)
                ((AlertDialogListener) getTargetFragment()).onCancelled(getTag());
        } else if (getActivity() instanceof AlertDialogListener) {
            ((AlertDialogListener) getActivity()).onCancelled(getTag());
        }
    }

    /**
     * Notifies listeners that negative option clicked, and after notified, it would be dismissed.
     */
    private void notifyNegative() {
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof AlertDialogListener)
                ((AlertDialogListener) getTargetFragment()).onNegative(getTag());
        } else if (getActivity() instanceof AlertDialogListener) {
            ((AlertDialogListener) getActivity()).onNegative(getTag());
        }
        // Dismisses only after the listener has run, so the listener still sees the dialog in
        // place.
        dismiss();
    }

    /**
     * Notifies listeners that neutral option clicked, and after notified, it would be dismissed.
     */
    private void notifyNeutral() {
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof AlertDialogListener)
                ((AlertDialogListener) getTargetFragment()).onNeutral(getTag());
        } else if (getActivity() instanceof AlertDialogListener) {
            ((AlertDialogListener) getActivity()).onNeutral(getTag());
        }
        dismiss();
    }

    /**
     * Notifies listeners that positive option clicked, and after notified, it would be dismissed.
     */
    private void notifyPositive() {
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof AlertDialogListener)
                ((AlertDialogListener) getTargetFragment()).onPositive(getTag());
        } else if (getActivity() instanceof AlertDialogListener) {
            ((AlertDialogListener) getActivity()).onPositive(getTag());
        }
        dismiss();
    }

    /**
     * Applies a message to the dialog
     *
     * @param dialogBuilder the builder of the dialog
     * @param arguments     arguments that might contain a message
     */
    protected void applyMessage(AlertDialog.Builder dialogBuilder, Bundle arguments) {
        // A missing "message" key gives a null message; subclasses override this to build a
        // different body.
        dialogBuilder.setMessage(arguments.getString("message"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be created with an
        // arguments bundle holding these keys.
        Bundle arguments = getArguments();

        String title = arguments.getString("title");
        String positiveText = arguments.getString("positiveButtonText");
        String negativeText = arguments.getString("negativeButtonText");
        String neutralText = arguments.getString("neutralButtonText");

        // The builder uses getActivity() as its context, so the fragment must be attached when the dialog is
        // created.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        // sets a title
        if (title != null) dialogBuilder.setTitle(title);

        // The positive button is always set, even when "positiveButtonText" is absent and its text
        // is null, unlike the optional negative and neutral buttons.
        dialogBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                notifyPositive();
            }
        });

        if (negativeText != null) {
            dialogBuilder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    notifyNegative();
                }
            });
        }

        if (neutralText != null) {
            dialogBuilder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    notifyNeutral();
                }
            });
        }

        // Cancel does not call dismiss(), unlike the three button paths.
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                notifyCancelled();
            }
        });

        // applies a message
        applyMessage(dialogBuilder, arguments);

        // The listener receives getTag() as its tag, which is expected to be the tag passed to
        // showDialog.
        return dialogBuilder.create();
    }

    /**
     * An interface for notifying listeners
     */
    public interface AlertDialogListener {

        /**
         * Notifies listeners that it was cancelled
         *
         * @param tag the tag of dialog that notified
         */
        void onCancelled(String tag);

        /**
         * Notifies listeners that the positive option was clicked
         *
         * @param tag the tag of dialog that notified
         */
        void onPositive(String tag);

        /**
         * Notifies listeners that the negative option was clicked
         *
         * @param tag the tag of dialog that notified
         */
        void onNegative(String tag);

        /**
         * Notifies listeners that the neutral option was clicked
         *
         * @param tag the tag of dialog that notified
         */
        void onNeutral(String tag);
    }
}
