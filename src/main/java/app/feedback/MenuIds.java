/*
 * Holds three literal int entries and three values copied from R.integer constants of the same
 * name.
 */
package app.feedback;

public abstract class MenuIds {
	public static int entry1 = 2131361794;
	public static int entry2 = 2131361797;
	public static int entry3 = 2131361798;
	public static int configCount = R.integer.configCount;
	public static int configSize = R.integer.configSize;
	public static int configThemeMode = R.integer.configThemeMode;
}
