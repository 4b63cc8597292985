/*
 * Immutable LogResponse holding only the wait in milliseconds before the next request. Its
 * equality with any LogResponse is judged on that value alone.
 */
package app.logging2;

import com.google.android.datatransport.cct.internal.LogResponse;

final class LogResponseValue extends LogResponse {

    private final long nextRequestWaitMillis;

    LogResponseValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            // Comparison goes through the getter, so an instance of another LogResponse subclass
            // with the same wait counts as equal.
            return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the 64-bit value to 32 bits by XORing its halves, then XORs with 1000003. For a
        // wait of 0 the result is 1000003.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }

}
