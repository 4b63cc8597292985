/*
 * Builds the NotGrantCrashReportingConsentUseCase for a DalteRelDialog scope from that scope's
 * not-grant config.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dalterel.NotGrantCrashReportingConsentUseCase;
import app.dalterel.NotGrantCrashReportingConsentUseCaseConfig;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ScopedHandlerDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ScopedHandlerDefinition INSTANCE = new ScopedHandlerDefinition();

    ScopedHandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final NotGrantCrashReportingConsentUseCase create(Scope $this$scoped, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the config from the same scope instance. Both are Scoped, so each scope creates
        // one config and one use case, and the two are created together the first time the use
        // case is requested. Outside a DalteRelDialog scope the config definition cannot be
        // reached, so this get fails.
        return new NotGrantCrashReportingConsentUseCase(
            (NotGrantCrashReportingConsentUseCaseConfig) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(NotGrantCrashReportingConsentUseCaseConfig.class),
                null,
                null
            )
        );
    }
}
