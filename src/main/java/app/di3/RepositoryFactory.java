/*
 * Koin definition that builds the activity scope's UseCaseCoroutineConfig from two lookups: the
 * scoped UseCaseScope made by CacheFactory and a CoroutineDispatcher named "defaultDispatcher".
 * Its parameters are checked for null but never read. invoke casts and delegates to create.
 */
package app.di3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import app.usecase.UseCaseCoroutineConfig;
import app.usecase.UseCaseScope;

final class RepositoryFactory extends Lambda implements Function2 {

  public static final RepositoryFactory INSTANCE = new RepositoryFactory();

  RepositoryFactory() {
    super(2);
  }

  public final UseCaseCoroutineConfig create(Scope scope,
      ParametersHolder it) {
    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
    Intrinsics.checkNotNullParameter(it, "it");
    Qualifier qualifier = QualifierKt.named(
        ActivityScopeName.INSTANCE.scopeName() + ":" + Reflection.getOrCreateKotlinClass(
            UseCaseScope.class));
    // The name must equal the UseCaseScope qualifier in ScopeRegistrar; being scoped, one activity
    // scope shares one UseCaseScope.
    UseCaseScope useCaseScope = (UseCaseScope) scope.get(Reflection.getOrCreateKotlinClass(UseCaseScope.class), qualifier, (Function0)null);
    // A plain name with no scope prefix, unlike every other qualifier in this package.
    Qualifier dispatcherQualifier = QualifierKt.named("defaultDispatcher");
    return new UseCaseCoroutineConfig(useCaseScope, (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, (Function0)null));
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Scope scope = (Scope) param1;
    ParametersHolder params = (ParametersHolder) param2;
    return this.create(scope, params);
  }
}
