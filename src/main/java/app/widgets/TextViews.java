/*
 * Sets a TextView's text only when the new value differs from the current one, comparing plain
 * text char by char and Spanned text with equals.
 */
package app.widgets;

import android.text.Spanned;
import android.widget.TextView;

public abstract class TextViews {
    /**
     * Returns true when exactly one of the two is null; two nulls count as equal.
     */
    private static boolean textDiffers(CharSequence charSequence, CharSequence charSequence2) {
        if ((charSequence == null) != (charSequence2 == null)) {
            return true;
        }
        if (charSequence == null) {
            return false;
        }
        // Different lengths differ at once, so "ab" and "abc" return true without reading any
        // chars.
        int length = charSequence.length();
        if (length != charSequence2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text = textView.getText();
        // Skips when both are the same object, or when the new value is null and the view is
        // already empty.
        if (charSequence != text && (charSequence != null || text.length() != 0)) {
            if (charSequence instanceof Spanned) {
                // Spanned input uses equals instead of the char-by-char check.
                if (charSequence.equals(text)) {
                    return;
                }
            } else if (!textDiffers(charSequence, text)) {
                return;
            }
            textView.setText(charSequence);
        }
    }
}
