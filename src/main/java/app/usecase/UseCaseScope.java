package app.usecase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlin.coroutines.CoroutineContext;

/**
 * Each instance owns its own job, so scopes from separate instances do not share a parent job.
 */
public final class UseCaseScope implements CoroutineScope {
    private final CompletableJob job;

    public UseCaseScope() {
        job = JobKt.Job(null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The job is combined with the context from Dispatchers on every call.
        return job.plus(Dispatchers.getMain());
    }
}
