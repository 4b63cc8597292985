/*
 * Sets a CompoundButton's checked state only when it differs from the wanted value.
 */
package app.widgets;

import android.widget.CompoundButton;

public abstract class CheckedUtils {
    public static void setCheckedIfChanged(CompoundButton compoundButton, boolean z) {
        if (compoundButton.isChecked() != z) {
            compoundButton.setChecked(z);
        }
    }
}
