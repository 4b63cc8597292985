/*
 * Starts crash reporting when consent is already stored. Without consent, it queues a consent
 * dialog if the repository allows asking. It returns a Right holding whether that dialog was
 * queued. Every collaborator comes from the config object, and the untyped execute casts its
 * argument to the params type and delegates to the typed overload.
 */
package app.crashreporting;

import app.consent.DalteRelQueueableDialog;
import reporting.CrashReportingRepository;
import app.usecase.CoroutineUseCase;
import util.either.Either;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class InitializeCrashReportingUseCase extends CoroutineUseCase {

    private final InitializeCrashReportingUseCaseConfig config;

    public InitializeCrashReportingUseCase(InitializeCrashReportingUseCaseConfig config) {
        super(config.getCoroutineConfig());
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    private boolean shouldAskForConsent() {
        CrashReportingRepository crashReportingRepository = this.config.getCrashReportingRepository();
        // Both conditions must hold to ask. When consent exists, execute never calls this, because
        // the reporting branch runs first.
        return crashReportingRepository.isAskForConsentAllowed() &&
                !crashReportingRepository.hasConsent();
    }

    /**
     * True only when consent already exists.
     */
    private boolean shouldReportCrash(InitializeCrashReportingUseCaseParams params) {
        return this.config.getCrashReportingRepository().hasConsent();
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // An argument of any other type makes this cast throw ClassCastException before any work
        // is done.
        return execute((InitializeCrashReportingUseCaseParams) params, continuation);
    }

    /**
     * Never returns Left; the boolean is true only on the branch that enqueues the consent dialog.
     */
    public Object execute(InitializeCrashReportingUseCaseParams params, Continuation continuation) {
        // The flag stays false both when reporting starts and when neither branch applies.
        boolean importantDialogAdded = false;
        if (shouldReportCrash(params)) {
            config.getCrashReporting().start();
        } else if (shouldAskForConsent()) {
            config.getDialogQueueRepository().enqueueUnique(new DalteRelQueueableDialog());
            importantDialogAdded = true;
        }
        // The flag is boxed because Either holds objects, and callers read it as whether an
        // important dialog was added.
        return new Either.Right(Boxing.boxBoolean(importantDialogAdded));
    }

}
