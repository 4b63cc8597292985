/*
 * Teaches a Firebase encoder configuration how to write this package's log types. configure first
 * applies datatransport's AutoBatchedLogRequestEncoder setup, then registers one encoder each for
 * the batch, request and client-info value classes. Each encoder adds every getter's result under
 * a fixed field name, so nested requests and client info are written by their own registered
 * encoders in turn.
 */
package app.logging2;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Encodes a LogBatch with its requests and their client info under the field names of the
 * logging backend. Android client info and log events are datatransport's own classes, so its
 * encoders are registered for them.
 */
final class LogBatchEncoder implements Configurator {
    /**
     * A stateless shared instance; the private constructor keeps it the only one.
     */
    static final Configurator INSTANCE = new LogBatchEncoder();

    private static final ObjectEncoder<LogBatch> BATCH = (batch, context) ->
            context.add(FieldDescriptor.of("logRequest"), batch.getRequests());

    private static final ObjectEncoder<LogRequest> REQUEST = (request, context) -> {
        context.add(FieldDescriptor.of("requestTimeMs"), request.getEventTimeMs());
        context.add(FieldDescriptor.of("requestUptimeMs"), request.getUptimeMs());
        context.add(FieldDescriptor.of("clientInfo"), request.getClientInfo());
        context.add(FieldDescriptor.of("logSource"), request.getSourceId());
        // getSessionId is written under logSourceName, and getExtras under qosTier below; the
        // output carries the field names, not the getter names.
        context.add(FieldDescriptor.of("logSourceName"), request.getSessionId());
        context.add(FieldDescriptor.of("logEvent"), request.getLogEvents());
        context.add(FieldDescriptor.of("qosTier"), request.getExtras());
    };

    private static final ObjectEncoder<ClientInfo> CLIENT = (clientInfo, context) -> {
        context.add(FieldDescriptor.of("clientType"), clientInfo.getClientType());
        context.add(FieldDescriptor.of("androidClientInfo"), clientInfo.getClientInfo());
    };

    private LogBatchEncoder() {
    }

    @Override
    public void configure(EncoderConfig<?> config) {
        // Applied before the app's own encoders, so the library types found inside requests are
        // covered by the time anything is encoded.
        AutoBatchedLogRequestEncoder.CONFIG.configure(config);
        config.registerEncoder(LogBatchValue.class, BATCH);
        config.registerEncoder(LogRequestValue.class, REQUEST);
        config.registerEncoder(ClientInfoValue.class, CLIENT);
    }
}
