/*
 * Scoped factory for PermissionRequester. Koin calls invoke with the current scope and the
 * request's parameters, which must hold an AppCompatActivity at position 0. The requester wraps
 * the scope's PermissionRequesterConfig, resolved with an ActivityScopeSupplier that rebuilds a
 * parameter holder around that same activity.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permissions.check.PermissionRequester;
import permissions.check.PermissionRequesterConfig;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;

final class ActivityScopeDefinition extends Lambda implements Function2 {

    public static final ActivityScopeDefinition INSTANCE = new ActivityScopeDefinition();

    ActivityScopeDefinition() {
        super(2);
    }

    /**
     * Forwards the activity so PermissionRequesterConfig, which reads parameter 0, can be built if not
     * yet cached.
     */
    public final PermissionRequester createPermissionRequester(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // elementAt fails if position 0 is absent or is not an AppCompatActivity, so
        // PermissionRequester must be requested with parametersOf(activity).
        AppCompatActivity activity = (AppCompatActivity)it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        // The config is scoped too: once it exists in this scope, the cached one is returned and
        // the forwarded activity is ignored.
        return new PermissionRequester((PermissionRequesterConfig)scope.get(Reflection.getOrCreateKotlinClass(PermissionRequesterConfig.class), (Qualifier)null, (Function0)(new ActivityScopeSupplier(activity))));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createPermissionRequester((Scope) p1, (ParametersHolder) p2);
    }
}
