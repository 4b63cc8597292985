/*
 * Builds the grant config for a DalteRelDialog scope from the shared crash reporting singletons
 * and a new coroutine config.
 */
package app.di;

import app.usecase.UseCaseCoroutineConfig;

import dalterel.GrantCrashReportingConsentUseCaseConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ScopedStoreDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ScopedStoreDefinition INSTANCE = new ScopedStoreDefinition();

    ScopedStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    /**
     * Runs inside the DalteRelDialog scope; root definitions are still reached from there.
     */
    public final GrantCrashReportingConsentUseCaseConfig create(Scope $this$scoped, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is passed before CrashReporting here, the reverse of the order in the
        // not-grant and initialize configs, so the argument order follows this constructor and not
        // the others. The repository and CrashReporting are the app-wide singletons, so grant and
        // not-grant in the same dialog act on the same objects. The coroutine config is a new
        // factory object holding a new UseCaseScope.
        return new GrantCrashReportingConsentUseCaseConfig(
            (CrashReportingRepository) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(CrashReportingRepository.class),
                null,
                null
            ),
            (CrashReporting) $this$scoped.get(
                Reflection.getOrCreateKotlinClass(CrashReporting.class),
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
