/*
 * Wraps the default SharedPreferences, resolved from the scope, in a new SharedPrefsWrapper on
 * each get.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import util.SharedPrefsWrapper;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class SharedPrefsWrapperDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final SharedPrefsWrapperDefinition INSTANCE = new SharedPrefsWrapperDefinition();

    SharedPrefsWrapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final SharedPrefsWrapper create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The unnamed SharedPreferences lookup matches PreferencesDefinition's registration. The
        // platform hands back the cached default preferences, so every wrapper reads and writes
        // the same file that PurchaseManager uses.
        return new SharedPrefsWrapper(
            (SharedPreferences) $this$factory.get(
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                null,
                null
            )
        );
    }
}
