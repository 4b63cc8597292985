/*
 * Wraps CrashReportingSettings so callers can read consent and the may-still-ask flag, and record
 * an answer through one method that keeps the two flags in step.
 */
package reporting;

/**
 * Consent rules over the stored settings: a refusal also stops further asking, a grant does not.
 */
public final class CrashReportingRepository {
    private final CrashReportingSettings settings;

    public CrashReportingRepository(CrashReportingSettings settings) {
        this.settings = settings;
    }

    public boolean isAskForConsentAllowed() {
        return settings.isAskForConsentAllowed();
    }

    public boolean hasConsent() {
        return settings.isConsentGiven();
    }

    public void setConsentGranted(boolean granted) {
        settings.setConsentGiven(granted);
        // Each setter applies its own edit, so the two flags are stored as separate writes, not as
        // one edit.
        if (!granted) {
            settings.setAskForConsentAllowed(false);
        }
    }
}
