/*
 * Builds a ConsentFormStore with no dependencies. MainModule registers it as a singleton, so the
 * store is created on the first lookup and reused after that.
 */
package app.di;

import ads.consent.ConsentFormStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ConfigDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    ConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final ConsentFormStore create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookups happen here, so resolving the store never pulls in or waits on other
        // definitions.
        return new ConsentFormStore();
    }
}
