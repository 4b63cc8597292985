/*
 * Builds DialogQueueViewModel around the DialogQueue singleton. MainModule registers it with a
 * plain factory, so each resolution makes a new view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import ui.dialog.DialogQueue;
import ui.dialog.DialogQueueViewModel;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class ViewModelDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    public final DialogQueueViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every view model built here wraps the same DialogQueue object, so separate view model
        // instances all see the one queue that the consent and crash reporting configs also hold.
        return new DialogQueueViewModel(
            (DialogQueue) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DialogQueue.class),
                null,
                null
            )
        );
    }
}
