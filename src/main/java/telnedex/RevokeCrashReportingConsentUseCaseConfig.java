/*
 * Bundles the three collaborators the consent-revoking use case reads: the crash-reporting
 * initializer, the crash-reporting settings and the coroutine config for its base class. Each is
 * fixed at construction and exposed through a getter. equals, hashCode and toString give value
 * semantics over all three fields.
 */
package telnedex;

import app.crashreporting.InitializeCrashReportingUseCase;

import app.usecase.UseCaseCoroutineConfig;

import kotlin.jvm.internal.Intrinsics;

import reporting.CrashReportingSettings;

public final class RevokeCrashReportingConsentUseCaseConfig {
    private final InitializeCrashReportingUseCase initializeCrashReportingUseCase;
    private final CrashReportingSettings crashReportingSettings;
    private final UseCaseCoroutineConfig coroutineConfig;

    public RevokeCrashReportingConsentUseCaseConfig(
            InitializeCrashReportingUseCase initializeCrashReportingUseCase,
            CrashReportingSettings crashReportingSettings,
            UseCaseCoroutineConfig coroutineConfig
    ) {
        // Each argument is checked before any field is assigned, so a null throws and no partly
        // filled config exists.
        Intrinsics.checkNotNullParameter(initializeCrashReportingUseCase, "initializeCrashReportingUseCase");
        Intrinsics.checkNotNullParameter(crashReportingSettings, "crashReportingSettings");
        Intrinsics.checkNotNullParameter(coroutineConfig, "coroutineConfig");
        this.initializeCrashReportingUseCase = initializeCrashReportingUseCase;
        this.crashReportingSettings = crashReportingSettings;
        this.coroutineConfig = coroutineConfig;
    }

    public UseCaseCoroutineConfig getCoroutineConfig() {
        return this.coroutineConfig;
    }

    public CrashReportingSettings getCrashReportingSettings() {
        return this.crashReportingSettings;
    }

    public InitializeCrashReportingUseCase getInitializeCrashReportingUseCase() {
        return this.initializeCrashReportingUseCase;
    }

    /**
     * Two configs are equal only when all three collaborators are equal pairwise, compared in
     * field order with the first mismatch returning false, so equality depends on how those
     * collaborators define equals.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RevokeCrashReportingConsentUseCaseConfig)) return false;

        RevokeCrashReportingConsentUseCaseConfig o = (RevokeCrashReportingConsentUseCaseConfig) other;
        if (!Intrinsics.areEqual(this.initializeCrashReportingUseCase, o.initializeCrashReportingUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crashReportingSettings, o.crashReportingSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coroutineConfig, o.coroutineConfig)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the field hashes with multiplier 31: hashes a, b and c give (31*a + b)*31 + c,
        // wrapping on int overflow. No null guard is needed because the constructor rejects null
        // fields.
        int result = this.initializeCrashReportingUseCase.hashCode();
        result = 31 * result + this.crashReportingSettings.hashCode();
        result = 31 * result + this.coroutineConfig.hashCode();
        return result;
    }

    public String toString() {
        InitializeCrashReportingUseCase initialize = this.initializeCrashReportingUseCase;
        CrashReportingSettings settings = this.crashReportingSettings;
        UseCaseCoroutineConfig coroutines = this.coroutineConfig;

        // Each field is rendered through its own toString, giving ClassName(name=value, ...) in
        // declaration order.
        return "RevokeCrashReportingConsentUseCaseConfig("
                + "initializeCrashReportingUseCase=" + initialize + ", "
                + "crashReportingSettings=" + settings + ", "
                + "coroutineConfig=" + coroutines
                + ")";
    }
}
