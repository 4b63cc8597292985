/*
 * Builds a UseCaseCoroutineConfig from a new UseCaseScope and the named default dispatcher. As a
 * factory, it gives each dependent config its own scope object.
 */
package app.di;

import app.usecase.UseCaseCoroutineConfig;
import app.usecase.UseCaseScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class DispatcherProvider extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    DispatcherProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final UseCaseCoroutineConfig create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The UseCaseScope lookup passes no name, while the dispatcher lookup must use exactly the
        // name defaultDispatcher that MainModule registers. An unnamed get of CoroutineDispatcher
        // would not match that named definition, and resolution would fail.
        return new UseCaseCoroutineConfig(
            (UseCaseScope) $this$factory.get(
                Reflection.getOrCreateKotlinClass(UseCaseScope.class),
                null,
                null
            ),
            (CoroutineDispatcher) $this$factory.get(
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class),
                QualifierKt.named("defaultDispatcher"),
                null
            )
        );
    }
}
