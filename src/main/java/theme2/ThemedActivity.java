/*
 * Base activity that sets its theme before creation from the stored theme key and a light or dark
 * mode, and restarts itself when that choice changes. The mode comes from the pref_theme_ld
 * preference, with app config as the fallback. Mode 0 follows day and night through a twilight
 * manager that listens for clock broadcasts, and the other modes stop it. A local receiver reacts
 * to theme-change intents, and onStart checks the mode again against the theme already applied.
 */
package theme2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import app.info.AppInfo;

import app.theme.ThemeManager;

import localization.LocalizedActivity;

import twilight.TwilightManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class ThemedActivity extends LocalizedActivity {

    private final String logTag = "ThemedActivity";
    private int themeMode;
    private boolean forceDark;

    /** State for the twilight-based theme mode. */
    @Nullable
    private TwilightReceiverManager twilightReceiver;
    private boolean isDark;

    private final ThemeChangeReceiver themeChangeReceiver = new ThemeChangeReceiver();

    private final class ThemeChangeReceiver extends BroadcastReceiver {
        private boolean suppressed;

        final void setSuppressed(final boolean suppressed) {
            this.suppressed = suppressed;
        }

        @Override
        public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
            if (suppressed) {
                return;
            }

            // Either preference extra means the theme itself changed, so the activity restarts
            // through refreshTwilight and the subclass hook is not reached.
            if (intent.hasExtra("pref_theme") || intent.hasExtra("pref_theme_ld")) {
                ThemedActivity.refreshTwilight(ThemedActivity.this);
                return;
            }

            ThemedActivity.getThemedComponent(ThemedActivity.this);
            onThemeIntent(intent);
        }
    }

    /**
     * Hook for subclasses to handle additional theme broadcast intents.
     * Called only when the intent carries neither theme preference extra.
     */
    public void onThemeIntent(@NonNull final Intent intent) {
        // Default: no additional handling
    }

    /**
     * Suppresses/resumes the theme broadcast receiver.
     * While suppressed, incoming broadcasts are silently ignored.
     */
    protected final void setReceiverSuppressed(final boolean suppressed) {
        themeChangeReceiver.setSuppressed(suppressed);
    }

    /**
     * Chooses which theme variant {@link #applyThemeFromPrefs()} applies.
     * Must be called before {@code super.onCreate}.
     */
    protected final void setDarkForced(final boolean dark) {
        forceDark = dark;
    }

    public static final ThemedComponent getThemedComponent(@NonNull final ThemedActivity host) {
        return null;
    }

    public static final void refreshTwilight(@NonNull final ThemedActivity host) {
        host.restartActivity();
    }

    /**
     * Applies the theme chosen in the preferences for the current day/night state.
     */
    protected final void applyThemeFromPrefs() {
        // isDark is kept so that onStart and the twilight refresh can compare later results with
        // the theme actually applied.
        isDark = resolveDarkMode();

        // forceDark selects the alternate theme resource; both paths read the same pref_theme key
        // and default to the theme marked as default.
        if (forceDark) {
            setTheme(ThemeManager.getInstance(this).getNoActionBarResId(
                    PreferenceManager.getDefaultSharedPreferences(this).getString("pref_theme", ThemeManager.getInstance(this).getDefaultKey()), isDark));
        } else {
            setTheme(ThemeManager.getInstance(this).getStyleResId(
                    PreferenceManager.getDefaultSharedPreferences(this).getString("pref_theme", ThemeManager.getInstance(this).getDefaultKey()), isDark));
        }
    }

    private void startTwilight() {
        // A manager is created and registered only when none exists, so repeated resolveDarkMode
        // calls in mode 0 do not register a second receiver.
        if (twilightReceiver == null) {
            final TwilightReceiverManager manager =
                    new TwilightReceiverManager(TwilightManager.getInstance(this));
            twilightReceiver = manager;
            manager.register();
        }
    }

    private void stopTwilight() {
        if (twilightReceiver != null) {
            twilightReceiver.unregister();
            twilightReceiver = null;
        }
    }

    public final class TwilightReceiverManager {
        private final TwilightManager twilightManager;
        private boolean isNight;
        private IntentFilter timeFilter;
        private BroadcastReceiver timeChangeReceiver;

        public TwilightReceiverManager(@NonNull final TwilightManager mTwilightManager) {
            twilightManager = mTwilightManager;
            isNight = mTwilightManager.isNight();
        }

        public void register() {
            // unregister runs first so a repeated register call does not leave the earlier
            // receiver registered. Because unregister clears the receiver, a new one is always
            // built below.
            unregister();
            if (timeChangeReceiver == null) {
                timeChangeReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(final Context context, final Intent intent) {
                        refresh();
                    }
                };
            }
            if (timeFilter == null) {
                timeFilter = new IntentFilter();
                timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
                timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                // ACTION_TIME_TICK is sent every minute, so refresh runs about once a minute while
                // the receiver is registered.
                timeFilter.addAction(Intent.ACTION_TIME_TICK);
            }
            // This registers through the activity context rather than LocalBroadcastManager, so
            // the system's time broadcasts can reach it.
            registerReceiver(timeChangeReceiver, timeFilter);
        }

        public void unregister() {
            if (timeChangeReceiver != null) {
                unregisterReceiver(timeChangeReceiver);
                timeChangeReceiver = null;
            }
        }

        public void refresh() {
            isNight = (twilightManager.isNight());

            // A restart happens only on a mismatch. For example, if isDark was false at creation
            // and isNight is now true, refreshTwilight restarts the activity.
            if (ThemedActivity.isDarkStatic(ThemedActivity.this) != isNight()) {
                ThemedActivity.refreshTwilight(ThemedActivity.this);
            }
        }

        public boolean isNight() {
            return isNight;
        }
    }

    public static final boolean isDarkStatic(final ThemedActivity host) {
        return host.isDark;
    }

    protected final boolean resolveDarkMode() {
        // themeMode 0 means the mode has not been read yet, so the preference is loaded once and
        // cached, and a stored -1 means unset and falls back to app config. If the config also
        // gives 0, the mode is read again on each call.
        if (themeMode == 0) {
            themeMode =
                    PreferenceManager.getDefaultSharedPreferences(this).getInt(
                            "pref_theme_ld", -1
                    );

            if (themeMode == -1) {
                themeMode = new AppInfo(this).getIntConfig().themeMode;
            }
        }

        final int i = themeMode;

        // Mode 1 forces light, 2 forces dark, and any other non-zero value is treated as light.
        // Each of these stops twilight tracking, and only mode 0 goes on to follow twilight.
        if (i == 1) {
            stopTwilight();
            return false;
        } else if (i == 2) {
            stopTwilight();
            return true;
        } else if (i != 0) {
            stopTwilight();
            return false;
        }

        startTwilight();

        // twilightReceiver is non-null here, since startTwilight has just created it if it was
        // missing.
        return twilightReceiver.isNight();
    }

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        // The theme has to be set before super.onCreate so that views created during creation pick
        // it up.
        applyThemeFromPrefs();
        super.onCreate(bundle);
        // Registered with LocalBroadcastManager, this receiver gets only in-process broadcasts of
        // this action. It is removed again in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                this.themeChangeReceiver,
                new IntentFilter("com.lorvonix.tools.themes.intent.action.THEME_CHANGED")
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(themeChangeReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The mode may have changed while the activity was stopped, for example day turning to
        // night in mode 0. A result that differs from isDark schedules a restart, and for mode 0
        // this call also restarts twilight tracking.
        if (resolveDarkMode() != isDark) {
            scheduleRestart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This unregisters the time receiver while the activity is not visible, and onStart
        // registers it again for mode 0.
        stopTwilight();
    }
}
