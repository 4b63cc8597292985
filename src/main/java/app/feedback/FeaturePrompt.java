/*
 * Schedules and builds promotional dialogs for six other apps, each on its own timer kept in
 * SharedPreferences. checkReminders reads each app's last ask time and never-ask flag, and fills
 * in a missing time from first_run_time. It then passes the id of the first due prompt to
 * Activity.showDialog. createDialog maps such an id to one of the six createXDialog builders. Each
 * dialog's buttons and back key write back to the same preference keys: installing or declining
 * sets the never flag for good, while postponing rewrites the last ask time so the next check
 * fires sooner than a full interval.
 */
package app.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

/*
 * After X days, shows a dialog saying that if you liked current app, you might like some others.
 */
public class FeaturePrompt extends ReminderDialogs {

    // dialog ids passed to Activity.showDialog()
    private static final int MIRROR_DIALOG_ID      = 900100;
    /**
     * Each id is a case label in createDialog, so the six values must stay distinct.
     */
    private static final int MYJUMP_DIALOG_ID      = 900101;
    private static final int COMPASS_DIALOG_ID     = 900102;
    private static final int ALARMS_DIALOG_ID      = 900103;
    private static final int SPEEDOMETER_DIALOG_ID = 900104;
    private static final int NIGHTMODE_DIALOG_ID   = 900105;

    // intervals between asks, in milliseconds
    private long mirrorInterval      = 432000000;  // 5 days
    /**
     * Offsets shorten the wait after a postponement: the setXAskTime methods store now minus
     * interval plus offset, so the next check passes once the offset, not the whole interval, has
     * elapsed.
     */
    private long mirrorOffset        =  86400000;  // 1 day
    private long myjumpInterval      = 518400000;  // 6 days
    private long myjumpOffset        =  86400000;  // 1 day
    private long compassInterval     = 259200000;  // 3 days
    private long compassOffset       =  86400000;  // 1 day
    private long alarmsInterval      = 345600000;  // 4 days
    private long alarmsOffset        =  86400000;  // 1 day
    private long speedometerInterval = 172800000;  // 2 days
    private long speedometerOffset   =  86400000;  // 1 day
    /**
     * Interval and offset are equal here, so a postponed Night mode prompt stores the current time
     * and waits a full day again.
     */
    private long nightmodeInterval   =  86400000;  // 1 day
    private long nightmodeOffset     =  86400000;  // 1 day

    /*
     * Constructor of the class
     */
    public FeaturePrompt(final Context context) {
        // Only forwards the context; the timing values stay at the field defaults.
        super(context);
    }

    /*
     * Changes the next show period for Alarms dialog (interval - offset)
     */
    private void setAlarmsAskTime(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Example: with the 4-day interval and 1-day offset the stored time is now minus 3 days;
        // checkReminders shows the prompt once now minus that time exceeds 4 days, which is just
        // over 1 day from now.
        editor.putLong("alarms_ask_last_time", System.currentTimeMillis() - alarmsInterval + alarmsOffset);
        // commit writes synchronously, and its boolean result is ignored here as in every writer
        // in this class.
        editor.commit();
    }

    /*
     * Changes the next show period for Compass dialog (interval - offset)
     */
    private void setCompassAskTime(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // With 3 days and 1 day the stored time is now minus 2 days, so Compass becomes due again
        // a little over 1 day later.
        editor.putLong("compass_ask_last_time", System.currentTimeMillis() - compassInterval + compassOffset);
        editor.commit();
    }

    /*
     * Changes the next show period for Mirror dialog (interval - offset)
     */
    private void setMirrorAskTime(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // With 5 days and 1 day the stored time is now minus 4 days, so Mirror returns a little
        // over 1 day later.
        editor.putLong("mirror_ask_last_time", System.currentTimeMillis() - mirrorInterval + mirrorOffset);
        editor.commit();
    }

    /*
     * Changes the next show period for My Jump dialog (interval - offset)
     */
    private void setMyjumpAskTime(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // With 6 days and 1 day the stored time is now minus 5 days, so My Jump returns a little
        // over 1 day later.
        editor.putLong("myjump_ask_last_time", System.currentTimeMillis() - myjumpInterval + myjumpOffset);
        editor.commit();
    }

