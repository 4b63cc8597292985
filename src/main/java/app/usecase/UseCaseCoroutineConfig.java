package app.usecase;

import ff.Intrinsics;

import qf.f0_2;

/**
 * Pairs a scope with a dispatcher; both must be non-null, and two configs are equal only when both
 * parts are equal.
 */
public final class UseCaseCoroutineConfig {
    private final UseCaseScope scope;
    private final f0_2 dispatcher;

    public UseCaseCoroutineConfig(UseCaseScope scope, f0_2 dispatcher) {
        Intrinsics.e(scope, "scope");
        Intrinsics.e(dispatcher, "dispatcher");
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    public final f0_2 getDispatcher() {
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
        // Mixes the two hashes so it stays consistent with equals, which compares the same two
        // fields.
        return scope.hashCode() * 31 + dispatcher.hashCode();
    }

    @Override
    public String toString() {
        UseCaseScope scope = this.scope;
        f0_2 dispatcher = this.dispatcher;
        return "UseCaseCoroutineConfig(scope=" + scope + ", dispatcher=" + dispatcher + ")";
    }
}
