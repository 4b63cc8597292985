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
import upgrade.UpgradeChecker;
import app.usecase.CoroutineUseCase;

import ff.g_2;
import ff.o_2;
import ff.p_2;

import re.j_2;
import re.l_2;
import re.v_2;

public abstract class FlashlightBaseApplication extends Application {
    private static Context appContext;

    /**
     * The crash reporting use case is resolved from Koin only on first use, under a lock.
     */
    private final re.f_2 lazyTracker = re.g_2.b(j_2.SYNCHRONIZED, new KoinGetter(this, (tg.a_2) null, (ef.a_2) null));

    private final InitializeCrashReportingUseCase getTracker() {
        return (InitializeCrashReportingUseCase) lazyTracker.getValue();
    }

    private final void copyLocale(SharedPreferences sp, SharedPreferences.Editor spE) {
        final String DEFAULT_LOCALE_DROPDOWN_VALUE = null;

        // A null value means no locale was chosen, so nothing is copied.
        final String locale = sp.getString("locale", DEFAULT_LOCALE_DROPDOWN_VALUE);
        if (locale == null) {
            return;
        }

        spE.putString("pref_locale", locale);
    }

    private final void migratePreferences(long minVersionCode) {
        // For backward compatibility:
        if (minVersionCode < 118) {
            final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = pref.edit();
            o_2.b(pref);
            o_2.b(editor);
            copyLocale(pref, editor);
            editor.commit();
        }
    }

    private final void applyRemoteConfig() {
        final l_2 remoteConfig = new UpgradeChecker(this).check();
        // The pair holds the force-update flag first and the minimum version code second.
        boolean forceUpdate = ((Boolean)remoteConfig.c()).booleanValue();
        final long minVersionCode = ((Number)remoteConfig.d()).longValue();
            if (forceUpdate) {
                migratePreferences(minVersionCode);
            }
    }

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

      public /* synthetic */ Companion(g_2 marker) {
        this();
      }
    }

    public static final Companion Companion2 = new Companion(null);

    public static final int MAX_SIZE = 8;

    public abstract FlashlightLiteController createController(LifecycleOwner lifecycleOwner, Bundle savedInstanceState);

    // Default-argument bridge: bit 2 of the mask means savedInstanceState was omitted.
    public static FlashlightLiteController bindFlashlightController(FlashlightBaseApplication receiver, LifecycleOwner lifecycleOwner, Bundle savedInstanceState, int i, Object obj) {
        FlashlightLiteController controller;
        // A non-null obj marks a super call with defaults, which is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindFlashlightController");
        }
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
        final class KoinDeclaration extends p_2 implements ef.l_2 {
            public final void configure(kg.b_2 koinApplication) {
                o_2.e(koinApplication, "$this$startKoin");
                eg.a_2.a(koinApplication, FlashlightBaseApplication.this);
                koinApplication.d(KoinModules.getModules());
            }

            @Override
            public Object i(Object o) {
                configure((kg.b_2) o);
                return v_2.a;
            }

            KoinDeclaration() {
                super(1);
            }
        }
      // Koin has to be started before super.onCreate and before anything that resolves through
      // getTracker.
      mg.a_2.a(new KoinDeclaration());

      super.onCreate();

      // Runs after Koin is started, so dependencies can be resolved.
      BaseToggleLightReceiver.Companion.initialize(this);

      final InitializeCrashReportingUseCaseParams trackingParams = new InitializeCrashReportingUseCaseParams(false);
      // Passes the mask 2 so the third argument takes its default.
      CoroutineUseCase.invokeWithDefaults(getTracker(), trackingParams, null, 2, null);

      applyRemoteConfig();

      Startup.Companion.run(this);
    }
}
