/*
 * Builds the GrantCrashReportingConsentUseCase for a DalteRelDialog scope, around that scope's
 * grant config.
 */
package app.di;

import dalterel.GrantCrashReportingConsentUseCase;
import dalterel.GrantCrashReportingConsentUseCaseConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ScopedAdapterDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ScopedAdapterDefinition INSTANCE = new ScopedAdapterDefinition();

    ScopedAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final GrantCrashReportingConsentUseCase create(Scope $this$scoped, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The get runs against the dialog scope, where the config is a scoped definition, so the
        // use case and the config come from the same scope instance. Called from the root scope,
        // it would find no config, and resolution would fail. The use case is scoped too, so this
        // get runs once per scope instance.
        return new GrantCrashReportingConsentUseCase(
            (GrantCrashReportingConsentUseCaseConfig) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(GrantCrashReportingConsentUseCaseConfig.class),
                null,
                null
            )
        );
    }
}
