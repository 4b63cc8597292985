/*
 * Gates work specs on seven device-condition controllers (charging, battery level, storage and
 * four network states) built over the application context. Controllers report through
 * onConstraintMet and onConstraintNotMet. The tracker re-checks each reported id against every
 * controller and forwards only the ids no controller still blocks to the WorkConstraintsCallback,
 * while not-met lists pass through unchanged. replaceWorkSpecs hands one set of specs to all
 * controllers and reset clears them, all under one lock, so checks never interleave with a
 * replacement.
 */
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback
{
    private static final String TAG;
    private final WorkConstraintsCallback callback;
    /**
     * The array order is the order areConstraintsMet asks in, so the first blocking controller in
     * this order is the one that gets logged.
     */
    private final ConstraintController[] constraintControllers;
    private final Object lock;
    
    static {
        TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    }
    
    public WorkConstraintsTracker(final Context context, final TaskExecutor executor, final WorkConstraintsCallback callback) {
        // Controllers are built over the application context, so they keep no reference to a
        // shorter-lived context passed in here.
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.constraintControllers = new ConstraintController[] { new BatteryChargingController(applicationContext, executor), new BatteryNotLowController(applicationContext, executor), new StorageNotLowController(applicationContext, executor), new NetworkConnectedController(applicationContext, executor), new NetworkUnmeteredController(applicationContext, executor), new NetworkNotRoamingController(applicationContext, executor), new NetworkMeteredController(applicationContext, executor) };
        this.lock = new Object();
    }
    
    /**
     * One controller being met says nothing of the others, so each id is re-checked against all of
     * them; e.g. ids a and b, with b still blocked on storage, give the callback [a]. The callback
     * gets the filtered list even when it is empty. Java monitors are reentrant, so calling
     * areConstraintsMet while holding the lock does not deadlock.
     */
    @Override
    public void onConstraintMet(final List list) {
        synchronized (this.lock) {
            final ArrayList list2 = new ArrayList();
            for (final String s : (List<String>) list) {
                if (this.areConstraintsMet(s)) {
                    Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", s));
                    list2.add(s);
                }
            }
            final WorkConstraintsCallback callback = this.callback;
            if (callback != null) {
                callback.onAllConstraintsMet(list2);
            }
        }
    }
    
    /**
     * Forwards the controller's list as is, without re-checking, because one unmet controller is
     * enough to block the work.
     */
    @Override
    public void onConstraintNotMet(final List list) {
        synchronized (this.lock) {
            final WorkConstraintsCallback callback = this.callback;
            if (callback != null) {
                callback.onAllConstraintsNotMet(list);
            }
        }
    }
    
    /**
     * Stops at the first controller that reports the id as constrained, logging that controller's
     * class name and returning false; if none does, the result is true.
     */
    public boolean areConstraintsMet(final String s) {
        synchronized (this.lock) {
            for (final ConstraintController constraintController : this.constraintControllers) {
                if (constraintController.isWorkSpecConstrained(s)) {
                    Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", s, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Callbacks are detached from every controller before any replace and reattached only after
     * all have the new specs, so no controller can report through this tracker while the set is
     * half replaced.
     */
    public void replaceWorkSpecs(final Iterable iterable) {
        synchronized (this.lock) {
            for (final ConstraintController constraintController : this.constraintControllers) {
                constraintController.setCallback(null);
            }
            for (final ConstraintController constraintController2 : this.constraintControllers) {
                constraintController2.replace(iterable);
            }
            for (final ConstraintController constraintController3 : this.constraintControllers) {
                constraintController3.setCallback(this);
            }
        }
    }
    
    /**
     * Clears every controller under the same lock as the checks, so a reset never overlaps a
     * replacement or a constraint report.
     */
    public void reset() {
        synchronized (this.lock) {
            for (final ConstraintController constraintController : this.constraintControllers) {
                constraintController.reset();
            }
        }
    }
}
