/*
 * Resource id constants: four integer literals whose names repeat their own values, plus four
 * aliases of the app's generated R.array entries that pair entries with entry values.
 */
package app.resources;

public abstract class ColorIds {
    public static int color2130903043 = 2130903043;
    public static int color2130903044 = 2130903044;
    public static int color2130903048 = 2130903048;
    public static int color2130903049 = 2130903049;
    public static int typeEntries = com.lorvonix.flashlight.R.array.typeEntries;
    public static int typeEntryValues = com.lorvonix.flashlight.R.array.typeEntryValues;
    public static int sizeEntries = com.lorvonix.flashlight.R.array.sizeEntries;
    public static int sizeEntryValues = com.lorvonix.flashlight.R.array.sizeEntryValues;
}
