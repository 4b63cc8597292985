/*
 * Resource ids: two plain integer literals, and two aliases of generated R.xml entries, one of
 * them from the imported resources.R.
 */
package app.resources;

import resources.R;

public abstract class ArrayIds {
    public static int array2132017155 = 2132017155;
    public static int array2132017158 = 2132017158;
    public static int widget_preferences = com.lorvonix.flashlight.R.xml.widget_preferences;
    public static int settings = R.xml.settings;
}
