/*
 * Scoped factory for ThemeStore. Koin calls invoke with the scope and parameters, and createTheme
 * builds a ThemeStoreImpl around the AppCompatActivity at parameter position 0.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeStore;
import theme.ThemeStoreImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ThemeDefinition extends Lambda implements Function2 {

    public static final ThemeDefinition INSTANCE = new ThemeDefinition();

    ThemeDefinition() {
        super(2);
    }

    public final ThemeStore createTheme(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Fails if position 0 is missing or is not an AppCompatActivity. Once created, the store
        // stays cached in the scope, and the activities passed with later requests are ignored.
        return new ThemeStoreImpl((AppCompatActivity)it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class)));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.createTheme((Scope) p1, (ParametersHolder) p2);
    }
}
