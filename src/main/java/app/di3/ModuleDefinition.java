/*
 * Body of the app Koin module: it declares one scope keyed by the type of SupportBaseActivity and
 * hands its contents to ScopeRegistrar. invoke casts the receiver and returns Unit as Kotlin
 * function types require.
 */
package app.di3;

import com.lorvonix.flashlight.ui.SupportBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

final class ModuleDefinition extends Lambda implements Function1 {

  public static final ModuleDefinition INSTANCE = new ModuleDefinition();

  ModuleDefinition() {
    super(1);
  }

  public final void defineModule(Module module) {
    Intrinsics.checkNotNullParameter(module, "$this$module");
    // This type key is separate from the string prefix that ActivityScopeName puts on definition
    // names.
    TypeQualifier qualifier = new TypeQualifier(
        Reflection.getOrCreateKotlinClass(SupportBaseActivity.class));
    module.scope(qualifier, ScopeRegistrar.INSTANCE);
  }

  @Override
  public Object invoke(Object param1) {
    this.defineModule((Module) param1);
    return Unit.INSTANCE;
  }

}
