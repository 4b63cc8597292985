/*
 * Scoped factory for UseCaseScope. Koin calls invoke with the scope and the request parameters,
 * and createUseCaseScope uses neither beyond null checks.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.usecase.UseCaseScope;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class CoreDefinition extends Lambda implements Function2 {

    public static final CoreDefinition INSTANCE = new CoreDefinition();

    CoreDefinition() {
        super(2);
    }

    public final UseCaseScope createUseCaseScope(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no dependencies, it can be created whenever UseCaseCoroutineConfig first needs it.
        return new UseCaseScope();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createUseCaseScope((Scope) p1, (ParametersHolder) p2);
    }
}
