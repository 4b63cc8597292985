/*
 * Holds seven literal numbered entries and named fields copied from R.drawable; ReminderDialogs
 * imports app.resources.DrawableIds, which shadows this class there.
 */
package app.feedback;

public abstract class DrawableIds {
	public static int entry1 = 2131230975;
	public static int entry2 = 2131230976;
	public static int entry3 = 2131230980;
	public static int entry4 = 2131230998;
	public static int entry5 = 2131230999;
	public static int entry6 = 2131231129;
	public static int entry7 = 2131231130;
	/**
	 * Each tab has a plain and a selected copy, for example tabAbout and tabAboutSelected.
	 */
	public static int tabAbout = R.drawable.tab_about;
	public static int tabAboutSelected = R.drawable.tab_about_selected;
	public static int tabLegal = R.drawable.tab_legal;
	public static int tabLegalSelected = R.drawable.tab_legal_selected;
	public static int appIcon = R.drawable.icon;
	public static int seekbar_progress = R.drawable.seekbar_progress;
	public static int seekbar_thumb = R.drawable.seekbar_thumb;
}