    /*
     * Changes the next show period for Nightmode dialog (interval - offset)
     */
    private void setNightmodeAskTime(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // The interval and offset cancel out, so the stored value is simply the current time.
        editor.putLong("nightmode_ask_last_time", System.currentTimeMillis() - nightmodeInterval + nightmodeOffset);
        editor.commit();
    }

    /*
     * Changes the next show period for Speedometer dialog (interval - offset)
     */
    private void setSpeedometerAskTime(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // With 2 days and 1 day the stored time is now minus 1 day, so Speedometer returns a
        // little over 1 day later.
        editor.putLong("speedometer_ask_last_time", System.currentTimeMillis() - speedometerInterval + speedometerOffset);
        editor.commit();
    }

    /*
     * Sets a value to never ask about showing Alarms dialog again
     */
    private void setNeverAlarmsAsk(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Only true is ever written to this key; checkReminders reads it with default false, and
        // nothing in this class clears it.
        editor.putBoolean("never_alarms_ask", true);
        editor.commit();
    }

    /*
     * Sets a value to never ask about showing Compass dialog again
     */
    private void setNeverCompassAsk(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Written by both the install and the decline button of the Compass prompt, so either
        // answer ends Compass prompts.
        editor.putBoolean("never_compass_ask", true);
        editor.commit();
    }

    /*
     * Sets a value to never ask about showing Mirror dialog again
     */
    private void setNeverMirrorAsk(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Written by both the install and the decline button of the Mirror prompt.
        editor.putBoolean("never_mirror_ask", true);
        editor.commit();
    }

    /*
     * Sets a value to never ask about showing My Jump dialog again
     */
    private void setNeverMyjumpAsk(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Written by both the install and the decline button of the My Jump prompt.
        editor.putBoolean("never_myjump_ask", true);
        editor.commit();
    }

    /*
     * Sets a value to never ask about showing Nightmode dialog again
     */
    private void setNeverNightmodeAsk(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Written by both the install and the decline button of the Night mode prompt.
        editor.putBoolean("never_nightmode_ask", true);
        editor.commit();
    }

    /*
     * Sets a value to never ask about showing Speedometer dialog again
     */
    private void setNeverSpeedometerAsk(final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        // Written by both the install and the decline button of the Speedometer prompt.
        editor.putBoolean("never_speedometer_ask", true);
        editor.commit();
    }

