package com.lorvonix.flashlight;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import ff.o_2;

public final class FlashlightApplication extends FlashlightBaseApplication {
  @Override
  public FlashlightLiteController createController(LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
    o_2.e(lifecycleOwner, "lifecycleOwner");
    if (getController() == null) {
      setController(new FlashlightController(this));
      FlashlightLiteController controller = getController();
      o_2.b(controller);
      controller.attach(lifecycleOwner);
      FlashlightLiteController controller2 = getController();
      o_2.b(controller2);
      // State is restored only on first creation, so an existing controller keeps its live state.
      controller2.restoreState(savedInstanceState);
    }
    else {
      FlashlightLiteController controller = getController();
      o_2.b(controller);
      controller.attach(lifecycleOwner);
    }
    FlashlightLiteController flashlightController = getController();
    o_2.b(flashlightController);
    return flashlightController;
  }
}
