package com.lorvonix.flashlight.ui.settings;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f1_2;

import d.j_2;

import ef.a_2;

import ff.e0_2;
import ff.o_2;
import ff.p_2;

import ui.dialog.DialogQueueViewModel;

// Lazily resolves the dialog queue view model for the owning activity.
public final class ViewModelCreator extends p_2 implements a_2 {
    /**
     * Keeps the resolution inputs so the view model is built on the first d() call, not at
     * construction.
     */
    final j_2 owner;
    final a_2 parameters;
    final tg.a_2 qualifier;
    final a_2 extrasProducer;

    public ViewModelCreator(j_2 owner, tg.a_2 qualifier, a_2 extrasProducer, a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final a1_2 d() {
        j_2 owner = this.owner;
        tg.a_2 qualifier = this.qualifier;
        a_2 extrasProducer = this.extrasProducer;
        a_2 parameters = this.parameters;
        f1_2 viewModelStore = owner.z();
        s4.a_2 extras;
        // A null producer or a null result falls back to the owner's default creation extras.
        if (extrasProducer == null || (extras = (s4.a_2) extrasProducer.d()) == null) {
            extras = owner.u();
            o_2.d(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        o_2.b(viewModelStore);
        // The view model comes from the owner's store, so one instance lives across configuration
        // changes.
        return hg.a_2.c(e0_2.b(DialogQueueViewModel.class), viewModelStore, null, extras, qualifier, dg.a_2.a(owner), parameters, 4, null);
    }
}
