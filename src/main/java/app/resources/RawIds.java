/*
 * Two raw resource ids, given as literals, that SoundEffects loads into its pool.
 */
package app.resources;

public abstract class RawIds {
    public static int buttonDownSound = 2131755010;
    public static int buttonUpSound = 2131755011;
}
