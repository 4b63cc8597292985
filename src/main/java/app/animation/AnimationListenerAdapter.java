/*
 * Supplies empty onAnimationStart and onAnimationRepeat for an Animation listener, so subclasses
 * need only implement onAnimationEnd.
 */
package app.animation;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
