/*
 * Creates a new UseCaseScope with no dependencies. It is registered as a factory, so each
 * UseCaseCoroutineConfig built by DispatcherProvider receives its own scope object.
 */
package app.di;

import app.usecase.UseCaseScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class NetworkDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final NetworkDefinition INSTANCE = new NetworkDefinition();

    NetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final UseCaseScope create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookups happen here, so this cannot fail on a missing definition, and a new
        // object is returned per call.
        return new UseCaseScope();
    }
}
