/*
 * Koin definition that builds a ThemeStoreImpl for the activity passed as the first parameter;
 * PermissionSetFactory resolves it to obtain the store behind its permission set. invoke casts the
 * raw arguments and delegates to create.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import theme.ThemeStoreImpl;

final class PermissionRequesterFactory extends Lambda implements Function2 {

  public static final PermissionRequesterFactory INSTANCE = new PermissionRequesterFactory();

  PermissionRequesterFactory() {
    super(2);
  }

  public final ThemeStoreImpl create(Scope scope,
      ParametersHolder params) {
    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
    Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
    // Fails if index zero holds no activity; later lookups in one scope reuse the first instance.
    AppCompatActivity activity = (AppCompatActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
    return new ThemeStoreImpl(activity);
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Scope scope = (Scope) param1;
    ParametersHolder params = (ParametersHolder) param2;
    return this.create(scope, params);
  }
}
