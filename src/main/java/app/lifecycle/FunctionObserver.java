package app.lifecycle;

import androidx.lifecycle.Observer;

import ef.l_2;

import ff.i_2;
import ff.o_2;

import re.c_2;

/**
 * Adapts a one-argument function to an Observer. Equality follows the wrapped function, so two
 * wrappers of one function are equal.
 */
final class FunctionObserver<T>
implements Observer<T>,
i_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    public final void onChanged(T value) {
        this.function.i(value);
    }

    public final boolean equals(Object object) {
        // Only objects that are both an Observer and an i_2 can be equal.
        if (!(object instanceof Observer) || !(object instanceof i_2)) {
            return false;
        }
        return o_2.a(this.a(), ((i_2)object).a());
    }

    public final int hashCode() {
        // Hashes the wrapped function, which keeps hashCode consistent with equals.
        return this.a().hashCode();
    }
}
