/*
 * Holds int values in static fields: twenty-seven literal numbered entries and named fields copied
 * from R.dimen constants of the same name.
 */
package app.feedback;

public abstract class DimenIds {
	/**
	 * entry27 is declared ahead of entry1, so declaration order does not follow the number in the
	 * name; look fields up by name, not by position.
	 */
	public static int entry27 = 2131166071;
	public static int entry1 = 2131165371;
	public static int entry2 = 2131165372;
	public static int entry3 = 2131165373;
	public static int entry4 = 2131166046;
	public static int entry5 = 2131166047;
	public static int entry6 = 2131166048;
	public static int entry7 = 2131166049;
	public static int entry8 = 2131166050;
	public static int entry9 = 2131166051;
	public static int entry10 = 2131166052;
	public static int entry11 = 2131166053;
	public static int entry12 = 2131166054;
	public static int entry13 = 2131166055;
	public static int entry14 = 2131166056;
	public static int entry15 = 2131166057;
	public static int entry16 = 2131166058;
	public static int entry17 = 2131166059;
	public static int entry18 = 2131166060;
	public static int entry19 = 2131166061;
	public static int entry20 = 2131166063;
	public static int entry21 = 2131166064;
	public static int entry22 = 2131166066;
	public static int entry23 = 2131166067;
	public static int entry24 = 2131166068;
	public static int entry25 = 2131166069;
	public static int entry26 = 2131166070;
	/**
	 * The named fields come in groups by name: bar heights, icon position and mark size, text
	 * sizes with their row heights, dot, pause and control measures, then dialog preview height
	 * and theme grid spacing.
	 */
	public static int topBarHeight = R.dimen.topBarHeight;
	public static int infoBarHeight = R.dimen.infoBarHeight;
	public static int iconX = R.dimen.iconX;
	public static int iconY = R.dimen.iconY;
	public static int iconMarkWidth = R.dimen.iconMarkWidth;
	public static int iconMarkHeight = R.dimen.iconMarkHeight;
	public static int textStartX = R.dimen.textStartX;
	public static int countTextSize = R.dimen.countTextSize;
	public static int sizeTextSize = R.dimen.sizeTextSize;
	public static int sizeTextX = R.dimen.sizeTextX;
	public static int labelTextSize = R.dimen.labelTextSize;
	public static int labelRowHeight = R.dimen.labelRowHeight;
	public static int primaryTextSize = R.dimen.primaryTextSize;
	public static int primaryRowHeight = R.dimen.primaryRowHeight;
	public static int secondaryTextSize = R.dimen.secondaryTextSize;
	public static int secondaryRowHeight = R.dimen.secondaryRowHeight;
	public static int dotsX = R.dimen.dotsX;
	public static int dotsRadius = R.dimen.dotsRadius;
	public static int dotsSpacing = R.dimen.dotsSpacing;
	public static int pauseX = R.dimen.pauseX;
	public static int pauseWidth = R.dimen.pauseWidth;
	/**
	 * controlHeight and controlGap each copy their own R.dimen constant; no field here is derived
	 * from another.
	 */
	public static int controlHeight = R.dimen.controlHeight;
	public static int controlGap = R.dimen.controlGap;
	public static int dialogPreviewViewHeight = R.dimen.dialogPreviewViewHeight;
	public static int themeGridSpacing = R.dimen.themeGridSpacing;
}
