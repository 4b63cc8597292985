package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import n5.j_2;

import constraints.c_2;

import s5.e_2;
import s5.f_2;
import s5.g_2;
import s5.h_2;

import x5.a_2;

/**
 * Keeps one controller per constraint and reports to the callback which of the given work ids have
 * every constraint met.
 */
public class WorkConstraintsTracker implements s5.c_2.a_2
{
    private static final String TAG;
    private final c_2 callback;
    private final s5.c_2[] constraintControllers;
    private final Object lock;
    
    static {
        TAG = j_2.f("WorkConstraintsTracker");
    }
    
    public WorkConstraintsTracker(final Context context, final a_2 executor, final c_2 callback) {
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // A work id counts as constrained as soon as any one of these controllers says so, so the
        // order only changes which controller gets logged.
        this.constraintControllers = new s5.c_2[] { new s5.a_2(applicationContext, executor), new s5.b_2(applicationContext, executor), new h_2(applicationContext, executor), new s5.d_2(applicationContext, executor), new g_2(applicationContext, executor), new f_2(applicationContext, executor), new e_2(applicationContext, executor) };
        this.lock = new Object();
    }
    
    @Override
    public void a(final List list) {
        // Runs under the same lock as areConstraintsMet and replaceWorkSpecs, so the set of
        // tracked work cannot change while this list is being checked.
        synchronized (this.lock) {
            final ArrayList list2 = new ArrayList();
            for (final String s : (List<String>) list) {
                if (this.areConstraintsMet(s)) {
                    j_2.c().a(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", s));
                    list2.add(s);
                }
            }
            final c_2 callback = this.callback;
            if (callback != null) {
                callback.f(list2);
            }
        }
    }
    
    @Override
    public void b(final List list) {
        // Forwards the list unfiltered, under the lock, so it stays ordered with the other
        // callbacks.
        synchronized (this.lock) {
            final c_2 callback = this.callback;
            if (callback != null) {
                callback.b(list);
            }
        }
    }
    
    /**
     * Returns false at the first controller that reports the id as constrained, and true when none
     * do.
     */
    public boolean areConstraintsMet(final String s) {
        synchronized (this.lock) {
            for (final s5.c_2 constraintController : this.constraintControllers) {
                if (constraintController.d(s)) {
                    j_2.c().a(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", s, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Listeners are detached first, so no controller calls back while others still hold the old
     * specs, and they are attached again only after every controller has the new set.
     */
    public void replaceWorkSpecs(final Iterable iterable) {
        synchronized (this.lock) {
            for (final s5.c_2 constraintController : this.constraintControllers) {
                constraintController.g(null);
            }
            for (final s5.c_2 constraintController2 : this.constraintControllers) {
                constraintController2.e(iterable);
            }
            for (final s5.c_2 constraintController3 : this.constraintControllers) {
                constraintController3.g(this);
            }
        }
    }
    
    public void reset() {
        synchronized (this.lock) {
            for (final s5.c_2 constraintController : this.constraintControllers) {
                constraintController.f();
            }
        }
    }
}
