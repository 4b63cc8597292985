/*
 * Scoped factory for PermissionChecker. Koin calls invoke with the scope and request parameters.
 * createPermissionChecker takes the activity from position 0 and resolves PermissionCheckerConfig
 * with a LightSupplier that rebuilds a one-element parameter holder around it.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permissions.check.PermissionCheckerConfig;
import permissions.check.PermissionChecker;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;

final class LightDefinition extends Lambda implements Function2 {

    public static final LightDefinition INSTANCE = new LightDefinition();

    LightDefinition() {
        super(2);
    }

    /**
     * The activity is read here only to forward it, since building PermissionCheckerConfig needs it at
     * position 0.
     */
    public final PermissionChecker createPermissionChecker(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Fails unless the request passed an AppCompatActivity first, so PermissionChecker must be
        // requested with parametersOf(activity).
        AppCompatActivity activity = (AppCompatActivity)it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        // If PermissionCheckerConfig already exists in this scope, the cached config is returned
        // and the forwarded activity has no effect. That config may have been built with a
        // different activity.
        return new PermissionChecker((PermissionCheckerConfig)scope.get(Reflection.getOrCreateKotlinClass(PermissionCheckerConfig.class), (Qualifier)null, (Function0)(new LightSupplier(activity))));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createPermissionChecker((Scope) p1, (ParametersHolder) p2);
    }
}
