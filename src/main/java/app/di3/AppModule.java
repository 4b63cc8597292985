/*
 * Exposes one Koin module, built once at class load, whose definitions are not created eagerly at
 * start.
 */
package app.di3;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppModule {

  private static final Module appModule = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);

  public static final Module getAppModule() {
    return appModule;
  }
}
