/*
 * Koin module-building lambda that receives the Module under construction and registers one scope
 * each for FlashlightActivity, ShapeLightActivity and ObjectLightActivity. Each scope is keyed by
 * the activity's Kotlin class wrapped in a TypeQualifier. Its binding object then installs the
 * common definitions into it.
 */
package app.di2;

import com.lorvonix.flashlight.ui.FlashlightActivity;
import com.lorvonix.flashlight.ui.ObjectLightActivity;
import com.lorvonix.flashlight.ui.ShapeLightActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.module.Module;

// Declares one scope per light activity, each holding the shared scoped definitions
final class ActivityModule extends Lambda implements Function1 {

    public static final ActivityModule INSTANCE = new ActivityModule();

    ActivityModule() {
        super(1);
    }

    public final void registerActivities(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The three TypeQualifiers differ, so each scope keeps its own definition set and its own
        // cached instances, even though the contents match.
        module.scope(new TypeQualifier(Reflection.getOrCreateKotlinClass(FlashlightActivity.class)), FlashlightActivityBinding.INSTANCE);
        module.scope(new TypeQualifier(Reflection.getOrCreateKotlinClass(ShapeLightActivity.class)), ShapeLightActivityBinding.INSTANCE);
        module.scope(new TypeQualifier(Reflection.getOrCreateKotlinClass(ObjectLightActivity.class)), ObjectLightActivityBinding.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        this.registerActivities((Module)p1);
        return Unit.INSTANCE;
    }
}
