/*
 * Holds int values in static fields: numbered entries with literal values and named fields copied
 * from R.string. ReminderDialogs in this package imports app.resources.StringIds, and that
 * single-type import shadows this class there, so fields added here are not seen by it.
 */
package app.feedback;

public abstract class StringIds {
	/**
	 * entry54 through entry66 are declared before entry1, so declaration order does not follow the
	 * numbers.
	 */
	public static int entry54 = 2131821054;
	public static int entry55 = 2131821055;
	public static int entry56 = 2131821056;
	public static int entry57 = 2131821107;
	public static int entry58 = 2131821108;
	public static int entry59 = 2131821109;
	public static int entry60 = 2131821110;
	public static int entry61 = 2131821117;
	public static int entry62 = 2131821118;
	public static int entry63 = 2131821119;
	public static int entry64 = 2131821120;
	public static int entry65 = 2131821121;
	public static int entry66 = 2131821141;
	public static int entry1 = 2131820583;
	public static int entry2 = 2131820584;
	public static int entry3 = 2131820585;
	public static int entry4 = 2131820586;
	public static int entry5 = 2131820587;
	public static int entry6 = 2131820603;
	public static int entry7 = 2131820608;
	public static int entry8 = 2131820610;
	public static int entry9 = 2131820677;
	public static int entry10 = 2131820711;
	public static int entry11 = 2131820712;
	public static int entry12 = 2131820740;
	public static int entry13 = 2131820741;
	public static int entry14 = 2131820759;
	public static int entry15 = 2131820762;
	public static int entry16 = 2131820763;
	public static int entry17 = 2131821003;
	public static int entry18 = 2131821004;
	public static int entry19 = 2131821005;
	public static int entry20 = 2131821006;
	public static int entry21 = 2131821008;
	public static int entry22 = 2131821009;
	public static int entry23 = 2131821046;
	public static int entry24 = 2131821047;
	public static int entry25 = 2131821049;
	public static int entry26 = 2131821050;
	public static int tabAbout = R.string.tabAbout;
	public static int tabLegal = R.string.tabLegal;
	public static int rightButtonText = R.string.rightButtonText;
	public static int proPackageSuffix = R.string.proPackageSuffix;
	/**
	 * Several named fields differ from the R.string names they copy: appName copies app_name,
	 * title and subtitle copy the apiClientProblem strings.
	 */
	public static int appName = R.string.app_name;
	public static int companyName = R.string.companyName;
	public static int productCode = R.string.productCode;
	public static int storeName = R.string.storeName;
	public static int linkLabel = R.string.linkLabel;
	public static int hintFormat = R.string.hintFormat;
	public static int hintArgument = R.string.hintArgument;
	public static int title = R.string.apiClientProblemTitle;
	public static int subtitle = R.string.apiClientProblemSubtitle;
	/**
	 * The five text fields from here copy the preview strings, for example countText from
	 * previewCountText; search by the R.string name when tracing a use.
	 */
	public static int countText = R.string.previewCountText;
	public static int sizeText = R.string.previewSizeText;
	public static int labelText = R.string.previewLabelText;
	public static int primaryText = R.string.previewPrimaryText;
	public static int secondaryText = R.string.previewSecondaryText;
	/**
	 * The three themeLocked fields keep their R.string names unchanged.
	 */
	public static int themeLockedTitle = R.string.themeLockedTitle;
	public static int themeLockedMessage = R.string.themeLockedMessage;
	public static int themeLockedOk = R.string.themeLockedOk;
}
