/*
 * An Either type whose only subclass is Right. Right holds an untyped value and compares by that
 * value. fold applies fnR to the Right value and throws NoWhenBranchMatchedException for any other
 * subclass. fnL is checked for null but never called.
 */
package util.either;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * 右の可能性のみを持つEitherモナド
 */
public abstract class Either<L, R> {

    /**
     * The marker constructor is the only non-private one, which lets nested subclasses such as
     * Right call super(null).
     */
    public Either(DefaultConstructorMarker marker) {
        this();
    }

    private Either() {}

    public static final class Right<L, R> extends Either<L, R> {
        private final Object value;
        public Right(Object value) { super(null); this.value = value; }
        public final Object getValue() { return this.value; }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Right)) {
                return false;
            }
            Right other = (Right) o;
            // Intrinsics.areEqual handles null, so two Right(null) objects are equal.
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            Object c = this.value;
            // A null value hashes to 0, which matches equals treating two null values as equal.
            return (c == null) ? 0 : c.hashCode();
        }
        @Override
        public String toString() {
            return "Right(b=" + this.value + ")";
        }
    }
    public final Object fold(Function1 fnL, Function1 fnR) {
        Intrinsics.checkNotNullParameter(fnL, "fnL");
        Intrinsics.checkNotNullParameter(fnR, "fnR");
        // Only Right is handled; any other subclass ends in an exception rather than calling fnL.
        if (!(this instanceof Right)) {
            throw new NoWhenBranchMatchedException();
        }
        return fnR.invoke(((Right) this).getValue());
    }
}
