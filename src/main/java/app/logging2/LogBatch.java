/*
 * Wraps a list of log requests as a batch and supplies a JSON encoder for such batches, set up
 * through LogBatchEncoder.
 */
package app.logging2;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.util.List;

public abstract class LogBatch {
    public static LogBatch create(List<LogRequest> requests) {
        // The list is handed straight to LogBatchValue as given.
        return new LogBatchValue(requests);
    }

    public abstract List<LogRequest> getRequests();

    // JSON encoder for log batches that leaves out null values
    public static DataEncoder builder() {
        // The encoder is built anew on every call.
        return new JsonDataEncoderBuilder()
                .configureWith(LogBatchEncoder.INSTANCE)
                .ignoreNullValues(true)
                .build();
    }

}
