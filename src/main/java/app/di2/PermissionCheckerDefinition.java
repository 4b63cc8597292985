/*
 * Scoped factory for PermissionRequesterConfig, which combines the activity at parameter position
 * 0, the scope's Set named permissions and its UseCaseCoroutineConfig. Koin calls invoke with the
 * scope and the parameters supplied by the requester, such as the holder ActivityScopeSupplier
 * builds around the activity.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

import permissions.check.PermissionRequesterConfig;

import app.usecase.UseCaseCoroutineConfig;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

final class PermissionCheckerDefinition extends Lambda implements Function2 {

    public static final PermissionCheckerDefinition INSTANCE = new PermissionCheckerDefinition();

    PermissionCheckerDefinition() {
        super(2);
    }

    public final PermissionRequesterConfig createPermissionRequesterConfig(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The permissions set is fetched with this definition's parameters, so the set and
        // ThemeStore can read the activity at position 0 even when they are first created here
        // in this scope.
        return new PermissionRequesterConfig((AppCompatActivity)it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class)), (Set) scope.get(Reflection.getOrCreateKotlinClass(Set.class), (Qualifier)QualifierKt.named("permissions"), (Function0)() -> it), (UseCaseCoroutineConfig)scope.get(Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class), (Qualifier)null, (Function0)null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createPermissionRequesterConfig((Scope) p1, (ParametersHolder) p2);
    }
}
