/*
 * Supplies, through one shared instance, the prefix string for the activity-scope qualifier names.
 */
package app.di3;

import com.lorvonix.flashlight.ui.SupportBaseActivity;

import kotlin.jvm.internal.Reflection;

import scope.ScopeName;

public final class ActivityScopeName extends ScopeName {

  public static final ActivityScopeName INSTANCE = new ActivityScopeName();

  private ActivityScopeName() {
  }

  @Override
  public String scopeName() {
    // Derived from the Kotlin class text of SupportBaseActivity.
    return Reflection.getOrCreateKotlinClass(SupportBaseActivity.class).toString();
  }
}
