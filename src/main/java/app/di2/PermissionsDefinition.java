/*
 * Scoped factory for the Set named permissions. createPermissions reads the activity at position 0
 * and resolves the scope's ThemeStore with a PermissionsSupplier carrying that activity. It
 * returns what a new PermissionsProvider built on that ThemeStore reports. Because the set is
 * cached by the scope, getPermissions runs once per scope.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

import provider.PermissionsProvider;

import theme.ThemeStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;

final class PermissionsDefinition extends Lambda implements Function2 {

    public static final PermissionsDefinition INSTANCE = new PermissionsDefinition();

    PermissionsDefinition() {
        super(2);
    }

    public final Set createPermissions(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Used only to build ThemeStore. If ThemeStore already exists in this scope, the activity
        // read here does not affect it.
        final AppCompatActivity activity = (AppCompatActivity)it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        ThemeStore themeStore = (ThemeStore)scope.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), (Qualifier)null, (Function0)(new PermissionsSupplier(activity)));
        return new PermissionsProvider(themeStore).getPermissions();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createPermissions((Scope) p1, (ParametersHolder) p2);
    }
}
