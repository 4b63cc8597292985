/*
 * Records that the user granted crash-reporting consent, then switches crash reporting on if it is
 * off. The repository and the reporter both come from the config, and this execute returns an
 * Either.Right carrying Unit.
 */
package dalterel;

import util.either.Either;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.usecase.CoroutineUseCase;

import kotlin.coroutines.Continuation;

public final class GrantCrashReportingConsentUseCase extends CoroutineUseCase
{
    private final GrantCrashReportingConsentUseCaseConfig config;
    
    /**
     * config.getCoroutineConfig() runs in the super call before the null check, so a null config
     * fails there with a NullPointerException rather than at the named-parameter check.
     */
    public GrantCrashReportingConsentUseCase(final GrantCrashReportingConsentUseCaseConfig config) {
        super(config.getCoroutineConfig());
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }
    
    /**
     * Untyped entry point from the base class; the cast means any input other than Unit throws
     * ClassCastException.
     */
    @Override
    public Object execute(final Object o, final Continuation continuation) {
        return this.execute((Unit)o, continuation);
    }
    
    public Object execute(final Unit unit, final Continuation continuation) {
        // Consent is stored before the enabled check, so it is recorded even when reporting was
        // already on.
        this.config.getCrashReportingRepository().setConsentGranted(true);
        if (!this.config.getCrashReporting().isEnabled()) {
            this.config.getCrashReporting().enable();
        }
        return new Either.Right(Unit.INSTANCE);
    }
}
