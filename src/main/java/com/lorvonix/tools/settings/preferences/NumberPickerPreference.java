package com.lorvonix.tools.settings.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

/**
 * Integer preference edited through NumberPickerDialog; the value is stored as an int under the
 * preference's key.
 */
public class NumberPickerPreference extends DialogPreference {
    private int currentValue;

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * Stores the value and tells the preference's listeners.
     */
    public void setCurrentValue(int value) {
        currentValue = value;
        persistInt(value);
        notifyChanged();
    }

    /**
     * A value is valid when the change listener, if any, accepts it.
     */
    public boolean isValidValue(int value) {
        return callChangeListener(value);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        currentValue = getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : 0);
    }
}
