/*
 * Gives any settings fragment the consent entry's behaviour. The caller builds it with a dialog
 * queue, calls initialize once the preferences are inflated, and calls saveState from its own
 * state saving. Taps and restoration both go through requestConsentForm, which resolves the
 * consent form store from the fragment's Koin scope and queues a RevokeConsentForm. The queue is
 * the shared state: saveState records whether an entry tagged CONSENT_FORM_TAG is still in it.
 */
package app.ads;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import ads.consent.ConsentFormStore;
import ads.consent.RevokeConsentForm;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import ui.dialog.DialogQueue;

/**
 * The ad part of a settings screen: its "settings_pref_ads_change_consent" entry queues the SDK's
 * privacy options form, as adsettings.AdsSettingsFragment does. A form that was asked for and not
 * yet closed is kept in the saved state, so a screen restored after the process was killed asks
 * for it again.
 */
public final class AdsDelegate {
    /**
     * Bundle key; true means a consent form was still in the queue when the state was saved.
     */
    private static final String KEY_CONSENT_FORM_REQUESTED = "ads_delegate_consent_form_requested";
    /** The tag RevokeConsentForm queues under. */
    private static final String CONSENT_FORM_TAG = "revokeAdMobConsent";

    private final DialogQueue queue;

    public AdsDelegate(DialogQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.queue = queue;
    }

    /**
     * Must run after the fragment's preferences are inflated; a screen without the consent entry
     * gets no listener.
     */
    public void initialize(PreferenceFragmentCompat fragment, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Preference changeConsent = fragment.findPreference("settings_pref_ads_change_consent");
        if (changeConsent != null) {
            changeConsent.setOnPreferenceClickListener(preference -> {
                requestConsentForm(fragment);
                return true;
            });
        }
        // A null bundle or a missing key reads as false, so a fresh screen queues nothing.
        // Restoration also runs when the screen has no consent entry.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_CONSENT_FORM_REQUESTED, false)) {
            requestConsentForm(fragment);
        }
    }

    public void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Writes false as well as true, so a form that closed after the last save is not asked for
        // again.
        outState.putBoolean(KEY_CONSENT_FORM_REQUESTED, queue.containsTag(CONSENT_FORM_TAG));
    }

    private void requestConsentForm(PreferenceFragmentCompat fragment) {
        ConsentFormStore formStore = (ConsentFormStore) AndroidKoinScopeExtKt.getKoinScope(fragment)
                .get(Reflection.getOrCreateKotlinClass(ConsentFormStore.class), null, null);
        // enqueueUnique: a second tap while the form waits or shows queues nothing more.
        queue.enqueueUnique(new RevokeConsentForm(queue, () -> {
            // A form loaded before the change is spent; the next consent update loads a new one.
            formStore.setConsentForm(null);
            return Unit.INSTANCE;
        }));
    }
}
