/*
 * Creates the single FlashlightController on the first request and reuses it afterwards, attaching
 * it to each new lifecycle owner.
 */
package com.lorvonix.flashlight;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class FlashlightApplication extends FlashlightBaseApplication {
  @Override
  public FlashlightLiteController createController(LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    if (getController() == null) {
      setController(new FlashlightController(this));
      FlashlightLiteController controller = getController();
      Intrinsics.checkNotNull(controller);
      controller.attach(lifecycleOwner);
      // State is restored only when the controller is created; later calls ignore
      // savedInstanceState.
      controller.restoreState(savedInstanceState);
    }
    else {
      FlashlightLiteController controller = getController();
      Intrinsics.checkNotNull(controller);
      // A reused controller is only re-attached to the new owner.
      controller.attach(lifecycleOwner);
    }
    FlashlightLiteController flashlightController = getController();
    Intrinsics.checkNotNull(flashlightController);
    return flashlightController;
  }
}
