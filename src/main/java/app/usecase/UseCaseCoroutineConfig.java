/*
 * Immutable pair of a UseCaseScope and a CoroutineDispatcher with value-based equals, hashCode and
 * toString, so two configs holding equal parts compare equal.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseCoroutineConfig {
    private final UseCaseScope scope;
    private final CoroutineDispatcher dispatcher;

    public UseCaseCoroutineConfig(UseCaseScope scope, CoroutineDispatcher dispatcher) {
        // Both arguments are checked before assignment; a null throws at once, so the getters and
        // hashCode never see null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    public final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    public final UseCaseScope getScope() {
        return scope;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UseCaseCoroutineConfig)) return false;

        UseCaseCoroutineConfig other = (UseCaseCoroutineConfig) o;

        if (!Intrinsics.areEqual(scope, other.scope)) return false;

        if (!Intrinsics.areEqual(dispatcher, other.dispatcher)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: a scope hash of 2 and a dispatcher hash of 5 give 2 * 31 + 5 = 67.
        return scope.hashCode() * 31 + dispatcher.hashCode();
    }

    @Override
    public String toString() {
        return "UseCaseCoroutineConfig(scope=" + this.scope + ", dispatcher=" + this.dispatcher + ")";
    }
}
