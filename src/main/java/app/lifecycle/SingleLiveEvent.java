/*
 * Delivers each value set on this mediator at most once to each observer. observe and
 * observeForever wrap the caller's observer in a PendingObserver and keep that wrapper in a set.
 * setValue first flags every wrapper as pending and then dispatches; a wrapper forwards a value
 * only while it is flagged, and clears the flag when it does. A newly added observer is not
 * flagged, so it does not receive the value already stored.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

// Each observer is wrapped so that it only receives values set after it was marked pending.
public final class SingleLiveEvent<T>
extends MediatorLiveData<T> {
    /**
     * Tracks the wrappers, so that setValue can flag them and removeObserver can find them by the
     * caller's own observer.
     */
    private final androidx.collection.ArraySet<PendingObserver> observers = new androidx.collection.ArraySet();

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        PendingObserver pendingObserver = new PendingObserver(observer);
        this.observers.add(pendingObserver);
        super.observe(owner, (Observer)pendingObserver);
    }

    public void observeForever(Observer<? super T> observer) {
        PendingObserver pendingObserver = new PendingObserver(observer);
        this.observers.add(pendingObserver);
        super.observeForever((Observer)pendingObserver);
    }

    /**
     * Accepts either a wrapper or the caller's original observer. For an original observer, it
     * scans for the first wrapper holding it and unregisters only that wrapper, so an observer
     * added twice must be removed twice.
     */
    public void removeObserver(Observer<? super T> observer) {
        if (this.observers.remove(observer)) {
            super.removeObserver(observer);
        } else {
            Iterator iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                PendingObserver pendingObserver = (PendingObserver)iterator.next();
                if (!Intrinsics.areEqual(pendingObserver.getObserver(), observer)) {
                    continue;
                }
                iterator.remove();
                super.removeObserver((Observer)pendingObserver);
                break;
            }
        }
    }

    /**
     * The flags must be set before super.setValue, because dispatch to observers happens inside
     * that call.
     */
    public void setValue(T value) {
        for (PendingObserver pendingObserver : this.observers) {
            pendingObserver.markPending();
        }
        super.setValue(value);
    }

    private static final class PendingObserver<T>
    implements Observer<T> {
        private boolean pending;
        private final Observer<T> observer;

        public PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        public final Observer<T> getObserver() {
            return this.observer;
        }

        public final void markPending() {
            this.pending = true;
        }

        /**
         * Example: after setValue(5) the wrapper forwards 5 and clears its flag. Any further
         * onChanged without a new setValue, such as the first delivery to a fresh observer, is
         * dropped.
         */
        public void onChanged(T value) {
            if (this.pending) {
                this.pending = false;
                this.observer.onChanged(value);
            }
        }
    }
}
