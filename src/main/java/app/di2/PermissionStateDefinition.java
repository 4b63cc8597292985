/*
 * Scoped factory for PermissionCheckerConfig, which joins the activity from parameter position 0,
 * the scope's Set named permissions and its UseCaseCoroutineConfig. Koin calls invoke with the
 * scope and the requester's parameters, such as the holder LightDefinition builds. The set is
 * resolved with a PermissionStateSupplier wrapping that activity, so the set, and the ThemeStore
 * beneath it, can be created here if not yet cached.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

import permissions.check.PermissionCheckerConfig;

import app.usecase.UseCaseCoroutineConfig;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

final class PermissionStateDefinition extends Lambda implements Function2 {

    public static final PermissionStateDefinition INSTANCE = new PermissionStateDefinition();

    PermissionStateDefinition() {
        super(2);
    }

    public final PermissionCheckerConfig createPermissionCheckerConfig(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Read once, then used both as the config's own activity and as the parameter forwarded to
        // the set.
        AppCompatActivity activity = (AppCompatActivity)it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new PermissionCheckerConfig(activity, (Set) scope.get(Reflection.getOrCreateKotlinClass(Set.class), (Qualifier)QualifierKt.named("permissions"), (Function0)(new PermissionStateSupplier(activity))), (UseCaseCoroutineConfig)scope.get(Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class), (Qualifier)null, (Function0)null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createPermissionCheckerConfig((Scope) p1, (ParametersHolder) p2);
    }
}
