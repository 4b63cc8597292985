/*
 * Holds five literal numbered entries and named fields copied from R.bool flags of the same name,
 * not from an integer group.
 */
package app.feedback;

public abstract class IntegerIds {
	public static int entry1 = 2131034114;
	public static int entry2 = 2131034115;
	public static int entry3 = 2131034116;
	public static int entry4 = 2131034117;
	public static int entry5 = 2131034118;
	/**
	 * Only the ids are stored here; turning a flag into its true or false value is up to the code
	 * that reads it.
	 */
	public static int configEnabled = R.bool.configEnabled;
	public static int showAds = R.bool.showAds;
	public static int showTips = R.bool.showTips;
	public static int showBanner = R.bool.showBanner;
	public static int showHelp = R.bool.showHelp;
	public static int analyticsEnabled = R.bool.analyticsEnabled;
	public static int crashReportingEnabled = R.bool.crashReportingEnabled;
	public static int personalizedAds = R.bool.personalizedAds;
	public static int locationEnabled = R.bool.locationEnabled;
}
