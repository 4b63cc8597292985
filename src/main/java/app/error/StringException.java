/*
 * A Throwable holding only a message, which must be non-null.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class StringException extends Throwable {
    public StringException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
