package com.lorvonix.tools.ads.settings;

import com.lorvonix.tools.settings.SettingsActivity;

/**
 * Reuses the shared settings screen and swaps in the ad settings fragment.
 */
public final class AdsSettingsActivity extends SettingsActivity {
    @Override // com.lorvonix.tools.settings.SettingsActivity
    protected preferences.BaseSettingsFragment createSettingsFragment() {
        return new adsettings.AdsSettingsFragment();
    }
}
