/*
 * Lazily packs the captured activity into a one-element parameter holder, so a scope lookup for
 * the ThemeStoreImpl definition receives the activity at index zero.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

final class ActivityParamsProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {

  ActivityParamsProvider(AppCompatActivity activity) {
    super(0);
    this.$activity = activity;
  }

  @Override
  public final ParametersHolder invoke() {
    return ParametersHolderKt.parametersOf(new Object[]{this.$activity});
  }

  final AppCompatActivity $activity;
}
