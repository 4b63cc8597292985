package app.feedback;

/**
 * Attribute resource id constants.
 */
public abstract class AttrIds {
	public static int entry1 = 2130771996;
	public static int entry2 = 2130771997;
}
