package app.feedback;

/**
 * Drawable resource id constants.
 */
public abstract class DrawableIds {
	public static int entry1 = 2131230975;
	public static int entry2 = 2131230976;
	public static int entry3 = 2131230980;
	public static int entry4 = 2131230998;
	public static int entry5 = 2131230999;
	public static int entry6 = 2131231129;
	public static int entry7 = 2131231130;
}
