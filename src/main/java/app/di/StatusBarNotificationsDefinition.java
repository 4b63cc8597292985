/*
 * Koin definition for StatusBarNotifications, in the two-argument function form that is invoked
 * with a scope and the definition parameters. invoke casts both arguments and delegates to create,
 * which ignores them and returns a new instance on every call.
 */
package app.di;

import app.notifications.StatusBarNotifications;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Param types: [kotlin.Any, kotlin.Any]
 */
final class StatusBarNotificationsDefinition extends Lambda implements Function2 {

    /**
     * Main object
     */
    public static final StatusBarNotificationsDefinition INSTANCE = new StatusBarNotificationsDefinition();

    StatusBarNotificationsDefinition() {
        // 2 is the function's arity.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // An argument of the wrong type fails here with ClassCastException.
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    /**
     * Needs nothing from Koin: show gets the activity it opens the settings from.
     */
    public final StatusBarNotifications create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StatusBarNotifications();
    }
}
