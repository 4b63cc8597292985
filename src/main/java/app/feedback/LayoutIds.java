/*
 * Holds two literal int entries plus the R.array locales and themeEntries values.
 */
package app.feedback;

public abstract class LayoutIds {
	public static int entry1 = 2130903042;
	public static int entry2 = 2130903047;
	public static int locales = R.array.locales;
	public static int themeEntries = R.array.themeEntries;
}
