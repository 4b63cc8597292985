/*
 * Builds a SingleLiveEvent mediator fed by a source LiveData. A local function class copies each
 * source value into the mediator's setValue, which flags every observer of the mediator as pending
 * before dispatching.
 */
package app.lifecycle;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class LiveDataExtensionsKt {
    // Forwards every value of the source so that each observer receives it at most once.
    public static final <T> LiveData<T> asSingleEvent(LiveData<T> source) {
        final SingleLiveEvent singleEvent = new SingleLiveEvent();
        class Forwarder
        extends Lambda
        implements Function1 {
            Forwarder() {
                super(1);
            }

            public final void forward(Object value) {
                singleEvent.setValue(value);
            }

            @Override
            public Object invoke(Object object) {
                this.forward(object);
                return Unit.INSTANCE;
            }
        }
        Forwarder forwarder = new Forwarder();
        // As a MediatorLiveData source, the input is observed only while the result has active
        // observers.
        singleEvent.addSource(source, new FunctionObserver(forwarder));
        return singleEvent;
    }
}
