package di;

import java.util.Arrays;
import java.util.List;

import org.koin.core.module.Module;

/**
 * Every Koin module of the app: the root definitions, the light activities' scopes and the
 * support screen's scope.
 */
public final class KoinModules {
    private KoinModules() {
    }

    public static List<Module> getModules() {
        return Arrays.asList(app.di.AppModules.getModule(), app.di2.AppModuleKt.getModule(), app.di3.AppModule.getAppModule());
    }
}
