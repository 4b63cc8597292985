/*
 * Immutable holder of the three dependencies the consent use case needs: the consent store, the
 * crash reporter and the coroutine settings passed to the base use case. Its equals, hashCode and
 * toString follow a value-class pattern over all three fields, so two configs built from equal
 * parts compare equal and hash alike.
 */
package dalterel;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.UseCaseCoroutineConfig;

public final class GrantCrashReportingConsentUseCaseConfig
{
    private final UseCaseCoroutineConfig coroutineConfig;
    private final CrashReporting crashReporting;
    private final CrashReportingRepository crashReportingRepository;
    
    /**
     * All three arguments are null-checked here, so the getters never return null.
     */
    public GrantCrashReportingConsentUseCaseConfig(final CrashReportingRepository crashReportingRepository, final CrashReporting crashReporting, final UseCaseCoroutineConfig coroutineConfig) {
        Intrinsics.checkNotNullParameter(crashReportingRepository, "crashReportingRepository");
        Intrinsics.checkNotNullParameter(crashReporting, "crashReporting");
        Intrinsics.checkNotNullParameter(coroutineConfig, "coroutineConfig");
        this.crashReportingRepository = crashReportingRepository;
        this.crashReporting = crashReporting;
        this.coroutineConfig = coroutineConfig;
    }
    
    public final UseCaseCoroutineConfig getCoroutineConfig() {
        return this.coroutineConfig;
    }
    
    public final CrashReporting getCrashReporting() {
        return this.crashReporting;
    }
    
    public final CrashReportingRepository getCrashReportingRepository() {
        return this.crashReportingRepository;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrantCrashReportingConsentUseCaseConfig)) {
            return false;
        }
        final GrantCrashReportingConsentUseCaseConfig grantCrashReportingConsentUseCaseConfig = (GrantCrashReportingConsentUseCaseConfig)o;
        // Compares field by field; Intrinsics.areEqual would tolerate nulls, though the
        // constructor already rules them out.
        return Intrinsics.areEqual(this.crashReportingRepository, grantCrashReportingConsentUseCaseConfig.crashReportingRepository) && Intrinsics.areEqual(this.crashReporting, grantCrashReportingConsentUseCaseConfig.crashReporting) && Intrinsics.areEqual(this.coroutineConfig, grantCrashReportingConsentUseCaseConfig.coroutineConfig);
    }
    
    @Override
    public int hashCode() {
        // Combines the field hashes as (repository * 31 + reporter) * 31 + coroutine config,
        // wrapping on int overflow; e.g. hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (this.crashReportingRepository.hashCode() * 31 + this.crashReporting.hashCode()) * 31 + this.coroutineConfig.hashCode();
    }
    
    @Override
    public String toString() {
        final CrashReportingRepository crashReportingRepository = this.crashReportingRepository;
        final CrashReporting crashReporting = this.crashReporting;
        final UseCaseCoroutineConfig coroutineConfig = this.coroutineConfig;
        final StringBuilder sb = new StringBuilder();
        sb.append("GrantCrashReportingConsentUseCaseConfig(crashReportingRepository=");
        sb.append(crashReportingRepository);
        sb.append(", crashReporting=");
        sb.append(crashReporting);
        sb.append(", coroutineConfig=");
        sb.append(coroutineConfig);
        sb.append(")");
        return sb.toString();
    }
}
