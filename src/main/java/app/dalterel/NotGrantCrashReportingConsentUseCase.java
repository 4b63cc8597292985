/*
 * Saves the refusal through the repository, restarts the app only when crash reporting is
 * currently enabled, and always returns a Right. The input is ignored, and the result is returned
 * directly without suspending.
 */
package app.dalterel;

import app.usecase.CoroutineUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import util.either.Either;

/**
 * Records that crash reporting consent was refused. Reporting that already runs cannot be stopped
 * in this process, so the app is restarted without it.
 */
public final class NotGrantCrashReportingConsentUseCase extends CoroutineUseCase
{
    private final NotGrantCrashReportingConsentUseCaseConfig config;

    public NotGrantCrashReportingConsentUseCase(final NotGrantCrashReportingConsentUseCaseConfig config) {
        // The superclass receives the coroutine config before the null check below runs, so a null
        // config fails at this call.
        super(config.getCoroutineConfig());
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    @Override
    public Object execute(final Object o, final Continuation continuation) {
        this.config.getCrashReportingRepository().setConsentGranted(false);
        if (this.config.getCrashReporting().isEnabled()) {
            this.config.getAppRestarter().restart();
        }
        return new Either.Right(Unit.INSTANCE);
    }
}
