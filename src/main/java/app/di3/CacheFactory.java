/*
 * Koin definition that builds a new UseCaseScope for the activity scope; invoke only casts its two
 * raw arguments and delegates to create, which uses neither the scope nor the parameters beyond
 * the null checks.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.usecase.UseCaseScope;

final class CacheFactory extends Lambda implements Function2 {

  public static final CacheFactory INSTANCE = new CacheFactory();

  CacheFactory() {
    super(2);
  }

  public final UseCaseScope create(Scope scope,
      ParametersHolder it) {
    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
    Intrinsics.checkNotNullParameter(it, "it");
    return new UseCaseScope();
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Scope scope = (Scope) param1;
    ParametersHolder params = (ParametersHolder) param2;
    return this.create(scope, params);
  }
}
