/*
 * Wraps the Application object in a new ResourceProvider on each resolution. StorageDefinition
 * consumes it when building a PurchaseManager.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import util.ResourceProvider;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ResourceProviderDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final ResourceProvider create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication needs the context registered at start to be an Application. If
        // another Context type was registered, this lookup fails instead of returning a Context.
        return new ResourceProvider(ModuleExtKt.androidApplication($this$factory));
    }
}
