/*
 * Creates the app's DialogQueue. It is registered as a singleton, so this body runs once and every
 * consumer shares the queue.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import ui.dialog.DialogQueue;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class StateHolderDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final StateHolderDefinition INSTANCE = new StateHolderDefinition();

    StateHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final DialogQueue create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DialogQueueViewModel, the initialize config and the not-grant config all receive this
        // object, so they refer to one and the same queue.
        return new DialogQueue();
    }
}
