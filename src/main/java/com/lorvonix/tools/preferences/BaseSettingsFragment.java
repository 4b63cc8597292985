package com.lorvonix.tools.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * A settings page built from one xml preference screen, which each subclass names.
 */
public abstract class BaseSettingsFragment extends PreferenceFragmentCompat {

    /**
     * The xml resource of the preference screen to show.
     */
    protected abstract int getPreferencesResId();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(getPreferencesResId(), rootKey);
    }
}
