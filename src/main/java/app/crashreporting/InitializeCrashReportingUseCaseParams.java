package app.crashreporting;

/**
 * Immutable input for the crash reporting use case, compared by its single flag.
 */
public final class InitializeCrashReportingUseCaseParams {

    private final boolean allowAskForConsent;

    /**
     * False stops the branch that starts crash reporting, regardless of stored consent.
     */
    public InitializeCrashReportingUseCaseParams(boolean allowAskForConsent) {
        this.allowAskForConsent = allowAskForConsent;
    }

    public final boolean getAllowAskForConsent() {
        return this.allowAskForConsent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InitializeCrashReportingUseCaseParams)) {
            return false;
        } else {
            InitializeCrashReportingUseCaseParams params = (InitializeCrashReportingUseCaseParams) obj;
            return this.allowAskForConsent == params.allowAskForConsent;
        }
    }

    public int hashCode() {
        // Consistent with equals, which compares only this flag.
        return Boolean.hashCode(this.allowAskForConsent);
    }

    public String toString() {
        return "InitializeCrashReportingUseCaseParams(allowAskForConsent=" + this.allowAskForConsent + ')';
    }

}
