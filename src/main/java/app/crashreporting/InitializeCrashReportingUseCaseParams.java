/*
 * Value object carrying one flag for the crash-reporting use case, with equality, hash and text
 * form all derived from that flag alone.
 */
package app.crashreporting;

public final class InitializeCrashReportingUseCaseParams {

    private final boolean allowAskForConsent;

    /**
     * Stored consent starts crash reporting whatever this flag says.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // apart.
        return Boolean.hashCode(this.allowAskForConsent);
    }

    public String toString() {
        return "InitializeCrashReportingUseCaseParams(allowAskForConsent=" + this.allowAskForConsent + ')';
    }

}
