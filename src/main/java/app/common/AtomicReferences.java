/*
 * Static helpers around a raw AtomicReference: create returns a new one holding null, and consume
 * hands the currently held value to b_2.a and then returns null.
 */
package app.common;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferences {
    public static AtomicReference create() {
        return wrapReference(new AtomicReference(null));
    }

    private static AtomicReference wrapReference(AtomicReference wrapper) {
        return wrapper;
    }

    public static final Object consume(AtomicReference reference) {
        android.support.v4.media.session.b_2.a(reference.get());
        return null;
    }
}
