/*
 * Exposes the feedback instructions string resource id as a static field.
 */
package app.feedback;

public abstract class StringResIds
{
	public static int FEEDBACK_INSTRUCTIONS = R.string.feedback_instructions;
}
