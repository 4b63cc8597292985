/*
 * Builds a bug-report email and opens the system chooser to send it. sendFeedback combines
 * buildSubject, which tags the subject with the last segment of the package name, and buildBody,
 * which places the user's text above a block of device, app and locale details read from Build,
 * package info and default shared preferences.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import app.resources.StringIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class FeedbackMailer
{
	private static String yesNo( boolean value )
	{
		return value ? "YES" : "NO";
	}

	protected static String buildSubject( Context context, String subjectExtra )
	{
		// Takes the last dot-separated segment: for package "com.example.notes" the prefix is
		// "[BUG][notes] ".
		String[] packageParts = context.getPackageName().split( "\\." );
		String subjectPrefix = "[BUG][" + packageParts[packageParts.length - 1] + "] ";

		// A null subjectExtra is replaced by the device manufacturer and model followed by a fixed
		// problem-report phrase.
		if( subjectExtra == null )
		{
			subjectExtra = Build.MANUFACTURER + " " + Build.MODEL + ": Customer problem report";
		}

		return subjectPrefix + subjectExtra;
	}

	protected static String buildBody( Context context, String userMessage, String messageExtra )
	{
		String message = "User message:\n\n" + userMessage;

		message += "\n\n-------------------------";
		message += "\nTechnical information:";
		message += "\n";
		message += "\nPackage: " + context.getPackageName();
		message += "\nVersion: " + MarketInfo.getVersionName( context );
		// If the package lookup fails the version code line is left out and the rest of the body
		// is still built.
		try
		{
			message += "\nVersion code: " + context.getPackageManager().getPackageInfo( context.getPackageName(), 0 ).versionCode;
		}
		catch( PackageManager.NameNotFoundException exception )
		{
		}
		message += "\nMarket: " + MarketLinks.getMarketCode();
		message += "\nDevice name: " + Build.MANUFACTURER + " " + Build.MODEL;
		message += "\nManufacturer: "+ Build.MANUFACTURER;
		message += "\nModel: "+ Build.MODEL;
		message += "\nProduct: "+ Build.PRODUCT;
		message += "\nAndroid: "+ Build.VERSION.RELEASE;
		message += "\nAPI level: " + Build.VERSION.SDK_INT;
		message += "\nScreen density: " + DeviceUtils.getDensityBucket( context );
		message += "\nScreen size: " + DeviceUtils.getScreenSizeName( context );
		message += "\nRooted: " + yesNo( DeviceUtils.isRooted() );
		message += "\nDevice locale: " + Locale.getDefault().toString();
		message += "\nApp locale: " + PreferenceManager.getDefaultSharedPreferences(
				context ).getString( "pref_locale", "auto" );
		message += "\nBoard: " + Build.BOARD;
		message += "\nDevice: " + Build.DEVICE;
		// The hardware line appears only when DeviceInfo allows it.
		if( DeviceInfo.shouldReportHardware() )
		{
			message += "\nHardware: " + Build.HARDWARE;
		}
		message += "\nBrand: " + Build.BRAND;
		message += "\nInstalled on external storage: " + yesNo( DeviceUtils.isSystemApp( context ) );
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences( context );
		// With no stored first run time the default 0 formats as 1970-01-01 00:00:00 (UTC).
		Date date = new Date( sp.getLong( "first_run_time", 0 ) );
		SimpleDateFormat df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", new Locale( "pl" ) );
		// Fixing the zone to UTC makes the printed time independent of the device's own zone.
		TimeZone tz = TimeZone.getTimeZone( "UTC" );
		df.setTimeZone( tz );
		message += "\nFirst run: " + df.format( date ) + " (" + tz.getID() + ")";
		// Extra text gets its own separator and is skipped entirely when null.
		if( messageExtra != null )
		{
			message += "\n\n-------------------------";
			message += "\n" + messageExtra;
		}

		return message;
	}

	public static void sendFeedback( Context context, String userMessage, String chooserTitle, String subjectExtra, String messageExtra )
	{
		Intent intent = new Intent( Intent.ACTION_SEND );
		intent.setType( "plain/text" );
		// The recipient comes from a string resource; subject and body come from the builders
		// above.
		intent.putExtra( Intent.EXTRA_EMAIL, new String[] { context.getResources().getString(
				StringIds.feedback_email ) } );
		intent.putExtra( Intent.EXTRA_SUBJECT, buildSubject( context, subjectExtra ) );
		intent.putExtra( Intent.EXTRA_TEXT, buildBody( context, userMessage, messageExtra ) );
		context.startActivity( Intent.createChooser( intent, chooserTitle ) );
	}
}
