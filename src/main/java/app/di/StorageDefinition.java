/*
 * Builds a PurchaseManager from a ResourceProvider, the Application and the default
 * SharedPreferences, all reached through the calling scope.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import purchase.PurchaseManager;

import util.ResourceProvider;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class StorageDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    StorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final PurchaseManager create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: a new ResourceProvider wrapping the Application, then
        // the Application itself, then the cached default preferences. As a factory, each get
        // makes a separate PurchaseManager. Two managers still share the same preferences object,
        // so values one writes there the other can read.
        return new PurchaseManager(
            (ResourceProvider) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ResourceProvider.class),
                null,
                null
            ),
            ModuleExtKt.androidApplication($this$factory),
            (SharedPreferences) $this$factory.get(
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                null,
                null
            )
        );
    }
}
