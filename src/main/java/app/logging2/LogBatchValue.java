/*
 * Wraps a list of requests. A null list throws NullPointerException, and any other list is stored
 * as given, not copied, so later changes to it show through getRequests.
 */
package app.logging2;

import java.util.List;

/**
 * Immutable LogBatch holding its requests in the order given.
 */
final class LogBatchValue extends LogBatch {

    private final List<LogRequest> requests;

    LogBatchValue(List<LogRequest> requests) {
        if (requests == null) {
            throw new NullPointerException("Null requests");
        }
        this.requests = requests;
    }

    @Override
    public List<LogRequest> getRequests() {
        return requests;
    }
}
