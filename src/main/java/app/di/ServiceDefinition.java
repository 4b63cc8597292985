/*
 * Produces CrashReportingSettings by passing the Android context to CrashReportingSettingsFactory.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporting.CrashReportingSettings;
import reporting.CrashReportingSettingsFactory;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ServiceDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    ServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final CrashReportingSettings create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // It is registered as a factory, so each get calls the settings factory again. The
        // singleton CrashReportingRepository keeps the first object it received, while the revoke
        // config gets a new one each time. The cast narrows the factory's result to
        // CrashReportingSettings and throws ClassCastException if the result is another type.
        return (CrashReportingSettings) CrashReportingSettingsFactory.INSTANCE.create(ModuleExtKt.androidContext($this$factory));
    }
}
