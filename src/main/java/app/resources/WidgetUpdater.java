/*
 * Refreshes every placed home-screen widget of four provider classes. For each class it asks the
 * shared AppWidgetManager for that provider's widget ids, creates a new instance of the provider,
 * and calls its updateWidgets with the application, the manager and those ids. The steps run in a
 * fixed order: plain, lock, round, then round lock. A class with no placed widgets yields an id
 * array that is passed on unchanged.
 */
package app.resources;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import com.lorvonix.flashlight.LightWidgetProvider;
import com.lorvonix.flashlight.FlashlightLockWidgetProvider;
import com.lorvonix.flashlight.FlashlightRoundLockWidgetProvider;
import com.lorvonix.flashlight.FlashlightRoundWidgetProvider;
import com.lorvonix.flashlight.FlashlightWidgetProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdater {
    /**
     * Used both as the Context for the manager and component names and as the argument passed to
     * each updateWidgets call.
     */
    private final Application application;

    public WidgetUpdater(Application application) {
        // Throws at construction time when given a null application.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public void updateAllWidgets() {
        AppWidgetManager instance = AppWidgetManager.getInstance(this.application);
        // The ComponentName limits the returned ids to widgets of this provider class.
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(this.application, FlashlightWidgetProvider.class));
        // A fresh provider instance is created only to reach updateWidgets; no instance is kept
        // between calls.
        LightWidgetProvider flashlightWidgetProvider = new FlashlightWidgetProvider();
        Application application = this.application;
        // The manager is null-checked once here and then reused for all four providers.
        Intrinsics.checkNotNull(instance);
        Intrinsics.checkNotNull(appWidgetIds);
        flashlightWidgetProvider.updateWidgets(application, instance, appWidgetIds);
        // Same pattern for the lock provider, reusing the manager obtained above.
        int[] appWidgetIds2 = instance.getAppWidgetIds(new ComponentName(this.application, FlashlightLockWidgetProvider.class));
        LightWidgetProvider flashlightLockWidgetProvider = new FlashlightLockWidgetProvider();
        Application application2 = this.application;
        Intrinsics.checkNotNull(appWidgetIds2);
        flashlightLockWidgetProvider.updateWidgets(application2, instance, appWidgetIds2);
        // Same pattern for the round provider.
        int[] appWidgetIds3 = instance.getAppWidgetIds(new ComponentName(this.application, FlashlightRoundWidgetProvider.class));
        LightWidgetProvider flashlightRoundWidgetProvider = new FlashlightRoundWidgetProvider();
        Application application3 = this.application;
        Intrinsics.checkNotNull(appWidgetIds3);
        flashlightRoundWidgetProvider.updateWidgets(application3, instance, appWidgetIds3);
        // Same pattern for the round lock provider, which runs last.
        int[] appWidgetIds4 = instance.getAppWidgetIds(new ComponentName(this.application, FlashlightRoundLockWidgetProvider.class));
        LightWidgetProvider flashlightRoundLockWidgetProvider = new FlashlightRoundLockWidgetProvider();
        Application application4 = this.application;
        Intrinsics.checkNotNull(appWidgetIds4);
        flashlightRoundLockWidgetProvider.updateWidgets(application4, instance, appWidgetIds4);
    }
}
