/*
 * Builds an alert dialog whose content shows a live preview of one theme above the message.
 * newInstance packs the title, message, button texts, theme style id, swap flag and background
 * color id into the fragment arguments. applyMessage reads them back and resolves the theme's
 * colors from its style. It pushes those colors into a preview view made by the hosting
 * ThemePreferenceActivity, then installs the inflated layout as the builder's view. If any
 * precondition fails, applyMessage returns without setting a view, so the builder keeps whatever
 * the base class gave it.
 */
package app.themes;

import app.feedback.AnimIds;
import app.feedback.ColorIds;
import app.feedback.DimenIds;
import app.feedback.ViewIds;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;

import app.dialog.AlertDialogFragment;

import themeable.ThemedView;

/**
 * Alert dialog that shows a preview of a theme above its message.
 */
public class ThemeDialogFragment extends AlertDialogFragment {
	
	/**
	 * themeId is a style resource id read through obtainStyledAttributes, and backgroundColorId is
	 * passed unchanged to the preview view.
	 */
	public static ThemeDialogFragment newInstance(String title, String message,
			String positiveButtonText, String negativeButtonText,
			int themeId,
			int backgroundColorId,
			boolean swapColors) {
		ThemeDialogFragment fragment = new ThemeDialogFragment();
		
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
        args.putInt("themeId", themeId);
        args.putBoolean("swapColors", swapColors);
		args.putInt("backgroundColorId", backgroundColorId);
		
		args.putString("positiveButtonText", positiveButtonText);
		// When negativeButtonText is null the key is left out entirely, so a containsKey check on
		// the arguments can tell that no negative button was requested.
		if(negativeButtonText != null) {
			args.putString("negativeButtonText", negativeButtonText);
		}
		
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void applyMessage(AlertDialog.Builder dialogBuilder, Bundle args) {
		// Without a theme id there is nothing to preview, so the builder is left untouched.
		if(!args.containsKey("themeId")) return;
		// dialog must be shown from an activity extending
		// ThemePreferenceActivity base class or any of its derived classes
		if(!(getActivity() instanceof ThemePreferenceActivity)) return; 
		
		ThemePreferenceActivity activity = (ThemePreferenceActivity)getActivity();
        // When the activity reports no preview, no custom view is set either.
        if(!activity.hasPreview()) return;
		
		final int themeId = args.getInt("themeId", 0);
		
		View dialogView = activity.getLayoutInflater().inflate(AnimIds.themeDialog, null);
		View previewView = activity.createPreviewView();
		// The preview view must implement ThemedView; otherwise this cast throws
		// ClassCastException.
		ThemedView themedView = (ThemedView)(previewView);
		LinearLayout previewContainer = (LinearLayout)dialogView.findViewById(ViewIds.previewContainer);
		
		// The order of this array fixes the indexes used below, so index 3 (dialogDivider) feeds
		// setColorPrimaryLight. An attribute missing from the style yields the default 0.
		TypedArray a = activity.obtainStyledAttributes(themeId, new int[] { androidx.appcompat.R.attr.colorPrimary, androidx.appcompat.R.attr.colorPrimaryDark, androidx.appcompat.R.attr.colorAccent, ColorIds.dialogDivider, ColorIds.primaryTextOnPrimary, ColorIds.primaryTextOnPrimaryDark, ColorIds.primaryTextOnAccent });
		themedView.setColorPrimary(a.getColor(0, 0));
		themedView.setColorPrimaryDark(a.getColor(1, 0));
		themedView.setColorAccent(a.getColor(2, 0));
		themedView.setColorPrimaryLight(a.getColor(3, 0));
		themedView.setTextColorPrimaryOverPrimary(a.getColor(4, 0));
		themedView.setTextColorPrimaryOverPrimaryDark(a.getColor(5, 0));
		themedView.setTextColorPrimaryOverAccent(a.getColor(6, 0));
		themedView.setSwapColors(args.getBoolean("swapColors", false));
		themedView.setBackgroundColorId(args.getInt("backgroundColorId", 0));
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(DimenIds.dialogPreviewViewHeight));
		previewView.setLayoutParams(lp);
		// Index 0 puts the preview before any children already present in the container.
		previewContainer.addView(previewView, 0);
		
		// Recycled only after all seven colors have been read.
		a.recycle();
		
		String dialogMessage = args.getString("message");
		if(dialogMessage != null) {
			// The message view is looked up inside previewContainer, so the layout must place
			// ViewIds.text inside that container.
			TextView messageText = (TextView)previewContainer.findViewById(ViewIds.text);
			messageText.setText(dialogMessage);
		}
		
		dialogBuilder.setView(dialogView);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Delegates without changes.
		return super.onCreateDialog(savedInstanceState);
	}
}
