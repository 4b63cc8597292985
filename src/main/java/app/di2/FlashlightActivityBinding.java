/*
 * Fills the FlashlightActivity scope: Koin's scope builder calls invoke with the ScopeDSL,
 * configure hands it to AppModuleKt.install, and invoke returns Unit.
 */
package app.di2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.koin.dsl.ScopeDSL;

final class FlashlightActivityBinding extends Lambda implements Function1 {

    public static final FlashlightActivityBinding INSTANCE = new FlashlightActivityBinding();

    FlashlightActivityBinding() {
        super(1);
    }

    public final void configure(ScopeDSL scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$scope");
        // The other two activity scopes install the same definitions, so any change in install
        // affects all three.
        AppModuleKt.install(scope);
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((ScopeDSL) p1);
        return Unit.INSTANCE;
    }
}
