/*
 * Delays handing a WorkSpec to the greedy scheduler until its next run time, using the
 * RunnableScheduler as the timer. A map keyed by work spec id holds the pending runnable, so
 * scheduling the same id again cancels the earlier runnable first, and cancel removes and cancels
 * it.
 */
package app.work;

import java.util.HashMap;
import java.util.Map;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;

public class DelayedWorkTracker {
    final GreedyScheduler scheduler;
    private final RunnableScheduler alarm;
    private final Map pendingRunnables;
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public DelayedWorkTracker(GreedyScheduler scheduler, RunnableScheduler alarm) {
        this.scheduler = scheduler;
        this.alarm = alarm;
        pendingRunnables = new HashMap();
    }

    public void schedule(WorkSpec workSpec) {
        Runnable pendingRunnable = (Runnable) pendingRunnables.remove(workSpec.id);
        if (pendingRunnable != null) alarm.cancel(pendingRunnable);
        Runnable r =
                new Runnable() {
                    @Override
                    public void run() {
                        Logger.get().debug(TAG,
                                String.format("Scheduling work %s", workSpec.id));
                        scheduler.schedule(workSpec);
                    }
                };
        pendingRunnables.put(workSpec.id, r);
        long now = System.currentTimeMillis();
        // The delay is the next run time minus now: a run time of 10,500 ms with now at 10,000
        // gives 500, and a run time already past gives a negative delay, passed on unchanged.
        long delay = workSpec.calculateNextRunTime() - now;
        alarm.scheduleWithDelay(delay, r);
    }

    public void cancel(String workSpecId) {
        Runnable pendingRunnable = (Runnable) pendingRunnables.remove(workSpecId);
        if (pendingRunnable != null) alarm.cancel(pendingRunnable);
    }
}
