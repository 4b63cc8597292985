/*
 * Holds a single literal int in the static field entry1.
 */
package app.feedback;

public abstract class RawIds {
	public static int entry1 = 2131886711;
}
