package app.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class Closeables {
    /**
     * Closes the closeable, if any; when a cause is given, a close failure is passed with the
     * cause to addSuppressed instead of replacing it.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, propagates without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
