/*
 * Builds the CrashReportingImpl that serves CrashReporting. MainModule registers it as a
 * singleton, so one instance is created at first resolution and every config that asks for it
 * shares it.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import reporter.CrashReportingImpl;

import reporting.CrashReporting;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class CacheDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    CacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final CrashReporting create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The declared return type is the CrashReporting interface, which is the type MainModule
        // indexes, so callers reach it through CrashReporting and not through the implementation
        // class.
        return new CrashReportingImpl(
            ModuleExtKt.androidContext($this$single)
        );
    }
}
