/*
 * Builds CrashReportingSettings over the private preferences file named crash_reporting. Because
 * the constructor is private, INSTANCE is the only factory.
 */
package reporting;

import android.content.Context;

public final class CrashReportingSettingsFactory {
    public static final CrashReportingSettingsFactory INSTANCE = new CrashReportingSettingsFactory();

    private CrashReportingSettingsFactory() {
    }

    public CrashReportingSettings create(Context context) {
        return new CrashReportingSettings(context.getSharedPreferences("crash_reporting", Context.MODE_PRIVATE));
    }
}
