/*
 * Immutable holder for the four collaborators the crash-reporting use case reads: the reporter it
 * starts, the repository it asks about consent, the dialog queue it posts to, and the coroutine
 * settings handed to the base class. The constructor null-checks each argument, so the getters
 * never return null and hashCode can call hashCode on each field without a guard. Equality, hash
 * and text form all cover the same four fields in the same order.
 */
package app.crashreporting;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;
import app.usecase.UseCaseCoroutineConfig;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.DialogQueue;

public final class InitializeCrashReportingUseCaseConfig {

    private final CrashReporting crashReporting;
    private final CrashReportingRepository crashReportingRepository;
    private final DialogQueue dialogQueueRepository;
    private final UseCaseCoroutineConfig coroutineConfig;

    public InitializeCrashReportingUseCaseConfig(CrashReporting crashReporting,
                                                 CrashReportingRepository crashReportingRepository,
                                                 DialogQueue dialogQueueRepository,
                                                 UseCaseCoroutineConfig coroutineConfig) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one.
        Intrinsics.checkNotNullParameter(crashReporting, "crashReporting");
        Intrinsics.checkNotNullParameter(crashReportingRepository, "crashReportingRepository");
        Intrinsics.checkNotNullParameter(dialogQueueRepository, "dialogQueueRepository");
        Intrinsics.checkNotNullParameter(coroutineConfig, "coroutineConfig");
        this.crashReporting = crashReporting;
        this.crashReportingRepository = crashReportingRepository;
        this.dialogQueueRepository = dialogQueueRepository;
        this.coroutineConfig = coroutineConfig;
    }

    public final UseCaseCoroutineConfig getCoroutineConfig() {
        return coroutineConfig;
    }

    public final CrashReporting getCrashReporting() {
        return crashReporting;
    }

    public final CrashReportingRepository getCrashReportingRepository() {
        return crashReportingRepository;
    }

    public final DialogQueue getDialogQueueRepository() {
        return dialogQueueRepository;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InitializeCrashReportingUseCaseConfig)) {
            return false;
        } else {
            InitializeCrashReportingUseCaseConfig config = (InitializeCrashReportingUseCaseConfig) obj;
            // Fields are compared in declaration order, and the comparison stops at the first
            // mismatch, so two configs are equal only when all four match.
            if (!Intrinsics.areEqual(this.crashReporting, config.crashReporting)) {
                return false;
            } else if (!Intrinsics.areEqual(this.crashReportingRepository, config.crashReportingRepository)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dialogQueueRepository, config.dialogQueueRepository)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.coroutineConfig, config.coroutineConfig);
            }
        }
    }

    public int hashCode() {
        // This is the usual 31-multiplier fold: with field hashes a, b, c and d it yields
        // ((a*31+b)*31+c)*31+d, and int overflow simply wraps.
        return ((this.crashReporting.hashCode() * 31 + this.crashReportingRepository.hashCode()) * 31 + this.dialogQueueRepository.hashCode()) * 31 + this.coroutineConfig.hashCode();
    }

    public String toString() {
        // The text form embeds each field's own toString, so it is only as readable as those are.
        return "InitializeCrashReportingUseCaseConfig(crashReporting=" + this.crashReporting + ", crashReportingRepository=" + this.crashReportingRepository + ", dialogQueueRepository=" + this.dialogQueueRepository + ", coroutineConfig=" + this.coroutineConfig + ')';
    }

}
