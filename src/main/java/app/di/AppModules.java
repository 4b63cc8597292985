/*
 * Builds the app's Koin module once, when the class loads, from MainModule's body with eager
 * creation turned off.
 */
package app.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public abstract class AppModules {
    private static final Module module = ModuleDSLKt.module(false, MainModule.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
