/*
 * Function0 that resolves InitializeCrashReportingUseCase from the Koin scope of the given
 * component, used as a lazy initializer.
 */
package com.lorvonix.flashlight;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.crashreporting.InitializeCrashReportingUseCase;

public final class KoinGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks componentCallbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public KoinGetter(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Resolves on each invoke. The Kotlin class token selects the definition, and the stored
        // qualifier and parameters are passed through unchanged.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(InitializeCrashReportingUseCase.class), qualifier, parameters);
    }
}
