/*
 * Builds a RevokeCrashReportingConsentUseCaseConfig for UseCaseDefinition from three factory
 * dependencies. Each config therefore owns new objects, and it shares state with other configs
 * only through the singletons those objects hold.
 */
package app.di;

import app.crashreporting.InitializeCrashReportingUseCase;

import app.usecase.UseCaseCoroutineConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporting.CrashReportingSettings;

import telnedex.RevokeCrashReportingConsentUseCaseConfig;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class RepositoryDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final RevokeCrashReportingConsentUseCaseConfig create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs left to right. The initialize use case comes first and pulls in its own
        // config with CrashReporting, the repository and DialogQueue. Next comes a new
        // CrashReportingSettings, then a coroutine config with a new UseCaseScope. Example: one
        // revoke config holds two distinct UseCaseCoroutineConfig objects, one of its own and one
        // inside the initialize use case's config.
        return new RevokeCrashReportingConsentUseCaseConfig(
            (InitializeCrashReportingUseCase) $this$factory.get(
                Reflection.getOrCreateKotlinClass(InitializeCrashReportingUseCase.class),
                null,
                null
            ),
            (CrashReportingSettings) $this$factory.get(
                Reflection.getOrCreateKotlinClass(CrashReportingSettings.class),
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
