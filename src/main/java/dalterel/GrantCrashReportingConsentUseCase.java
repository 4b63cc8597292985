package dalterel;

import util.either.Either;

import ff.o_2;

import re.v_2;

import app.usecase.CoroutineUseCase;

import ve.d_2;

/**
 * Records crash reporting consent and then makes sure crash reporting is switched on.
 */
public final class GrantCrashReportingConsentUseCase extends CoroutineUseCase
{
    private final GrantCrashReportingConsentUseCaseConfig config;
    
    public GrantCrashReportingConsentUseCase(final GrantCrashReportingConsentUseCaseConfig config) {
        super(config.getCoroutineConfig());
        o_2.e((Object)config, "config");
        this.config = config;
    }
    
    @Override
    public Object run(final Object o, final d_2 continuation) {
        return this.execute((v_2)o, continuation);
    }
    
    public Object execute(final v_2 unit, final d_2 continuation) {
        // Consent is stored before enabling, so it is saved even if enable throws.
        this.config.getCrashReportingRepository().setConsentGranted(true);
        // enable is called only when reporting is not already on, so a repeat grant does nothing
        // extra.
        if (!this.config.getCrashReporting().isEnabled()) {
            this.config.getCrashReporting().enable();
        }
        return new Either.Right(v_2.a);
    }
}
