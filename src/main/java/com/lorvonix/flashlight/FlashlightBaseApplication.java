/*
 * Application base that sets up app-wide services at start and holds the one controller for the
 * screen light. onCreate runs in a fixed order: store the context, initialize sound effects, start
 * Koin, call the platform onCreate, ensure the notification channel, run crash-reporting setup,
 * apply update information and run the startup tasks. The crash-reporting use case is resolved
 * lazily from Koin, so it only works once startKoin has run. Subclasses decide how the controller
 * is built through createController.
 */
package com.lorvonix.flashlight;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import app.crashreporting.InitializeCrashReportingUseCase;
import app.crashreporting.InitializeCrashReportingUseCaseParams;
import di.KoinModules;
import app.resources.SoundEffects;
import startup.Startup;
import app.version.UpdateChecker;
import result.UpdateResult;
import app.usecase.CoroutineUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

public abstract class FlashlightBaseApplication extends Application {
    private static Context appContext;

    /**
     * Synchronized lazy value: the first getTracker call resolves the use case through KoinGetter
     * with no qualifier or parameters, and later calls reuse that instance.
     */
    private final kotlin.Lazy lazyTracker = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null));

    private final InitializeCrashReportingUseCase getTracker() {
        return (InitializeCrashReportingUseCase) lazyTracker.getValue();
    }

    private final void copyLocale(SharedPreferences sp, SharedPreferences.Editor spE) {
        // With a null default, a missing "locale" key yields null and nothing is copied.
        final String DEFAULT_LOCALE_DROPDOWN_VALUE = null;

        final String locale = sp.getString("locale", DEFAULT_LOCALE_DROPDOWN_VALUE);
        if (locale == null) {
            return;
        }

        // The old key stays in place; only the new "pref_locale" key is written.
        spE.putString("pref_locale", locale);
    }

    private final void migratePreferences(long minVersionCode) {
        // For backward compatibility:
        if (minVersionCode < 118) {
            // Only data older than version 118 is migrated: a stored 117 copies the locale, while
            // 118 or above skips it. commit then writes synchronously, even when nothing was
            // copied.
            final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = pref.edit();
            Intrinsics.checkNotNull(editor);
            copyLocale(pref, editor);
            editor.commit();
        }
    }

    private final void applyRemoteConfig() {
        final UpdateResult remoteConfig = new UpdateChecker(this).getUpdateInfo();
        // The result holds the update flag first and the previously stored version code second.
        boolean forceUpdate = remoteConfig.getShowNews();
        final long minVersionCode = remoteConfig.getStoredVersionCode();
            // The stored version code is used only when the flag is set.
            if (forceUpdate) {
                migratePreferences(minVersionCode);
            }
    }

    /**
     * Set by a subclass's createController; null until the first call.
     */
    private FlashlightLiteController controller;

    public final FlashlightLiteController getController() {
      return this.controller;
    }

    public final boolean hasController() {
        return controller != null;
    }

    public final void setController(FlashlightLiteController ctrl) {
        this.controller = ctrl;
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final Companion Companion2 = new Companion(null);

    public static final int MAX_SIZE = 8;

    public abstract FlashlightLiteController createController(LifecycleOwner lifecycleOwner, Bundle savedInstanceState);

    // Default-argument bridge: bit 2 of the mask means savedInstanceState was omitted.
    public static FlashlightLiteController bindFlashlightController(FlashlightBaseApplication receiver, LifecycleOwner lifecycleOwner, Bundle savedInstanceState, int i, Object obj) {
        FlashlightLiteController controller;
        // Any non-null final argument is rejected with UnsupportedOperationException.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindFlashlightController");
        }
        // Example: mask 2 replaces any bundle passed in with null, while mask 0 keeps the caller's
        // bundle.
        if ((i & 2) != 0) {
            savedInstanceState = null;
        }
        controller = receiver.createController(lifecycleOwner, savedInstanceState);
        return controller;
    }

    @Override
    public void onCreate() {
      appContext = getApplicationContext();
      SoundEffects.init(this);

      // Koin init procedure
        final class KoinDeclaration extends Lambda implements kotlin.jvm.functions.Function1 {
            /**
             * Binds this application as Koin's Android context and loads the modules returned by
             * KoinModules.getModules().
             */
            public final void configure(org.koin.core.KoinApplication koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, FlashlightBaseApplication.this);
                koinApplication.modules(KoinModules.getModules());
            }

            @Override
            public Object invoke(Object o) {
                configure((org.koin.core.KoinApplication) o);
                return Unit.INSTANCE;
            }

            KoinDeclaration() {
                super(1);
            }
        }
      // Koin has to be started here, before getTracker resolves the crash-reporting use case
      // below.
      org.koin.core.context.DefaultContextExtKt.startKoin(new KoinDeclaration());

      super.onCreate();

      ToggleReceiver.Companion.ensureNotificationChannel(this);

      final InitializeCrashReportingUseCaseParams trackingParams = new InitializeCrashReportingUseCaseParams(false);
      // The result callback takes its default.
      getTracker().execute(trackingParams);

      // Runs after Koin and crash reporting are set up; it may migrate the default preferences
      // before Startup runs.
      applyRemoteConfig();

      Startup.Companion.run(this);
    }
}
