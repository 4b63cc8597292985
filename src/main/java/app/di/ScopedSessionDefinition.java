/*
 * Builds the not-grant config for a DalteRelDialog scope from five dependencies, all of them root
 * definitions reached through the scope's link to the root scope.
 */
package app.di;

import app.restart.AppRestarter;

import app.usecase.UseCaseCoroutineConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dalterel.NotGrantCrashReportingConsentUseCaseConfig;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;

import ui.dialog.DialogQueue;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ScopedSessionDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ScopedSessionDefinition INSTANCE = new ScopedSessionDefinition();

    ScopedSessionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final NotGrantCrashReportingConsentUseCaseConfig create(Scope $this$scoped, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right, so CrashReporting is created first if it does not yet
        // exist. CrashReporting, the repository and DialogQueue are singletons shared with the
        // rest of the app. AppRestarter and UseCaseCoroutineConfig are factories, so this config
        // holds its own restarter and a coroutine config with a new UseCaseScope. The config is
        // Scoped, so these five lookups happen once per DalteRelDialog scope instance.
        return new NotGrantCrashReportingConsentUseCaseConfig(
            (CrashReporting) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(CrashReporting.class),
                null,
                null
            ),
            (CrashReportingRepository) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(CrashReportingRepository.class),
                null,
                null
            ),
            (DialogQueue) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(DialogQueue.class),
                null,
                null
            ),
            (AppRestarter) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(AppRestarter.class),
                null,
                null
            ),
            (UseCaseCoroutineConfig) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class),
                null,
                null
            )
        );
    }
}
