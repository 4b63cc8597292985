/*
 * Scoped factory for UseCaseCoroutineConfig, pairing the scope's UseCaseScope with a
 * CoroutineDispatcher looked up under the name defaultDispatcher. Koin calls invoke with the scope
 * and request parameters, which are never read, so this config can be resolved without any.
 */
package app.di2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.usecase.UseCaseCoroutineConfig;
import app.usecase.UseCaseScope;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

final class DispatcherDefinition extends Lambda implements Function2 {

    public static final DispatcherDefinition INSTANCE = new DispatcherDefinition();

    DispatcherDefinition() {
        super(2);
    }

    public final UseCaseCoroutineConfig createCoroutineConfig(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no parameters. UseCaseScope comes from this scope's cache or is
        // created here. Resolution fails if no CoroutineDispatcher named defaultDispatcher is
        // reachable from the scope.
        return new UseCaseCoroutineConfig((UseCaseScope)scope.get(Reflection.getOrCreateKotlinClass(UseCaseScope.class), (Qualifier)null, (Function0)null), (CoroutineDispatcher)scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), (Qualifier)QualifierKt.named("defaultDispatcher"), (Function0)null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createCoroutineConfig((Scope) p1, (ParametersHolder) p2);
    }
}
