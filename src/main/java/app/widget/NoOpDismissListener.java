/*
 * A zero-argument Kotlin function that does nothing and returns Unit. AdsLoader.showDialog$default
 * uses the shared INSTANCE when the listener argument is defaulted.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpDismissListener extends Lambda implements Function0 {

    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    NoOpDismissListener() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

}
