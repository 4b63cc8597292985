/*
 * Koin definition for the activity scope's PermissionChecker. It reads the activity from the
 * caller's parameters, then resolves the scoped PermissionCheckerConfig under the name
 * "<scope>:<PermissionCheckerConfig class>", passing the same activity on through
 * GateParamsProvider, and wraps that config in a new checker. invoke casts the raw Koin arguments
 * and delegates to create.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import permissions.check.PermissionChecker;
import permissions.check.PermissionCheckerConfig;

final class GateFactory extends Lambda implements Function2 {

  public static final GateFactory INSTANCE = new GateFactory();

  GateFactory() {
    super(2);
  }

  public final PermissionChecker create(Scope scope,
      ParametersHolder params) {
    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
    Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
    // The caller must pass the activity as the first parameter; Koin's elementAt fails if it is
    // absent or of another type.
    AppCompatActivity activity = (AppCompatActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
    // Must equal permissionConfigQualifier in ScopeRegistrar.
    Qualifier configQualifier = QualifierKt.named(ActivityScopeName.INSTANCE.scopeName() + ":" + Reflection.getOrCreateKotlinClass(PermissionCheckerConfig.class));
    Function0 paramsProvider = new GateParamsProvider(activity);
    // The PermissionCheckerConfig is created from this activity the first time it is resolved in the
    // scope; later calls get the scoped instance back.
    return new PermissionChecker((PermissionCheckerConfig) scope.get(Reflection.getOrCreateKotlinClass(PermissionCheckerConfig.class), configQualifier, paramsProvider));
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Scope scope = (Scope) param1;
    ParametersHolder params = (ParametersHolder) param2;
    return this.create(scope, params);
  }

}
