/*
 * Holds int values in static fields: twelve literal numbered entries and named fields copied from
 * R.attr constants of the same name, not from a color group.
 */
package app.feedback;

public abstract class ColorIds {
	public static int entry1 = 2130968874;
	public static int entry2 = 2130969192;
	public static int entry3 = 2130969223;
	public static int entry4 = 2130969685;
	public static int entry5 = 2130969843;
	public static int entry6 = 2130969844;
	public static int entry7 = 2130969845;
	public static int entry8 = 2130969846;
	public static int entry9 = 2130969848;
	public static int entry10 = 2130969849;
	public static int entry11 = 2130969850;
	public static int entry12 = 2130969851;
	/**
	 * The named fields mirror their R.attr sources one to one with no two sharing a source; as
	 * non-final statics they cannot be switch case labels.
	 */
	public static int styledFlag = R.attr.styledFlag;
	public static int dialogDivider = R.attr.dialogDivider;
	public static int primaryTextOnPrimary = R.attr.primaryTextOnPrimary;
	public static int primaryTextOnPrimaryDark = R.attr.primaryTextOnPrimaryDark;
	public static int textColorOnAccent = R.attr.textColorOnAccent;
	public static int primaryTextOnAccent = R.attr.primaryTextOnAccent;
	public static int navigationColor = R.attr.navigationColor;
	public static int statusBarColor = R.attr.statusBarColor;
	public static int itemDividerColor = R.attr.itemDividerColor;
	public static int iconColor = R.attr.iconColor;
	public static int defaultColorOn = R.attr.defaultColorOn;
	public static int defaultColorOff = R.attr.defaultColorOff;
	public static int defaultAlphaOff = R.attr.defaultAlphaOff;
}
