package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import theme.ThemeStore;
import theme.ThemeStoreImpl;

import provider.PermissionsProvider;

final class PermissionSetFactory extends Lambda implements Function2 {

  public static final PermissionSetFactory INSTANCE = new PermissionSetFactory();

  PermissionSetFactory() {
    super(2);
  }

  public final Set create(Scope scope,
      ParametersHolder params) {
    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
    Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
    AppCompatActivity activity = (AppCompatActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
    // This qualifier must match the one ScopeRegistrar uses for the ThemeStoreImpl
    // definition, which is named after ThemeStore, not after the requester.
    Qualifier qualifier = QualifierKt.named(
        ActivityScopeName.INSTANCE.scopeName() + ":" + Reflection.getOrCreateKotlinClass(
            ThemeStore.class));
    // The activity is passed on, because the resolved factory reads it again with elementAt(0).
    Function0 paramsProvider = new ActivityParamsProvider(activity);
    // The result is cast to ThemeStore, while the definition under this name creates a
    // ThemeStoreImpl; the two types must stay compatible.
    ThemeStore permissionsStore = (ThemeStore) scope.get(Reflection.getOrCreateKotlinClass(ThemeStoreImpl.class), qualifier, paramsProvider);
    return (new PermissionsProvider(permissionsStore)).getPermissions();
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Scope scope = (Scope) param1;
    ParametersHolder params = (ParametersHolder) param2;
    return this.create(scope, params);
  }

}
