/*
 * Supplies the DialogQueueViewModel for an activity through Koin when invoked, which the lazy in
 * FlashlightLiteSettingsActivity does on first access.
 */
package com.lorvonix.flashlight.ui.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.DialogQueueViewModel;

// Lazily resolves the dialog queue view model for the owning activity.
public final class ViewModelCreator extends Lambda implements Function0 {
    /**
     * Keeps the resolution inputs so the view model is built on the first invoke() call, not at
     * construction.
     */
    final ComponentActivity owner;
    final Function0 parameters;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;

    public ViewModelCreator(ComponentActivity owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStore viewModelStore = owner.getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras extras;
        // A missing producer, or one that returns null, falls back to the activity's default
        // creation extras, so extras is never null below.
        if (extrasProducer == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        Intrinsics.checkNotNull(viewModelStore);
        // Resolves DialogQueueViewModel from Koin in the activity's own ViewModelStore and Koin
        // scope, passing the qualifier and parameters through, so the instance lives as long as
        // that store.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DialogQueueViewModel.class), viewModelStore, null, extras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner), parameters);
    }
}
