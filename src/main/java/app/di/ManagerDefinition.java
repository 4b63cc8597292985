/*
 * Builds the CrashReportingRepository singleton from a CrashReportingSettings resolved in the
 * calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporting.CrashReportingRepository;
import reporting.CrashReportingSettings;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ManagerDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ManagerDefinition INSTANCE = new ManagerDefinition();

    ManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final CrashReportingRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This get runs only once per container because the repository is a singleton. The
        // settings object created by that first call is the one the repository keeps, even though
        // CrashReportingSettings itself is a factory and later gets elsewhere return new objects.
        return new CrashReportingRepository(
            (CrashReportingSettings) $this$single.get(
                Reflection.getOrCreateKotlinClass(CrashReportingSettings.class),
                null,
                null
            )
        );
    }
}
