/*
 * Holds int values in public static fields of an abstract class, so callers read them as AnimIds.x
 * rather than through instances; the numbered entries carry literal values and the named ones copy
 * constants under R.layout.
 */
package app.feedback;

public abstract class AnimIds {
	/**
	 * These fields are static but not final, so they are not compile-time constants: they cannot
	 * serve as switch case labels and any code may reassign them.
	 */
	public static int entry1 = 2131492892;
	public static int entry2 = 2131492893;
	public static int entry3 = 2131492894;
	public static int entry4 = 2131492895;
	public static int entry5 = 2131492896;
	public static int entry6 = 2131492897;
	public static int entry7 = 2131492898;
	public static int entry8 = 2131492899;
	public static int entry9 = 2131492903;
	public static int entry10 = 2131492928;
	public static int entry11 = 2131492930;
	public static int entry12 = 2131492931;
	public static int entry13 = 2131492941;
	public static int entry14 = 2131493017;
	public static int entry15 = 2131493018;
	public static int entry16 = 2131493020;
	public static int tabItem = R.layout.tab_item;
	public static int activity_draw_overlays_permission = R.layout.activity_draw_overlays_permission;
	public static int activity_google_api_client_problem = R.layout.activity_google_api_client_problem;
	public static int activity_information = R.layout.activity_information;
	public static int activity_instruction = R.layout.activity_instruction;
	public static int activity_storage_permission = R.layout.activity_storage_permission;
	public static int activity_theme_preference = R.layout.activity_theme_preference;
	public static int activity_theme_preference_appearance_tab = R.layout.activity_theme_preference_appearance_tab;
	public static int bottombar = R.layout.bottombar;
	public static int fragment_information_about = R.layout.fragment_information_about;
	public static int fragment_information_legal = R.layout.fragment_information_legal;
	public static int preference_theme_card = R.layout.preference_theme_card;
	/**
	 * Starts with the same value as fragment_information_legal, so both names reach the same
	 * layout constant.
	 */
	public static int fragmentLayout = R.layout.fragment_information_legal;
	public static int activity_license_text = R.layout.activity_license_text;
	/**
	 * Starts equal to preference_theme_card, another pair of names for one value.
	 */
	public static int themeListItem = R.layout.preference_theme_card;
	public static int themeDialog = R.layout.dialog_theme;
}
