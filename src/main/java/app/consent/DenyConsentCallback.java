/*
 * Callback given to the refusal use case: invoke casts its argument to Either, dismisses the
 * dialog without inspecting the result, and returns Unit; a null result fails the parameter check
 * first.
 */
package app.consent;

import util.either.Either;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DenyConsentCallback extends Lambda implements Function1 {
    final DalteRelDialog $dialog;

    DenyConsentCallback(DalteRelDialog dialog) {
        super(1);
        this.$dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        onResult((Either) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(Either it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$dialog.dismiss();
    }
}
