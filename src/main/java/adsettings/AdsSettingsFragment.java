/*
 * Builds the ad settings screen and wires its consent entry. A tap resolves the dialog queue and
 * the consent form store from the fragment's Koin scope, then queues a RevokeConsentForm. That
 * form's callback clears the stored consent form. The entry must exist once the base class has set
 * up the preferences, or the screen fails as it is created.
 */
package adsettings;

import android.os.Bundle;

import androidx.preference.Preference;

import ads.consent.ConsentFormStore;
import ads.consent.RevokeConsentForm;

import com.lorvonix.flashlight.R;
import com.lorvonix.tools.preferences.BaseSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import ui.dialog.DialogQueue;

/**
 * The ad settings: its consent entry queues the SDK's privacy options form, through which the user
 * reviews or withdraws ad consent.
 */
public final class AdsSettingsFragment extends BaseSettingsFragment {

    @Override
    protected int getPreferencesResId() {
        // Handed to BaseSettingsFragment; the tree built from it must contain
        // "settings_pref_ads_change_consent", or onCreatePreferences throws.
        return R.xml.ads_settings;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        Preference changeConsent = findPreference("settings_pref_ads_change_consent");
        // A missing entry fails fast with IllegalStateException here, rather than silently leaving
        // the consent entry without a listener.
        if (changeConsent == null) {
            throw new IllegalStateException("Required value was null.");
        }
        changeConsent.setOnPreferenceClickListener(this::onChangeConsentClicked);
    }

    private boolean onChangeConsentClicked(Preference preference) {
        // Both dependencies are looked up on every tap rather than kept in fields, so each tap
        // uses whatever the scope currently provides.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        DialogQueue queue = (DialogQueue) scope.get(Reflection.getOrCreateKotlinClass(DialogQueue.class), null, null);
        ConsentFormStore formStore = (ConsentFormStore) scope.get(Reflection.getOrCreateKotlinClass(ConsentFormStore.class), null, null);
        // enqueueUnique: a second tap while the form waits or shows queues nothing more.
        queue.enqueueUnique(new RevokeConsentForm(queue, () -> {
            // A form loaded before the change is spent; the next consent update loads a new one.
            formStore.setConsentForm(null);
            return Unit.INSTANCE;
        }));
        // Returning true marks the click as handled.
        return true;
    }
}
