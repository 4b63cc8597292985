package reporter;

import android.content.Context;

import reporting.CrashReporting;

/**
 * Records whether crash reporting runs; the app ships no crash backend, so nothing is sent.
 */
public final class CrashReportingImpl implements CrashReporting {
    private final Context context;
    private boolean enabled;

    public CrashReportingImpl(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        enabled = true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void enable() {
        enabled = true;
    }
}
