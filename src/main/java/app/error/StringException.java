package app.error;

import ff.o_2;

/**
 * Throwable carrying only a message; the message must not be null.
 */
public final class StringException extends Throwable {
    public StringException(String s) {
        super(s);
        o_2.e(s, "s");
    }
}
