/*
 * Round widget that swaps in round on and off icons for the light state.
 */
package com.lorvonix.flashlight;

import app.resources.DrawableIds;

public class FlashlightRoundWidgetProvider extends FlashlightWidgetProvider {
  @Override
  protected int getIconResource(boolean flashlightOn) {
    return flashlightOn ? DrawableIds.roundWidgetOn : DrawableIds.roundWidgetOff;
  }
}
