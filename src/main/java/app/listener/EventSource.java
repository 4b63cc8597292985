/*
 * Callback contract: sources register listeners that receive Request events.
 */
package app.listener;

import app.request.RequestFactory.Request;

public interface EventSource {
    public interface EventListener {
        void onEvent(Request request);
    }

    void register(EventListener listener);
}
