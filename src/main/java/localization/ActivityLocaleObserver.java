/*
 * Keeps a component activity in step with the app's locale setting across its lifecycle. attach
 * records the activity, reads the locale preference, applies the locale to the activity's base
 * context and subscribes to lifecycle events. On create, the observer listens for the local
 * locale-changed broadcast, and on destroy it stops listening. Any such broadcast makes the
 * activity recreate itself. Only attach sets the activity, so attach must come first.
 */
package localization;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLocaleObserver implements LifecycleEventObserver
{
    /**
     * Null until attach runs; the receiver depends on it being set.
     */
    private Activity activity;
    private String localePref;
    private final ActivityLocaleReceiver receiver;
    
    public ActivityLocaleObserver() {
        this.receiver = new ActivityLocaleReceiver();
    }
    
    /**
     * The locale is applied at once, before the observer subscribes, rather than waiting for a
     * lifecycle event.
     */
    public final void attach(final ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.localePref = PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_locale", "auto");
        LocaleManager.applyLocale(activity.getBaseContext());
        activity.getLifecycle().addObserver(this);
    }
    
    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only create and destroy are handled and every other event has no effect; both branches
        // use the same receiver instance, which is what lets unregisterReceiver find the earlier
        // registration.
        switch (event) {
            case ON_CREATE: {
                LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.receiver, new IntentFilter("com.lorvonix.tools.localization.intent.action.LOCALE_CHANGED"));
                break;
            }
            case ON_DESTROY: {
                LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.receiver);
                break;
            }
        }
    }
    
    /**
     * Inner class so it can reach the enclosing observer's activity field.
     */
    private final class ActivityLocaleReceiver extends BroadcastReceiver
    {
        public ActivityLocaleReceiver() {
        }
        
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // activity is set only by attach, so a broadcast before attach reaches
            // throwUninitializedPropertyAccessException and throws.
            final Activity activity = ActivityLocaleObserver.this.activity;
            if (activity != null) {
                activity.recreate();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }
}
