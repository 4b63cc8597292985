package app.consent;

import util.either.Either;

import ef.l_2;

import ff.o_2;
import ff.p_2;

import re.v_2;

/**
 * Result handler for denial; it dismisses the dialog whether the Either holds success or failure.
 */
final class DenyConsentCallback extends p_2 implements l_2 {
    final DalteRelDialog $dialog;

    DenyConsentCallback(DalteRelDialog dialog) {
        super(1);
        this.$dialog = dialog;
    }

    @Override
    public Object i(Object obj) {
        onResult((Either) obj);
        return v_2.a;
    }

    public final void onResult(Either it) {
        o_2.e(it, "it");
        this.$dialog.p2();
    }
}
