/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that invokes the function with
 * each changed value. Equality and hash code follow the wrapped function, so two wrappers of the
 * same function are equal wherever observers are compared.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver<T>
implements Observer<T>,
FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(T value) {
        this.function.invoke(value);
    }

    public final boolean equals(Object object) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal.
        if (!(object instanceof Observer) || !(object instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate());
    }

    public final int hashCode() {
        // Hashes the wrapped function, which keeps it consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
