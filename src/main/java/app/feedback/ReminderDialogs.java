/*
 * Decides when to prompt for a rating, a translation or a translation update, keeping ask times
 * and never-ask flags in SharedPreferences. checkReminders runs at activity start, compares each
 * stored time with its period and requests managed dialogs 900000, 900001 or 900002 through
 * Activity.showDialog; the activity's onCreateDialog must pass the id to createDialog, which
 * builds a dialog only when dialogCooldown has passed since lastDialogTime. lastDialogTime is
 * loaded by checkReminders and stamped by markDialogShown on each build, so checkReminders must
 * run first. StringIds and DrawableIds here are the imported app.resources classes.
 */
package app.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.resources.TranslationLinks;
import localization.AppLocale;
import localization.LocaleManager;

import java.util.Locale;

public abstract class ReminderDialogs {

	/**
	 * The constructor ignores its context; preferences are reached through getPrefs with the
	 * context passed to each method.
	 */
	public ReminderDialogs(Context context){
		
	}
	
	// dialog to ask for a review, build each time
	private AlertDialog buildRateDialog(final Context context) {

		// The cooldown is stamped when the dialog is built, before the user answers, so even a
		// cancelled prompt holds back the others for dialogCooldown.
		markDialogShown(context);
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final SharedPreferences prefs = getPrefs(context);

		// Cancelling with back saves nothing, so rate_ask_last_time stays old and the next
		// checkReminders requests the prompt again, subject to the cooldown.
		builder.setCancelable(true);

		builder.setPositiveButton(
				context.getString(StringIds.buttonYes),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// never_rate is set before the store listing opens, so the prompt stops
						// even if the store fails to start.
						saveNeverRate(prefs);
						MarketLinks.openOwnStoreListing(context);
					}
				});

		builder.setNeutralButton(context.getString(StringIds.buttonLater),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveRateAskTime(prefs);
					}
				});

		builder.setNegativeButton(context.getString(StringIds.buttonNever),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveNeverRate(prefs);
					}
				});

		builder.setTitle(String.format(context.getString(StringIds.rateTitleFormat), context.getString(StringIds.appName)));

		builder.setMessage(String.format(context.getString(StringIds.rateMessageFormat), context.getString(StringIds.appName)));

		builder.setIcon(DrawableIds.rateIcon);

		final AlertDialog alert = builder.create();

		return alert;

	}


	// dialog to ask for translation, build every time
	private AlertDialog buildTranslateDialog(final Context context) {

		markDialogShown(context);
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final SharedPreferences prefs = getPrefs(context);

		builder.setCancelable(true);

		// Both buttons of this dialog set never_transl_ask, so only cancelling leaves the
		// translation prompt active.
		builder.setPositiveButton(
				context.getString(StringIds.buttonYes),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveNeverTranslAsk(prefs);
						TranslationLinks.openTranslationPage(context);
					}
				});

		builder.setNegativeButton(context.getString(StringIds.buttonLater),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveNeverTranslAsk(prefs);
					}
				});

		builder.setTitle(context.getString(StringIds.translateTitle));
		// Names the default locale's language, the one checkReminders found without a translation.
		final String missingLang = Locale.getDefault().getDisplayLanguage();
		builder.setMessage(String.format(context.getString(StringIds.translateMessageFormat), missingLang));
		builder.setIcon(DrawableIds.translateIcon);

		final AlertDialog alert = builder.create();

		return alert;

	}


	// dialog to ask for translation update, build every time
	private AlertDialog buildTranslateUpdateDialog(final Context context) {

		markDialogShown(context);
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final SharedPreferences prefs = getPrefs(context);

		builder.setCancelable(true);

		// As with the translation dialog, either button sets never_transl_update_ask.
		builder.setPositiveButton(
				context.getString(StringIds.buttonYes),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveNeverTranslUpdateAsk(prefs);
						TranslationLinks.openTranslationPage(context);
					}
				});

		builder.setNegativeButton(context.getString(StringIds.buttonLater),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveNeverTranslUpdateAsk(prefs);
					}
				});

		builder.setTitle(context.getString(StringIds.translateTitle));
		// Unlike the translation dialog, the language name comes from LocaleManager rather than
		// the default Locale.
		final String missingLang = LocaleManager.getLanguageName();
		builder.setMessage(String.format(context.getString(StringIds.translateUpdateMessageFormat), missingLang));
		builder.setIcon(DrawableIds.translateIcon);

		final AlertDialog alert = builder.create();

		return alert;

	}

	
	/**
	 * Epoch milliseconds of the last built dialog; it is 0 until checkReminders loads it, and 0
	 * lets the cooldown pass at once.
	 */
	protected long lastDialogTime;

	/**
	 * Three days, 259,200,000 ms; the rate dialog is requested once more than this has passed
	 * since rate_ask_last_time.
	 */
	private long rateAskPeriod = 1000L * 60 * 60 * 24 * 3;
	private long dayInterval = 1000L * 60 * 60 * 24;
	
	// translation ask period
	private long translateAskPeriod = 1000L * 60 * 60 * 24 * 8;
	// offset added when the translation ask time is re-cycled
	private long translateAskOffset = 1000L * 60 * 60 * 24 * 14;
	
	// minimum time between dialogs
	protected long dialogCooldown = 1000L * 60 * 60 * 5;


	private void saveRateAskTime(SharedPreferences prefs){
		// ask again in one day
		SharedPreferences.Editor editor = prefs.edit();
		// Stores now minus three days plus one day, that is now minus two days; with now at T, the
		// check now - stored > 3 days first holds just after T plus one day.
		editor.putLong("rate_ask_last_time", System.currentTimeMillis() - rateAskPeriod + dayInterval);
		editor.commit();
	}
	
	private void saveNeverRate(SharedPreferences prefs){
		// never ask again
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("never_rate", true);
		editor.commit();
	}


	private void saveNeverTranslAsk(SharedPreferences prefs){
		// never ask again
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("never_transl_ask", true);
		editor.commit();
	}
	
	
	private void saveNeverTranslUpdateAsk(SharedPreferences prefs){
		// never ask again
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("never_transl_update_ask", true);
		editor.commit();
	}
	
	
	/**
	 * Call when activity starts to show dialogs.
	 */
	public void checkReminders(Activity activity){

		final SharedPreferences prefs = getPrefs(activity);

		// Reloading the persisted time lets the cooldown hold across process restarts.
		lastDialogTime = prefs.getLong("last_dialog_time", 0);

		// init first run time
		long firstRun = prefs.getLong("first_run_time", 0);
		// first_run_time is written once, on the first call, and seeds every ask time below.
		if(firstRun == 0){
			firstRun = System.currentTimeMillis();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("first_run_time", firstRun);
			editor.commit();
		}

		// --- RATE ---

		// init last ask time
		long lastTime = prefs.getLong("rate_ask_last_time", 0);
		// With no stored rate time the first run stands in, so the first rate prompt can come
		// three days after first run.
		if(lastTime == 0){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("rate_ask_last_time", firstRun);
			editor.commit();
			lastTime = firstRun;
		}

		long currLastTime;

		final boolean neverRate = prefs.getBoolean("never_rate", false);
		if(!neverRate){
			// time of the last ask
			currLastTime = lastTime;

			// see if conditions are verified to ask the user
			if(System.currentTimeMillis() - currLastTime > rateAskPeriod){
				// managed dialog
				activity.showDialog(900000);
			}
		}

		// --- TRANSLATION ---
		final AppLocale currLocale = new AppLocale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());

		// init last ask time
		lastTime = prefs.getLong("transl_ask_last_time", 0);
		if(lastTime == 0){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("transl_ask_last_time", firstRun);
			editor.commit();
			lastTime = firstRun;
		}

		final boolean neverTranslAsk = prefs.getBoolean("never_transl_ask", false);
		if(!neverTranslAsk){
			// time of the last ask
			currLastTime = lastTime;

			// see if conditions are verified to ask the user
			if(System.currentTimeMillis() - currLastTime > translateAskPeriod){
				// When the default language and country already have a translation, no dialog is
				// shown and the ask time is moved forward instead.
				final boolean hasTranslation = LocaleManager.getLocales().isLocaleSupported(currLocale.toTag());
				if(hasTranslation){
					// re-cycle the time but with an offset
					SharedPreferences.Editor editor = prefs.edit();
					// Stores now - 8 days + 14 days = now + 6 days, so now' - stored > 8 days next
					// holds 14 days from now.
					editor.putLong("transl_ask_last_time", System.currentTimeMillis() - translateAskPeriod + translateAskOffset);
					editor.commit();
				}
				else{
					// managed dialog
					activity.showDialog(900001);
				}
			}
		}

		// --- TRANSLATION UPDATE ---

		// init last ask time
		lastTime = prefs.getLong("transl_update_ask_last_time", 0);
		if(lastTime == 0){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("transl_update_ask_last_time", firstRun);
			editor.commit();
		}
		else{
			// firstRun is reused as the last update-ask time; when the key was unset it keeps the
			// first run time, which was also just stored.
			firstRun = lastTime;
		}

		final boolean neverTranslUpdateAsk = prefs.getBoolean("never_transl_update_ask", false);
		if(!neverTranslUpdateAsk){
			// time of the last ask, or first run if never asked
			currLastTime = firstRun;

			// see if conditions are verified to ask the user
			if(System.currentTimeMillis() - currLastTime > translateAskPeriod){
				// The reverse of the translation block: a dialog is shown only when an update
				// exists for the app's current locale, otherwise the 14-day recycle applies.
				final boolean isUpdateAvailable = LocaleManager.getLocales().isUpdateAvailable(new AppLocale(LocaleManager.getLocale()).toTag());
				if(isUpdateAvailable){
					// managed dialog
					activity.showDialog(900002);
				}
				else{
					// re-cycle the time but with an offset
					SharedPreferences.Editor editor = prefs.edit();
					editor.putLong("transl_update_ask_last_time", System.currentTimeMillis() - translateAskPeriod + translateAskOffset);
					editor.commit();
				}
			}
		}

	}

	

	/**
	 * Call when activity does Activity.onCreateDialog().
	 */
	public Dialog createDialog(Context context, int id) {

		// build or not the requested dialog
		if(System.currentTimeMillis() - lastDialogTime > dialogCooldown){
			// If the activity forwards onCreateDialog here, the first dialog built in a
			// checkReminders pass resets lastDialogTime, so later ids in that pass fall inside the
			// five-hour cooldown and get null.
			switch(id){
			case 900000:
				return buildRateDialog(context);
			case 900001:
				return buildTranslateDialog(context);
			case 900002:
				return buildTranslateUpdateDialog(context);
			}
		}
		
		return null;
	}
	

	protected SharedPreferences getPrefs(Context context){
		// Every preference read and write in this class passes through here, so overriding it
		// moves all reminder state together.
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	protected void markDialogShown(Context context){
		// update time
		lastDialogTime = System.currentTimeMillis();

		// save time
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// commit writes synchronously, so the time is stored before the dialog appears.
		editor.putLong("last_dialog_time", lastDialogTime);
		editor.commit();
	}


}
