package com.lorvonix.flashlight;

import android.content.ComponentCallbacks;

import ff.e0_2;
import ff.p_2;

import app.crashreporting.InitializeCrashReportingUseCase;

public final class KoinGetter extends p_2 implements ef.a_2 {
    final ComponentCallbacks componentCallbacks;
    final tg.a_2 qualifier;
    final ef.a_2 parameters;

    public KoinGetter(ComponentCallbacks componentCallbacks, tg.a_2 qualifier, ef.a_2 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object d() {
        // Resolves InitializeCrashReportingUseCase from the Koin scope of the component, using the
        // given qualifier and parameters.
        final Object o = dg.a_2.a(componentCallbacks).e(e0_2.b(InitializeCrashReportingUseCase.class), qualifier, parameters);
        return o;
    }
}
