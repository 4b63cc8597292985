/*
 * Abstract description of one log upload request, assembled through the builder from builder():
 * client info, source id, session id, event list, event time, uptime and a QoS tier kept as
 * extras.
 */
package app.logging2;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public abstract class LogRequest {
    public abstract ClientInfo getClientInfo();

    public abstract Integer getSourceId();

    public abstract String getSessionId();

    /**
     * A raw List, so the element type is not checked at compile time.
     */
    public abstract List getLogEvents();

    public abstract long getEventTimeMs();

    public abstract long getUptimeMs();

    public abstract QosTier getExtras();

    public static LogRequestBuilder builder() {
        return new LogRequestValue.Builder();
    }

    public abstract static class LogRequestBuilder {
        /**
         * The public int setter boxes into the Integer-typed package-private setter. Callers
         * outside the package can only pass a real number, while the stored source id is an
         * Integer that getSourceId hands back.
         */
        public LogRequestBuilder setSourceId(int logSourceId) {
            return setSourceIdValue(logSourceId);
        }

        /**
         * Forwards to the package-private setter without altering the string.
         */
        public LogRequestBuilder setSessionId(String logSourceName) {
            return setSessionIdValue(logSourceName);
        }

        public abstract LogRequestBuilder setClientInfo(ClientInfo clientInfo);

        abstract LogRequestBuilder setSourceIdValue(Integer logSourceId);

        abstract LogRequestBuilder setSessionIdValue(String logSourceName);

        public abstract LogRequestBuilder setLogEvents(List logEvents);

        public abstract LogRequestBuilder setEventTimeMs(long requestTimeMs);

        public abstract LogRequestBuilder setUptimeMs(long requestTimeMs);

        public abstract LogRequestBuilder setExtras(QosTier extra);

        public abstract LogRequest build();
    }
}
