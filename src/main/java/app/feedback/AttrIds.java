/*
 * Holds two literal int entries and the R.anim fade_in and fade_out values.
 */
package app.feedback;

public abstract class AttrIds {
	public static int entry1 = 2130771996;
	public static int entry2 = 2130771997;
	public static int fadeIn = R.anim.fade_in;
	public static int fadeOut = R.anim.fade_out;
}
