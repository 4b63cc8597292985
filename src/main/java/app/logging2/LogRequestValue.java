/*
 * The value class behind LogRequest, filled by a Builder with chained setters. The Builder keeps
 * both times as boxed Long, so an unset time is null and can be detected. build names every
 * missing time in one IllegalStateException, then the private constructor copies all fields and
 * unboxes the two times into primitives. The other fields are copied as set, null included.
 */
package app.logging2;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

/**
 * Immutable LogRequest made by its Builder. Both times are required; the other values may stay
 * null.
 */
final class LogRequestValue extends LogRequest {

    private final ClientInfo clientInfo;
    private final Integer sourceId;
    private final String sessionId;
    /**
     * A raw List, so the element type is not checked here.
     */
    private final List logEvents;
    private final long eventTimeMs;
    private final long uptimeMs;
    private final QosTier extras;

    /**
     * Only build calls this, after checking both times, so the Long-to-long unboxing below never
     * meets null.
     */
    private LogRequestValue(Builder builder) {
        this.clientInfo = builder.clientInfo;
        this.sourceId = builder.sourceId;
        this.sessionId = builder.sessionId;
        this.logEvents = builder.logEvents;
        this.eventTimeMs = builder.eventTimeMs;
        this.uptimeMs = builder.uptimeMs;
        this.extras = builder.extras;
    }

    @Override
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public Integer getSourceId() {
        return sourceId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public List getLogEvents() {
        return logEvents;
    }

    @Override
    public long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public long getUptimeMs() {
        return uptimeMs;
    }

    @Override
    public QosTier getExtras() {
        return extras;
    }

    static final class Builder extends LogRequest.LogRequestBuilder {
        private ClientInfo clientInfo;
        private Integer sourceId;
        private String sessionId;
        private List logEvents;
        /**
         * Boxed Long rather than long, so null can mean never set; a primitive would default to 0
         * and pass as a real time.
         */
        private Long eventTimeMs;
        private Long uptimeMs;
        private QosTier extras;

        @Override
        public LogRequest.LogRequestBuilder setClientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        /**
         * Package-private, unlike the public setters, so only code in app.logging2 sets the source
         * id directly.
         */
        @Override
        LogRequest.LogRequestBuilder setSourceIdValue(Integer logSourceId) {
            this.sourceId = logSourceId;
            return this;
        }

        @Override
        LogRequest.LogRequestBuilder setSessionIdValue(String logSourceName) {
            this.sessionId = logSourceName;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setLogEvents(List logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setEventTimeMs(long requestTimeMs) {
            this.eventTimeMs = requestTimeMs;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setUptimeMs(long requestTimeMs) {
            this.uptimeMs = requestTimeMs;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setExtras(QosTier extra) {
            this.extras = extra;
            return this;
        }

        /**
         * Fails when either time was never set.
         */
        @Override
        public LogRequest build() {
            // Each missing name is appended with a leading space. With neither time set, for
            // example, the message is "Missing required properties: eventTimeMs uptimeMs".
            String missing = "";
            if (eventTimeMs == null) {
                missing += " eventTimeMs";
            }
            if (uptimeMs == null) {
                missing += " uptimeMs";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Each build makes a new instance from the current fields, so one builder can build
            // several requests.
            return new LogRequestValue(this);
        }
    }
}
