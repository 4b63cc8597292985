/*
 * Bundles the five dependencies of NotGrantCrashReportingConsentUseCase into one immutable object
 * whose arguments are checked for null at construction. The use case reads the repository, the
 * reporting switch and the restarter in execute, and passes the coroutine config to its superclass
 * before anything else.
 */
package app.dalterel;

import app.restart.AppRestarter;
import app.usecase.UseCaseCoroutineConfig;

import kotlin.jvm.internal.Intrinsics;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;

import ui.dialog.DialogQueue;

/**
 * Holds the collaborators for refusing crash reporting consent.
 */
public final class NotGrantCrashReportingConsentUseCaseConfig
{
    private final CrashReporting crashReporting;
    private final CrashReportingRepository crashReportingRepository;
    private final DialogQueue dialogQueue;
    private final AppRestarter appRestarter;
    private final UseCaseCoroutineConfig coroutineConfig;

    /**
     * Each argument is checked in order, and the first null one fails with its parameter name.
     */
    public NotGrantCrashReportingConsentUseCaseConfig(final CrashReporting crashReporting, final CrashReportingRepository crashReportingRepository, final DialogQueue dialogQueue, final AppRestarter appRestarter, final UseCaseCoroutineConfig coroutineConfig) {
        Intrinsics.checkNotNullParameter(crashReporting, "crashReporting");
        Intrinsics.checkNotNullParameter(crashReportingRepository, "crashReportingRepository");
        Intrinsics.checkNotNullParameter(dialogQueue, "dialogQueue");
        Intrinsics.checkNotNullParameter(appRestarter, "appRestarter");
        Intrinsics.checkNotNullParameter(coroutineConfig, "coroutineConfig");
        // The fields are final, so a config is fixed for the life of any use case built from it.
        this.crashReporting = crashReporting;
        this.crashReportingRepository = crashReportingRepository;
        this.dialogQueue = dialogQueue;
        this.appRestarter = appRestarter;
        this.coroutineConfig = coroutineConfig;
    }

    /**
     * Its isEnabled result decides whether refusing consent restarts the app.
     */
    public final CrashReporting getCrashReporting() {
        return this.crashReporting;
    }

    public final CrashReportingRepository getCrashReportingRepository() {
        return this.crashReportingRepository;
    }

    public final DialogQueue getDialogQueue() {
        return this.dialogQueue;
    }

    public final AppRestarter getAppRestarter() {
        return this.appRestarter;
    }

    public final UseCaseCoroutineConfig getCoroutineConfig() {
        return this.coroutineConfig;
    }
}
