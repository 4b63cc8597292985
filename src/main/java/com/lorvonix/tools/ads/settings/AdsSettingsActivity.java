/*
 * Supplies an AdsSettingsFragment through the createSettingsFragment hook of SettingsActivity.
 */
package com.lorvonix.tools.ads.settings;

import com.lorvonix.tools.settings.SettingsActivity;

public final class AdsSettingsActivity extends SettingsActivity {
    @Override // com.lorvonix.tools.settings.SettingsActivity
    protected com.lorvonix.tools.preferences.BaseSettingsFragment createSettingsFragment() {
        return new adsettings.AdsSettingsFragment();
    }
}
