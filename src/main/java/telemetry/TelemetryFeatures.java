/*
 * Holds one Feature both on its own and in a one-element array. Both fields share the same
 * instance.
 */
package telemetry;

import com.google.android.gms.common.Feature;

/**
 * The Play services feature, version 1, that a service must support for telemetry logging.
 */
final class TelemetryFeatures {
    static final Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
    static final Feature[] features = new Feature[]{feature};

    private TelemetryFeatures() {
    }
}
