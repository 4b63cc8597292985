/*
 * Builds an InitializeCrashReportingUseCase around a config resolved from the scope. The use case
 * and its config are both factories, so every resolution yields a new pair.
 */
package app.di;

import app.crashreporting.InitializeCrashReportingUseCase;
import app.crashreporting.InitializeCrashReportingUseCaseConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class HelperDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final HelperDefinition INSTANCE = new HelperDefinition();

    HelperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final InitializeCrashReportingUseCase create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This get runs ControllerDefinition, which in turn resolves CrashReporting,
        // CrashReportingRepository, DialogQueue and a new UseCaseCoroutineConfig. A failure in any
        // of those surfaces from this call.
        return new InitializeCrashReportingUseCase(
            (InitializeCrashReportingUseCaseConfig) $this$factory.get(
                Reflection.getOrCreateKotlinClass(InitializeCrashReportingUseCaseConfig.class),
                null,
                null
            )
        );
    }
}
