/*
 * Withdraws crash-reporting consent: execute clears the consent flag in the config's settings,
 * runs the crash-reporting initializer with params built from true, and returns its result
 * directly without suspending.
 */
package telnedex;

import app.crashreporting.InitializeCrashReportingUseCaseParams;

import app.usecase.CoroutineUseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import util.either.Either;

public final class RevokeCrashReportingConsent extends CoroutineUseCase<Unit, Either<Unit, Unit>> {
    private final RevokeCrashReportingConsentUseCaseConfig config;

    public RevokeCrashReportingConsent(RevokeCrashReportingConsentUseCaseConfig config) {
        super(config.getCoroutineConfig());
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    @Override
    public Object execute(Unit p, Continuation<? super Either<Unit, Unit>> continuation) {
        // Store the revoked consent, then re-initialize crash reporting with it
        this.config.getCrashReportingSettings().setConsentGiven(false);
        this.config.getInitializeCrashReportingUseCase().execute(new InitializeCrashReportingUseCaseParams(true));
        // Every call that gets this far reports success, because the use case produces no Left
        // result of its own.
        return new Either.Right(Unit.INSTANCE);
    }
}
