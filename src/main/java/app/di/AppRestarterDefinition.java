/*
 * Koin factory body that builds an AppRestarter from the Android context. MainModule registers it
 * as a factory, so each resolution gets a new instance.
 */
package app.di;

import app.restart.AppRestarter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class AppRestarterDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final AppRestarterDefinition INSTANCE = new AppRestarterDefinition();

    AppRestarterDefinition() {
        // Arity 2 matches Function2: Koin calls it with the resolving scope and the injection
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final AppRestarter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs the Android context registered at Koin start; otherwise androidContext throws.
        return new AppRestarter(ModuleExtKt.androidContext($this$factory));
    }
}
