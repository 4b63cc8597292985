/*
 * Fills list rows from an IconItem array, writing each item's text and icon into one TextView per
 * row.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class IconArrayAdapter extends ArrayAdapter {
	Context context;
	IconItem[] items;
	int layoutRes;

	public IconArrayAdapter(Context ctx, int resource, IconItem[] objects) {
		super(ctx, resource, objects);

		layoutRes = resource;
		context = ctx;
		items = objects;
	}

	public View getView(final int position, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			// The context is cast to Activity to reach its inflater, so any other context throws
			// ClassCastException; recycled rows skip inflation.
			convertView = ((Activity) context).getLayoutInflater().inflate(layoutRes, parent, false);
		}
		final IconItem item = items[position];

		// The row layout must hold a TextView with id android.R.id.text1; the icon goes on its
		// left side.
		final TextView txt = (TextView) convertView.findViewById(android.R.id.text1);
		txt.setText(item.textRes);
		txt.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);

		return convertView;
	}

}
