/*
 * Supplies the coroutine dispatcher that MainModule registers under the name defaultDispatcher.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class DispatcherDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final DispatcherDefinition INSTANCE = new DispatcherDefinition();

    DispatcherDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final CoroutineDispatcher create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dispatchers.Default is one shared object, so although this is registered as a factory,
        // every resolution returns the same dispatcher. Changing it here changes the dispatcher
        // used by every UseCaseCoroutineConfig.
        return Dispatchers.getDefault();
    }
}
