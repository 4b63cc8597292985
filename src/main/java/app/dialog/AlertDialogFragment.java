package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.h_2;

/**
 * A fragment extended from {@link h_2} for showing alert builder.
 */
public class AlertDialogFragment extends h_2 {

    /**
     * Notifies listeners that cancelled
     */
    private void notifyCancelled() {
        // A non-null q0() takes priority over E(); if it exists but is not a listener, E() is not
        // tried and nobody is notified.
        if (q0() != null) {
            if (q0() instanceof AlertDialogListener)
                ((AlertDialogListener) q0()).onCancelled(p0());
        } else if (E() instanceof AlertDialogListener) {
            ((AlertDialogListener) E()).onCancelled(p0());
        }
    }

    /**
     * Notifies listeners that negative option clicked, and after notified, it would be dismissed.
     */
    private void notifyNegative() {
        if (q0() != null) {
            if (q0() instanceof AlertDialogListener)
                ((AlertDialogListener) q0()).onNegative(p0());
        } else if (E() instanceof AlertDialogListener) {
            ((AlertDialogListener) E()).onNegative(p0());
        }
        // Dismisses only after the listener has run, so the listener still sees the dialog in
        // place.
        p2();
    }

    /**
     * Notifies listeners that neutral option clicked, and after notified, it would be dismissed.
     */
    private void notifyNeutral() {
        if (q0() != null) {
            if (q0() instanceof AlertDialogListener)
                ((AlertDialogListener) q0()).onNeutral(p0());
        } else if (E() instanceof AlertDialogListener) {
            ((AlertDialogListener) E()).onNeutral(p0());
        }
        p2();
    }

    /**
     * Notifies listeners that positive option clicked, and after notified, it would be dismissed.
     */
    private void notifyPositive() {
        if (q0() != null) {
            if (q0() instanceof AlertDialogListener)
                ((AlertDialogListener) q0()).onPositive(p0());
        } else if (E() instanceof AlertDialogListener) {
            ((AlertDialogListener) E()).onPositive(p0());
        }
        p2();
    }

    /**
     * Applies a message to the dialog
     *
     * @param dialogBuilder the builder of the dialog
     * @param arguments     arguments that might contain a message
     */
    protected void applyMessage(b_2.a_2 dialogBuilder, Bundle arguments) {
        // A missing "message" key gives a null message; subclasses override this to build a
        // different body.
        dialogBuilder.f(arguments.getString("message"));
    }

    @Override
    public Dialog t2(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be created with an
        // arguments bundle holding these keys.
        Bundle getArguments = I();

        String title = getArguments.getString("title");
        String positiveText = getArguments.getString("positiveButtonText");
        String negativeText = getArguments.getString("negativeButtonText");
        String neutralText = getArguments.getString("neutralButtonText");

        // The builder uses E() as its context, so the fragment must be attached when the dialog is
        // created.
        b_2.a_2 dialogBuilder = new b_2.a_2(E());

        // sets a title
        if (title != null) dialogBuilder.p(title);

        // The positive button is always set, even when "positiveButtonText" is absent and its text
        // is null, unlike the optional negative and neutral buttons.
        dialogBuilder.l(positiveText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                notifyPositive();
            }
        });

        if (negativeText != null) {
            dialogBuilder.h(negativeText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    notifyNegative();
                }
            });
        }

        if (neutralText != null) {
            dialogBuilder.i(neutralText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    notifyNeutral();
                }
            });
        }

        // Cancel does not call p2(), unlike the three button paths.
        dialogBuilder.j(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                notifyCancelled();
            }
        });

        // applies a message
        applyMessage(dialogBuilder, getArguments);

        // The listener receives p0() as its tag, which is expected to be the tag passed to
        // showDialog.
        return dialogBuilder.a();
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
