package app.usecase;

import qf.CoroutineScope;
import qf.s1_2;
import qf.v0_2;
import qf.y_2;

import ve.CoroutineContext;

/**
 * Each instance owns its own job, so scopes from separate instances do not share a parent job.
 */
public final class UseCaseScope implements CoroutineScope {
    private final y_2 job;

    public UseCaseScope() {
        job = s1_2.b(null, 1, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The job is combined with the context from v0_2 on every call.
        return job.plus(v0_2.c());
    }
}
