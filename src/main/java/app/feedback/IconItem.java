/*
 * Holds an icon id and a text id that IconArrayAdapter shows per row.
 */
package app.feedback;

public class IconItem {

	public IconItem(int icon, int txtRes) {
		iconRes = icon;
		textRes = txtRes;
	}

	public int iconRes;
	public int textRes;

}
