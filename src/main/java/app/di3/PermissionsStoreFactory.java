/*
 * Koin definition for the activity scope's PermissionCheckerConfig. From the activity in the
 * caller's parameters it gathers two scoped dependencies: the permission Set, named with a
 * ">permissions" suffix and fed the activity through PermissionsParamsProvider, and the
 * UseCaseCoroutineConfig, resolved without parameters. The new config combines activity, set and
 * coroutine config; GateFactory is the definition that asks for it.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import permissions.check.PermissionCheckerConfig;

import theme.ThemeStoreImpl;

import scope.ScopeName;

import app.usecase.UseCaseCoroutineConfig;

final class PermissionsStoreFactory extends Lambda implements Function2 {

  public static final PermissionsStoreFactory INSTANCE = new PermissionsStoreFactory();

  PermissionsStoreFactory() {
    super(2);
  }

  public final PermissionCheckerConfig create(Scope scope,
      ParametersHolder params) {
    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
    Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
    // Index zero must hold the activity; the parameter provider in GateFactory supplies it.
    AppCompatActivity activity = (AppCompatActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
    ScopeName activityScope = ActivityScopeName.INSTANCE;
    String scopePrefix = activityScope.scopeName();
    KClass requesterClass = Reflection.getOrCreateKotlinClass(ThemeStoreImpl.class);
    String suffix = ">permissions";

    // Gives a name such as "<activity class>:<ThemeStoreImpl class>>permissions"; it must
    // match setQualifier in ScopeRegistrar character for character.
    Qualifier qualifier = QualifierKt.named(scopePrefix + ":" + requesterClass + suffix);
    Function0 paramsProvider = new PermissionsParamsProvider(activity);
    // The lookup type is the raw Set class, so the definition must be registered under Set itself
    // for the type part of the key to match.
    Set permissionSet = (Set) scope.get(Reflection.getOrCreateKotlinClass(Set.class), qualifier, paramsProvider);
    Qualifier configQualifier = QualifierKt.named(
        activityScope.scopeName() + ":" + Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class));
    // No parameters are passed because the coroutine config definition only pulls its own
    // dependencies from the scope.
    UseCaseCoroutineConfig config = (UseCaseCoroutineConfig) scope.get(Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class), configQualifier, (Function0)null);
    return new PermissionCheckerConfig(activity, permissionSet, config);
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Scope scope = (Scope) param1;
    ParametersHolder params = (ParametersHolder) param2;
    return this.create(scope, params);
  }

}
