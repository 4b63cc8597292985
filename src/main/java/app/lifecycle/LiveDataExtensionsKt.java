package app.lifecycle;

import androidx.lifecycle.LiveData;

import ef.l_2;

import ff.p_2;

import re.v_2;

/**
 * Static helpers for LiveData.
 */
public abstract class LiveDataExtensionsKt {
    // Forwards every value of the source so that each observer receives it at most once.
    public static final <T> LiveData<T> asSingleEvent(LiveData<T> source) {
        // Each call makes a new mediator, so separate callers never share pending state.
        final SingleLiveEvent singleEvent = new SingleLiveEvent();
        class Forwarder
        extends p_2
        implements l_2 {
            Forwarder() {
                super(1);
            }

            /**
             * Goes through SingleLiveEvent.setValue, which marks every observer pending before
             * dispatch.
             */
            public final void forward(Object value) {
                singleEvent.setValue(value);
            }

            @Override
            public Object i(Object object) {
                this.forward(object);
                // Returns the unit value the function interface requires. The result is ignored.
                return v_2.a;
            }
        }
        Forwarder forwarder = new Forwarder();
        // The source is only observed while the returned LiveData has active observers.
        singleEvent.addSource(source, new FunctionObserver(forwarder));
        return singleEvent;
    }
}
