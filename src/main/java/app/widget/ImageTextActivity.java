/*
 * Builds a screen with a header icon, a header title and a scrolling body. Subclasses must set
 * titleResId, iconResId and layoutResId before calling onCreate, which inflates the fixed frame,
 * fills the header from those ids and then hands the body layout to inflateContent.
 */
package app.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Activity showing an icon, a title and scrollable content
 * 
 */
public abstract class ImageTextActivity extends OrientationActivity {

	protected int titleResId;
	protected int layoutResId;
	protected int iconResId;

	protected void inflateContent() {
		ScrollView sv = (ScrollView) findViewById(ViewIds.content_scroll);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the body layout as the ScrollView's child, so that layout needs a single root
		// view.
		inflater.inflate(layoutResId, sv, true);
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.image_text_activity);
		
		((ImageView) findViewById(ViewIds.header_icon)).setImageResource(iconResId);
		((TextView) findViewById(ViewIds.header_title)).setText(titleResId);
				
		inflateContent();
	}

}
