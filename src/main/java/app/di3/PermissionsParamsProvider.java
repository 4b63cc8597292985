/*
 * Defers building a one-element parameter holder with the captured activity, so the permission-set
 * definition sees the activity at index zero when PermissionsStoreFactory resolves the Set.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

final class PermissionsParamsProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {

  PermissionsParamsProvider(AppCompatActivity activity) {
    super(0);
    this.$activity = activity;
  }

  @Override
  public final ParametersHolder invoke() {
    return ParametersHolderKt.parametersOf(new Object[]{this.$activity});
  }

  final AppCompatActivity $activity;
}
