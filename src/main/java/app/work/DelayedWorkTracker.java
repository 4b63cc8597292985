package app.work;

import java.util.HashMap;
import java.util.Map;

import n5.j_2;
import n5.q_2;

import v5.p_2;

/**
 * Keeps at most one pending runnable per work spec id, so rescheduling the same id replaces the
 * earlier alarm instead of stacking a second one.
 */
public class DelayedWorkTracker {
    final WorkScheduler scheduler;
    private final q_2 alarm;
    private final Map pendingRunnables;
    static final String TAG = j_2.f("DelayedWorkTracker");

    public DelayedWorkTracker(WorkScheduler scheduler, q_2 alarm) {
        this.scheduler = scheduler;
        this.alarm = alarm;
        pendingRunnables = new HashMap();
    }

    public void schedule(p_2 workSpec) {
        // The old runnable is removed and cancelled before the new one is stored, so only the
        // latest schedule for an id can fire.
        Runnable pendingRunnable = (Runnable) pendingRunnables.remove(workSpec.a);
        if (pendingRunnable != null) alarm.b(pendingRunnable);
        Runnable r =
                new Runnable() {
                    @Override
                    public void run() {
                        j_2.c().a(TAG,
                                String.format("Scheduling work %s", workSpec.a));
                        scheduler.schedule(workSpec);
                    }
                };
        pendingRunnables.put(workSpec.a, r);
        long now = System.currentTimeMillis();
        // A target time already in the past gives a negative delay; for a target 5000 ms ahead of
        // now the delay is 5000.
        long delay = workSpec.a() - now;
        alarm.a(delay, r);
    }

    /**
     * An unknown or already cancelled id is a no-op.
     */
    public void cancel(String workSpecId) {
        Runnable pendingRunnable = (Runnable) pendingRunnables.remove(workSpecId);
        if (pendingRunnable != null) alarm.b(pendingRunnable);
    }
}
