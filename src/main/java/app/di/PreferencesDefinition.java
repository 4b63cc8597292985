/*
 * Resolves the app's default SharedPreferences from the Android context, for
 * SharedPrefsWrapperDefinition and StorageDefinition.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class PreferencesDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    PreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final SharedPreferences create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Requires the Android context registered at Koin start. Although this is registered as a
        // factory, the platform caches SharedPreferences per file name. Every call therefore
        // returns the same default preferences object, and writes made through one consumer are
        // visible to the other.
        return PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidContext($this$factory));
    }
}
