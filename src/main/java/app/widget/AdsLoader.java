/*
 * Builds and shows two alert dialogs for an Activity: a rating prompt for id 1 and an exit prompt
 * for id 2. The static dismissListener is the state they share. showDialog stores the caller's
 * listener there and then asks the activity to show the dialog by id. createDialog maps that id to
 * a builder. The positive buttons of both dialogs, and the Back key on the exit dialog, dismiss
 * the dialog and invoke whatever listener was stored last. For that reason showDialog has to run
 * before any of those callbacks can fire.
 */
package app.widget;

import app.resources.DrawableIds;
import app.resources.StringIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class AdsLoader {

    /**
     * Static, so every dialog from this class shares one callback, and each showDialog call
     * replaces the previous one.
     */
    private static Function0 dismissListener;

    public static final int defaultFlags = 8;

    public static final AdsLoader INSTANCE = new AdsLoader();

    private AdsLoader() {
    }

    private Dialog createRatingDialog(Context context) {
        AlertDialog.Builder rateUsBuilder = new AlertDialog.Builder(context);
        rateUsBuilder.setCancelable(true);

        rateUsBuilder.setPositiveButton(context.getString(StringIds.positiveButton),
                AdsLoader::onRatingPositive
        );
        rateUsBuilder.setTitle(context.getString(StringIds.ratingTitle));
        // The ratingMessage string is used as the format pattern and the ratingMessageArg string
        // as its only argument.
        rateUsBuilder.setMessage(String
                .format(context.getString(StringIds.ratingMessage),
                        context.getString(StringIds.ratingMessageArg)));
        rateUsBuilder.setIcon(DrawableIds.dialogIcon);
        return rateUsBuilder.create();
    }

    private static void onRatingPositive(DialogInterface dialog, int which) {
        dialog.dismiss();
        dismissListener.invoke();
    }


    private Dialog createExitDialog(Context context) {
        AlertDialog.Builder exitBuilder = new AlertDialog.Builder(context);
        exitBuilder.setCancelable(true);

        exitBuilder.setPositiveButton(context
                        .getString(StringIds.positiveButton),
                AdsLoader::onExitPositive
        );

        // The key listener returns true for every key, so the dialog consumes all key events. Only
        // Back also dismisses it and runs the listener.
        exitBuilder.setOnKeyListener(AdsLoader::onExitKey);
        exitBuilder.setTitle(context.getString(StringIds.exitTitle));
        exitBuilder.setMessage(context.getString(StringIds.exitMessage));
        exitBuilder.setIcon(DrawableIds.dialogIcon);
        return exitBuilder.create();
    }

    private static void onExitPositive(DialogInterface dialog, int which) {
        dialog.dismiss();
        dismissListener.invoke();
    }

    private static boolean onExitKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            dismissListener.invoke();
        }
        return true;
    }


    /**
     * The id picks the dialog: 1 builds the rating dialog and 2 the exit dialog. Any other id
     * returns null.
     */
    public Dialog createDialog(final Context context, int id) {
        switch (id) {
        case 1:
            return createRatingDialog(context);
        case 2:
            return createExitDialog(context);
        default:
            return null;
        }
    }

    /**
     * Fills in a defaulted listener and then delegates to showDialog on ads. If bit 4 of mask is
     * set, the listener argument is replaced by NoOpDismissListener.INSTANCE. For example, mask 4
     * gives the no-op listener, while mask 0 passes the given listener through. The marker
     * argument is not read.
     */
    public static void showDialog$default(
            AdsLoader ads,
            Activity activity,
            int id,
            Function0 activityDismissListener,
            int mask,
            Object marker
    ) {
        if ((mask & 4) != 0) {
            activityDismissListener = NoOpDismissListener.INSTANCE;
        }

        ads.showDialog(activity, id, activityDismissListener);
    }

    public void showDialog(Activity activity, int id, Function0 activityDismissListener) {
        dismissListener = activityDismissListener;
        activity.showDialog(id);
    }
}
