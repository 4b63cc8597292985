/*
 * A single lookup from a string resource id to its text.
 */
package theme;

/**
 * The texts of the activity in its current theme and language.
 */
public interface ThemeStore {
    String getString(int resId);
}
