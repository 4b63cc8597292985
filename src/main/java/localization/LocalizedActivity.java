/*
 * Base activity that runs under the app's chosen locale and restarts itself when that locale
 * changes. onCreate applies the locale before the superclass creates the activity and registers
 * for the locale-changed local broadcast, which onDestroy removes again. A broadcast leads to
 * restartActivity. That method either recreates the activity in place or, where DeviceInfo reports
 * no recreate support, relaunches the same intent and exits the process. scheduleRestart defers
 * the restart to a later pass of the current thread's message queue.
 */
package localization;

import app.feedback.DeviceInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalizedActivity extends AppCompatActivity
{
    public static final Companion Companion;
    private static final String TAG;
    private String localePref;
    private final LocaleChangeReceiver localeChangeReceiver;
    
    static {
        Companion = new Companion(null);
        TAG = "LocalizedActivity";
    }
    
    public LocalizedActivity() {
        this.localeChangeReceiver = new LocaleChangeReceiver();
    }
    
    /**
     * Static helper behind the lambda in scheduleRestart; it only forwards to restartActivity.
     */
    private static final void recreateActivity(final LocalizedActivity localizedActivity) {
        Intrinsics.checkNotNullParameter(localizedActivity, "this$0");
        localizedActivity.restartActivity();
    }
    
    protected final void restartActivity() {
        if (DeviceInfo.supportsRecreate()) {
            this.recreate();
        }
        else {
            // Restart without animation and end the process
            final Intent intent = this.getIntent();
            // Transitions are switched off both before finish and before startActivity, so neither
            // the closing nor the reopening screen animates.
            this.overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.finish();
            this.overridePendingTransition(0, 0);
            this.startActivity(intent);
            // runFinalizersOnExit no longer exists in Java; pending finalizers run before the exit.
            System.runFinalization();
            // Exiting ends the whole process, not just this activity, so in-memory state elsewhere
            // in the app is lost as well.
            System.exit(0);
        }
    }
    
    protected final void scheduleRestart() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; posting lets the current callback finish before the
        // restart.
        new Handler().post(() -> recreateActivity(this));
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        this.localePref = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_locale", "auto");
        // Applying the locale to the base context before super.onCreate means resources loaded
        // during creation already use it.
        LocaleManager.applyLocale(this.getBaseContext());
        super.onCreate(bundle);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.localeChangeReceiver, new IntentFilter("com.lorvonix.tools.localization.intent.action.LOCALE_CHANGED"));
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        // Reapplies the locale each time the options menu is created, after the superclass has
        // built the menu.
        LocaleManager.applyLocale(this.getBaseContext());
        return true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate through the same LocalBroadcastManager
        // instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.localeChangeReceiver);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
        }
    }
    
    private final class LocaleChangeReceiver extends BroadcastReceiver
    {
        /**
         * When true, broadcasts are dropped without a restart; it starts false.
         */
        private boolean ignoreBroadcasts;
        
        public LocaleChangeReceiver() {
            this.ignoreBroadcasts = false;
        }
        
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (this.ignoreBroadcasts) {
                return;
            }
            LocalizedActivity.this.restartActivity();
        }
    }
}
