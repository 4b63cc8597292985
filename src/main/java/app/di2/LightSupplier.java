package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

// Passes the activity on as the definition's parameter
final class LightSupplier extends Lambda implements Function0 {
    /**
     * Captured activity is replayed as the sole parameter when PermissionCheckerConfig is resolved.
     */
    LightSupplier(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(new Object[]{this.activity});
    }

    final AppCompatActivity activity;
}