    /*
     * Creates and returns a Alarms dialog instance.
     */
    protected AlertDialog createAlarmsDialog(final Context context)
    {
        // Runs when the dialog is built, before any button can be pressed.
        markDialogShown(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Final so the anonymous listeners can capture it; every button writes through this one
        // preferences object.
        final SharedPreferences prefs = getPrefs(context);

        // The dialog is cancelable, yet the key listener below handles the back key itself,
        // dismissing and postponing instead of a plain cancel.
        builder.setCancelable(true);
        // Install choice: the never flag is committed before the store is opened, so the prompt
        // stops even if opening the store throws.
        builder.setPositiveButton(context.getString(StringIds.positiveButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setNeverAlarmsAsk(prefs);

                        MarketLinks.openAlarmsOnStore(context);
                    }
                });
        // Later choice: reschedules through setAlarmsAskTime, so the prompt returns about one day
        // later.
        builder.setNeutralButton(context.getString(StringIds.neutralButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setAlarmsAskTime(prefs);
                    }
                });
        // Decline writes the same never flag as install but opens nothing.
        builder.setNegativeButton(context.getString(StringIds.negativeButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNeverAlarmsAsk(prefs);
                    }
                });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Back dismisses and postpones, like the neutral button.
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();

                    setAlarmsAskTime(prefs);
                }
                // Returns true for every key, so the dialog consumes all key events, not only
                // back.
                return true;
            }
        });

        builder.setTitle(context.getString(StringIds.alarmsAppName));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; setView below makes it the dialog body.
        View dialogSare = inflater.inflate(LayoutIds.promoDialog, null);

        TextView alertText = (TextView) dialogSare.findViewById(ViewIds.messageText);
        // The format string receives the app name as its only argument, the same name used as the
        // title.
        alertText.setText(String.format(context.getString(StringIds.promoMessageFormat), context.getString(StringIds.alarmsAppName)));
        ImageView dialogImage = (ImageView) dialogSare.findViewById(ViewIds.appImage);
        dialogImage.setImageResource(DrawableIds.alarmsImage);

        builder.setView(dialogSare);
        builder.setIcon(DrawableIds.dialogIcon);

        // Create the alert dialog
        return builder.create();
    }

    /*
     * Creates and returns a Compass dialog instance.
     */
    protected AlertDialog createCompassDialog(final Context context)
    {
        // Same structure as the Alarms builder, with Compass keys, store link and image.
        markDialogShown(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final SharedPreferences prefs = getPrefs(context);

        builder.setCancelable(true);
        // Install stores the never flag, then opens Compass in the store.
        builder.setPositiveButton(context.getString(StringIds.positiveButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setNeverCompassAsk(prefs);

                        MarketLinks.openCompassOnStore(context);
                    }
                });
        // Later stores now minus 2 days, so with the 3-day interval Compass returns about a day
        // later.
        builder.setNeutralButton(context.getString(StringIds.neutralButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setCompassAskTime(prefs);
                    }
                });
        builder.setNegativeButton(context.getString(StringIds.negativeButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNeverCompassAsk(prefs);
                    }
                });
        // Back postpones exactly like the neutral button, and every key is consumed.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();

                    setCompassAskTime(prefs);
                }
                return true;
            }
        });

        builder.setTitle(context.getString(StringIds.compassAppName));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogSare = inflater.inflate(LayoutIds.promoDialog, null);

        TextView alertText = (TextView) dialogSare.findViewById(ViewIds.messageText);
        // Message and title both use the Compass name.
        alertText.setText(String.format(context.getString(StringIds.promoMessageFormat), context.getString(StringIds.compassAppName)));
        ImageView dialogImage = (ImageView) dialogSare.findViewById(ViewIds.appImage);
        dialogImage.setImageResource(DrawableIds.compassImage);

        builder.setView(dialogSare);
        builder.setIcon(DrawableIds.dialogIcon);

        // Create the alert dialog
        return builder.create();
    }

    /*
     * Creates and returns a Mirror dialog instance.
     */
    protected AlertDialog createMirrorDialog(final Context context)
    {
        // Same structure as the Alarms builder, with Mirror keys, store link and image.
        markDialogShown(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final SharedPreferences prefs = getPrefs(context);

        builder.setCancelable(true);
        // Install stores the never flag, then opens Mirror in the store.
        builder.setPositiveButton(context.getString(StringIds.positiveButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setNeverMirrorAsk(prefs);

                        MarketLinks.openMirrorOnStore(context);
                    }
                });
        // Later stores now minus 4 days against the 5-day interval.
        builder.setNeutralButton(context.getString(StringIds.neutralButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setMirrorAskTime(prefs);
                    }
                });
        builder.setNegativeButton(context.getString(StringIds.negativeButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNeverMirrorAsk(prefs);
                    }
                });
        // Back postpones like the neutral button; the listener consumes every key.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();

                    setMirrorAskTime(prefs);
                }
                return true;
            }
        });

        builder.setTitle(context.getString(StringIds.mirrorAppName));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogSare = inflater.inflate(LayoutIds.promoDialog, null);

        TextView alertText = (TextView) dialogSare.findViewById(ViewIds.messageText);
        // Message and title both use the Mirror name.
        alertText.setText(String.format(context.getString(StringIds.promoMessageFormat), context.getString(StringIds.mirrorAppName)));
        ImageView dialogImage = (ImageView) dialogSare.findViewById(ViewIds.appImage);
        dialogImage.setImageResource(DrawableIds.mirrorImage);

        builder.setView(dialogSare);
        builder.setIcon(DrawableIds.dialogIcon);

        // Create the alert dialog
        return builder.create();
    }

    /*
     * Creates and returns a My Jump dialog instance.
     */
    protected AlertDialog createMyjumpDialog(final Context context)
    {
        // Same structure as the Alarms builder, with My Jump keys, store link and image.
        markDialogShown(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final SharedPreferences prefs = getPrefs(context);

        builder.setCancelable(true);
        // Install stores the never flag, then opens My Jump in the store.
        builder.setPositiveButton(context.getString(StringIds.positiveButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setNeverMyjumpAsk(prefs);

                        MarketLinks.openMyJumpOnStore(context);
                    }
                });
        // Later stores now minus 5 days against the 6-day interval.
        builder.setNeutralButton(context.getString(StringIds.neutralButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setMyjumpAskTime(prefs);
                    }
                });
        builder.setNegativeButton(context.getString(StringIds.negativeButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNeverMyjumpAsk(prefs);
                    }
                });
        // Back postpones like the neutral button; the listener consumes every key.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();

                    setMyjumpAskTime(prefs);
                }
                return true;
            }
        });

        builder.setTitle(context.getString(StringIds.myjumpAppName));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogSare = inflater.inflate(LayoutIds.promoDialog, null);

        TextView alertText = (TextView) dialogSare.findViewById(ViewIds.messageText);
        // Message and title both use the My Jump name.
        alertText.setText(String.format(context.getString(StringIds.promoMessageFormat), context.getString(StringIds.myjumpAppName)));
        ImageView dialogImage = (ImageView) dialogSare.findViewById(ViewIds.appImage);
        dialogImage.setImageResource(DrawableIds.myjumpImage);

        builder.setView(dialogSare);
        builder.setIcon(DrawableIds.dialogIcon);

        // Create the alert dialog
        return builder.create();
    }

    /*
     * Creates and returns a Nightmode dialog instance.
     */
    protected AlertDialog createNightmodeDialog(final Context context)
    {
        // Same structure as the Alarms builder, with Night mode keys, store link and image.
        markDialogShown(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final SharedPreferences prefs = getPrefs(context);

        builder.setCancelable(true);
        // Install stores the never flag, then opens Night mode in the store.
        builder.setPositiveButton(context.getString(StringIds.positiveButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setNeverNightmodeAsk(prefs);

                        MarketLinks.openNightModeOnStore(context);
                    }
                });
        // Later stores the current time, so Night mode waits its whole 1-day interval again.
        builder.setNeutralButton(context.getString(StringIds.neutralButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNightmodeAskTime(prefs);
                    }
                });
        builder.setNegativeButton(context.getString(StringIds.negativeButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNeverNightmodeAsk(prefs);
                    }
                });
        // Back postpones like the neutral button; the listener consumes every key.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();

                    setNightmodeAskTime(prefs);
                }
                return true;
            }
        });

        builder.setTitle(context.getString(StringIds.nightmodeAppName));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogSare = inflater.inflate(LayoutIds.promoDialog, null);

        TextView alertText = (TextView) dialogSare.findViewById(ViewIds.messageText);
        // Message and title both use the Night mode name.
        alertText.setText(String.format(context.getString(StringIds.promoMessageFormat), context.getString(StringIds.nightmodeAppName)));
        ImageView dialogImage = (ImageView) dialogSare.findViewById(ViewIds.appImage);
        dialogImage.setImageResource(DrawableIds.nightmodeImage);

        builder.setView(dialogSare);
        builder.setIcon(DrawableIds.dialogIcon);

        // Create the alert dialog
        return builder.create();
    }

    /*
     * Creates and returns a Speedometer dialog instance.
     */
    protected AlertDialog createSpeedometerDialog(final Context context)
    {
        // Same structure as the Alarms builder, with Speedometer keys, store link and image.
        markDialogShown(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final SharedPreferences prefs = getPrefs(context);

        builder.setCancelable(true);
        // Install stores the never flag, then opens Speedometer in the store.
        builder.setPositiveButton(context.getString(StringIds.positiveButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setNeverSpeedometerAsk(prefs);

                        MarketLinks.openSpeedometerOnStore(context);
                    }
                });
        // Later stores now minus 1 day against the 2-day interval.
        builder.setNeutralButton(context.getString(StringIds.neutralButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setSpeedometerAskTime(prefs);
                    }
                });
        builder.setNegativeButton(context.getString(StringIds.negativeButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        setNeverSpeedometerAsk(prefs);
                    }
                });
        // Back postpones like the neutral button; the listener consumes every key.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dialog.dismiss();

                    setSpeedometerAskTime(prefs);
                }
                return true;
            }
        });

        builder.setTitle(context.getString(StringIds.speedometerAppName));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogSare = inflater.inflate(LayoutIds.promoDialog, null);

        TextView alertText = (TextView) dialogSare.findViewById(ViewIds.messageText);
        // Message and title both use the Speedometer name.
        alertText.setText(String.format(context.getString(StringIds.promoMessageFormat), context.getString(StringIds.speedometerAppName)));
        ImageView dialogImage = (ImageView) dialogSare.findViewById(ViewIds.appImage);
        dialogImage.setImageResource(DrawableIds.speedometerImage);

        builder.setView(dialogSare);
        builder.setIcon(DrawableIds.dialogIcon);

        // Create the alert dialog
        return builder.create();
    }

    /** {@inheritDoc}
     *
     * Checks the preferences for the last ask time of each promoted app and
     * whether the user tagged "Never Ask", and shows at most one promo dialog.
     */
    @Override
    public void checkReminders(final Activity activity) {
        // The inherited checks run first; dialogShown starts false whatever they did, so it only
        // limits the six prompts below to one per call.
        super.checkReminders(activity);

        final SharedPreferences prefs = getPrefs(activity);
        // Defaults to 0 when the key is absent; then each seeding step stores 0, the stored time
        // stays 0, and every interval test below passes at once.
        long firstRunTime = prefs.getLong("first_run_time", 0);
        boolean dialogShown = false;

        // Every block is skipped on the SAMSUNG_APPS market and also needs a device capability
        // reported by DeviceInfo.
        if(MarketInfo.market != MarketInfo.MarketType.SAMSUNG_APPS && DeviceInfo.hasNightmodeSupport())
        {
            long lastTime2Ask = prefs.getLong("nightmode_ask_last_time", 0);
            // Seeding runs before the dialogShown test, so each block that passes its gate gets a
            // start time on the first call, even when an earlier prompt was chosen.
            if(lastTime2Ask == 0)
            {
                // first time we use that... set last ask time to the first run time
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("nightmode_ask_last_time", firstRunTime);
                editor.commit();
                // The local copy is updated as well, so this call's interval test uses the value
                // just written.
                lastTime2Ask = firstRunTime;
            }

            // Checked first, so no dialogShown test is needed; it is due once more than a day has
            // passed since first run or the last postponement, and exactly one interval is not
            // enough because the test is strict.
            if(!prefs.getBoolean("never_nightmode_ask", false) &&
                 System.currentTimeMillis() - lastTime2Ask > nightmodeInterval)
            {
                // time to show a dialog!
                activity.showDialog(NIGHTMODE_DIALOG_ID);

                dialogShown = true;
            }
        }

        // Gated by the same hasNightmodeSupport test as the Night mode block.
        if(MarketInfo.market != MarketInfo.MarketType.SAMSUNG_APPS && DeviceInfo.hasNightmodeSupport())
        {
            long lastTime2Ask = prefs.getLong("speedometer_ask_last_time", 0);
            if(lastTime2Ask == 0)
            {
                // first time we use that... set last ask time to the first run time
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("speedometer_ask_last_time", firstRunTime);
                editor.commit();
                lastTime2Ask = firstRunTime;
            }

            // Example: first run 3 days ago and Night mode postponed 12 hours ago, so Night mode
            // is not due; 3 days exceeds the 2-day interval, so Speedometer is shown and every
            // later block only seeds.
            if(!dialogShown && !prefs.getBoolean("never_speedometer_ask", false) &&
                 System.currentTimeMillis() - lastTime2Ask > speedometerInterval)
            {
                // time to show a dialog!
                activity.showDialog(SPEEDOMETER_DIALOG_ID);

                dialogShown = true;
            }
        }

        // Alarms and Compass share the hasSensors gate.
        if(MarketInfo.market != MarketInfo.MarketType.SAMSUNG_APPS && DeviceInfo.hasSensors())
        {
            long lastTime2Ask = prefs.getLong("alarms_ask_last_time", 0);
            if(lastTime2Ask == 0)
            {
                // first time we use that... set last ask time to the first run time
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("alarms_ask_last_time", firstRunTime);
                editor.commit();
                lastTime2Ask = firstRunTime;
            }

            // Alarms waits 4 days and shows only if neither earlier prompt was requested in this
            // call.
            if(!dialogShown && !prefs.getBoolean("never_alarms_ask", false) &&
                 System.currentTimeMillis() - lastTime2Ask > alarmsInterval)
            {
                // time to show a dialog!
                activity.showDialog(ALARMS_DIALOG_ID);

                dialogShown = true;
            }
        }

        if(MarketInfo.market != MarketInfo.MarketType.SAMSUNG_APPS && DeviceInfo.hasSensors())
        {
            long lastTime2Ask = prefs.getLong("compass_ask_last_time", 0);
            if(lastTime2Ask == 0)
            {
                // first time we use that... set last ask time to the first run time
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("compass_ask_last_time", firstRunTime);
                editor.commit();
                lastTime2Ask = firstRunTime;
            }

            // Compass waits 3 days; its shorter interval does not let it jump ahead of Alarms,
            // because order alone decides.
            if(!dialogShown && !prefs.getBoolean("never_compass_ask", false) &&
                 System.currentTimeMillis() - lastTime2Ask > compassInterval)
            {
                // time to show a dialog!
                activity.showDialog(COMPASS_DIALOG_ID);

                dialogShown = true;
            }
        }

        // My Jump and Mirror share the hasDisplayFilter gate.
        if(MarketInfo.market != MarketInfo.MarketType.SAMSUNG_APPS && DeviceInfo.hasDisplayFilter())
        {
            long lastTime2Ask = prefs.getLong("myjump_ask_last_time", 0);
            if(lastTime2Ask == 0)
            {
                // first time we use that... set last ask time to the first run time
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("myjump_ask_last_time", firstRunTime);
                editor.commit();
                lastTime2Ask = firstRunTime;
            }

            // My Jump waits 6 days, the longest interval, and is fifth in order.
            if(!dialogShown && !prefs.getBoolean("never_myjump_ask", false) &&
                 System.currentTimeMillis() - lastTime2Ask > myjumpInterval)
            {
                // time to show a dialog!
                activity.showDialog(MYJUMP_DIALOG_ID);

                dialogShown = true;
            }
        }

        if(MarketInfo.market != MarketInfo.MarketType.SAMSUNG_APPS && DeviceInfo.hasDisplayFilter())
        {
            long lastTime2Ask = prefs.getLong("mirror_ask_last_time", 0);
            if(lastTime2Ask == 0)
            {
                // first time we use that... set last ask time to the first run time
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("mirror_ask_last_time", firstRunTime);
                editor.commit();
                lastTime2Ask = firstRunTime;
            }

            // Last in order, so dialogShown is not updated after it.
            if(!dialogShown && !prefs.getBoolean("never_mirror_ask", false) &&
                 System.currentTimeMillis() - lastTime2Ask > mirrorInterval)
            {
                // time to show a dialog!
                activity.showDialog(MIRROR_DIALOG_ID);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public Dialog createDialog(final Context context, final int dialogId) {
        // The base class gets the first chance at every id; a non-null result is returned
        // unchanged.
        Dialog dialog = super.createDialog(context, dialogId);

        // A promo is built only when the base returned null and more than dialogCooldown
        // milliseconds have passed since lastDialogTime, both inherited from ReminderDialogs.
        if(System.currentTimeMillis() - lastDialogTime > dialogCooldown && dialog == null) {
            // An id outside the six constants matches no case and leaves dialog null.
            switch(dialogId) {
                case MIRROR_DIALOG_ID:
                    dialog = createMirrorDialog(context);
                    break;
                case MYJUMP_DIALOG_ID:
                    dialog = createMyjumpDialog(context);
                    break;
                case COMPASS_DIALOG_ID:
                    dialog = createCompassDialog(context);
                    break;
                case ALARMS_DIALOG_ID:
                    dialog = createAlarmsDialog(context);
                    break;
                case SPEEDOMETER_DIALOG_ID:
                    dialog = createSpeedometerDialog(context);
                    break;
                case NIGHTMODE_DIALOG_ID:
                    dialog = createNightmodeDialog(context);
                    break;
            }
        }

        // Null when the cooldown has not elapsed or the id is unknown to both classes.
        return dialog;
    }
}
