package localization;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import d.j_2;

import ff.o_2;

/**
 * Lifecycle-driven version of the LocalizedActivity behaviour; attach must be called before
 * lifecycle events arrive.
 */
public final class ActivityLocaleObserver implements LifecycleEventObserver
{
    private Activity activity;
    private String localePref;
    private final ActivityLocaleReceiver receiver;
    
    public ActivityLocaleObserver() {
        this.receiver = new ActivityLocaleReceiver();
    }
    
    public final void attach(final j_2 activity) {
        o_2.e((Object)activity, "activity");
        this.activity = (Activity)activity;
        // Applies the locale at once, then ties the receiver to the activity's lifecycle through
        // observer registration.
        this.localePref = PreferenceManager.getDefaultSharedPreferences((Context)activity).getString("pref_locale", "auto");
        LocaleManager.applyLocale(activity.getBaseContext());
        activity.O().addObserver(this);
    }
    
    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        o_2.e(source, "source");
        o_2.e(event, "event");
        switch (event) {
            // The receiver is registered on ON_CREATE and removed on ON_DESTROY, so it listens
            // only while the activity exists.
            case ON_CREATE: {
                u4.a_2.b(this.activity).c((BroadcastReceiver)this.receiver, new IntentFilter("com.example.tools.localization.intent.action.LOCALE_CHANGED"));
                break;
            }
            case ON_DESTROY: {
                u4.a_2.b(this.activity).e((BroadcastReceiver)this.receiver);
                break;
            }
        }
    }
    
    private final class ActivityLocaleReceiver extends BroadcastReceiver
    {
        public ActivityLocaleReceiver() {
        }
        
        @Override
        public void onReceive(final Context context, final Intent intent) {
            o_2.e(context, "context");
            o_2.e(intent, "intent");
            // activity is set only by attach, so a broadcast before attach reaches o_2.p and
            // throws.
            final Activity activity = ActivityLocaleObserver.this.activity;
            if (activity != null) {
                activity.recreate();
            }
            else {
                o_2.p("activity");
                throw null;
            }
        }
    }
}
