/*
 * Factory body that assembles an InitializeCrashReportingUseCaseConfig from four dependencies
 * resolved in the calling scope. MainModule registers it as a factory, so each resolution makes a
 * new config. Three of its parts are singletons, and only the coroutine config is new each time.
 */
package app.di;

import app.crashreporting.InitializeCrashReportingUseCaseConfig;

import app.usecase.UseCaseCoroutineConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;

import ui.dialog.DialogQueue;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ControllerDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ControllerDefinition INSTANCE = new ControllerDefinition();

    ControllerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final InitializeCrashReportingUseCaseConfig create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right, so CrashReporting's singleton is created first if
        // it does not yet exist. Each get passes no name and no parameters, so it uses the unnamed
        // root definition of that type. Example: two configs share the same CrashReporting,
        // CrashReportingRepository and DialogQueue objects but hold different
        // UseCaseCoroutineConfig instances.
        return new InitializeCrashReportingUseCaseConfig(
            (CrashReporting) $this$factory.get(
                Reflection.getOrCreateKotlinClass(CrashReporting.class),
                null,
                null
            ),
            (CrashReportingRepository) $this$factory.get(
                Reflection.getOrCreateKotlinClass(CrashReportingRepository.class),
                null,
                null
            ),
            (DialogQueue) $this$factory.get(
                Reflection.getOrCreateKotlinClass(DialogQueue.class),
                null,
                null
            ),
            (UseCaseCoroutineConfig) $this$factory.get(
                Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class),
                null,
                null
            )
        );
    }
}
