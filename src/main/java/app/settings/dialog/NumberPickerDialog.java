/*
 * Shows a preference's integer value in a NumberPicker dialog, with an optional unit label beside
 * it, and writes the picked value back when the dialog is confirmed. newInstance stores the
 * preference key, the bounds and the label resource in the fragment arguments. The base class then
 * runs onCreateDialogView to build the picker and label, and after that onBindDialogView to set
 * the range and the current value. When the dialog closes, onDialogClosed reads the picker back.
 * The minValue field carries the lower bound from binding to closing, so a negative range can be
 * shifted to indices starting at 0 and then shifted back.
 */
package app.settings.dialog;

import app.feedback.DeviceInfo;
import app.feedback.DeviceUtils;
import app.feedback.RawIds;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import app.picker.ThemedNumberPicker;

import com.lorvonix.tools.settings.preferences.NumberPickerPreference;

public class NumberPickerDialog extends PreferenceDialogFragmentCompat {
    private NumberPicker numberPicker;
    private TextView unitLabelView;
    /**
     * Set in onBindDialogView; when negative it is the offset between picker index and real value,
     * and onDialogClosed needs it to undo that shift.
     */
    private int minValue;

    /**
     * i is the minimum, i2 the maximum and resId the unit label resource, where 0 means no label;
     * the base class finds the preference again through the "key" entry.
     */
    public static NumberPickerDialog newInstance(Preference preference, int i, int i2, int resId)
    {
        Bundle bundle = new Bundle(1);
        bundle.putString("key", preference.getKey());
        bundle.putInt("minValue", i);
        bundle.putInt("maxValue", i2);
        bundle.putInt("unitLabel", resId);
        NumberPickerDialog dialogPicker = new NumberPickerDialog();
        dialogPicker.setArguments(bundle);
        return dialogPicker;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        int labelCount;
        minValue = getArguments().getInt("minValue");
        int maxValue = getArguments().getInt("maxValue");
        // A negative range is shifted to start at 0; the real values are shown as labels
        numberPicker.setMinValue(minValue < 0 ? 0 : minValue);
        // Example: min -5 and max 5 give a picker range of 0 to 10.
        numberPicker.setMaxValue(minValue < 0 ? maxValue - minValue : maxValue);
        numberPicker.setWrapSelectorWheel(true);

        int currentValue = ((NumberPickerPreference) getPreference()).getCurrentValue();
        // A current value of -2 with min -5 selects index 3.
        numberPicker.setValue(minValue < 0 ? currentValue - minValue : currentValue);
        if (minValue < 0)
        {
            // One label per index: min -5 and max 5 yield 11 strings, and index i shows minValue +
            // i; a non-negative range keeps the picker's own numbers.
            labelCount = maxValue - minValue + 1;
            String[] values = new String[labelCount];
            for (int i = 0; i < labelCount; i++)
            {
                values[i] = Integer.toString(minValue + i);
            }

            numberPicker.setDisplayedValues(values);
        }
    }

    @Override
    protected View onCreateDialogView(Context context)
    {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout layout = new RelativeLayout(context);
        LinearLayout layout2 = new LinearLayout(context);
        layout2.setOrientation(LinearLayout.HORIZONTAL);
        layout2.setLayoutParams(layoutParams);
        layoutParams2.gravity = Gravity.CENTER;
        // Kept in a field because onBindDialogView and onDialogClosed use this same picker later.
        numberPicker = new ThemedNumberPicker(context);
        numberPicker.setLayoutParams(layoutParams2);

        int unitLabel = getArguments().getInt("unitLabel");
        // 0 means no label. The same check guards adding the view below, because unitLabelView is
        // only created here.
        if (unitLabel != 0)
        {
            unitLabelView = new TextView(context);
            unitLabelView.setLayoutParams(layoutParams2);
            unitLabelView.setPadding(DeviceUtils.dpToPx(context, 8), 0, 0, 0);
            // Only string and plurals resources are accepted, and any other type throws. A plurals
            // label is chosen for the value that is current when the dialog is built.
            switch (getResources().getResourceTypeName(unitLabel))
            {
                case "string":
                    unitLabelView.setText(getString(unitLabel));
                    break;
                case "plurals":
                    unitLabelView.setText(getResources().getQuantityString(unitLabel, ((NumberPickerPreference) getPreference()).getCurrentValue()));
                    break;
                default:
                    throw new IllegalArgumentException("Wrong resource type for npp_unitLabel.");
            }

            // Uses the single-argument setTextAppearance when supported, otherwise the older
            // overload that takes a Context.
            if (DeviceInfo.supportsSetTextAppearance())
            {
                unitLabelView.setTextAppearance(RawIds.entry1);
            }
            else
            {
                unitLabelView.setTextAppearance(context, RawIds.entry1);
            }
        }

        // The picker is added first, so the label sits to its right in the horizontal row, which
        // is centered in the outer RelativeLayout.
        layout2.addView(numberPicker);
        if (unitLabel != 0)
        {
            layout2.addView(unitLabelView);
        }

        layout.addView(layout2);
        return layout;
    }

    @Override
    public void onDialogClosed(boolean z)
    {
        if (z)
        {
            // Clearing focus makes the picker commit any number typed into its edit field before
            // getValue reads it.
            numberPicker.clearFocus();
            // Undoes the shift: index 3 with min -5 gives -2.
            int value = minValue < 0 ? minValue + numberPicker.getValue() : numberPicker.getValue();
            NumberPickerPreference numberPickerPreference = (NumberPickerPreference) getPreference();
            // A value the preference rejects is dropped and the stored value stays as it was.
            if (numberPickerPreference.isValidValue(value))
            {
                numberPickerPreference.setCurrentValue(value);
            }
        }
    }
}
