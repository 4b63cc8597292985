/*
 * Builds RevokeCrashReportingConsent around a revoke config resolved from the scope. Both are
 * factories, so each resolution creates a new chain.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import telnedex.RevokeCrashReportingConsent;
import telnedex.RevokeCrashReportingConsentUseCaseConfig;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class UseCaseDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    UseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final RevokeCrashReportingConsent create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This single get expands to the whole revoke graph: the revoke config, its initialize use
        // case with its own config, two coroutine configs and a new CrashReportingSettings.
        // CrashReporting, the repository and DialogQueue come from their singletons.
        return new RevokeCrashReportingConsent(
            (RevokeCrashReportingConsentUseCaseConfig) $this$factory.get(
                Reflection.getOrCreateKotlinClass(RevokeCrashReportingConsentUseCaseConfig.class),
                null,
                null
            )
        );
    }
}
