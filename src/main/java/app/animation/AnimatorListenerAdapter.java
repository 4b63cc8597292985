/*
 * Supplies empty start and repeat callbacks for an Animator listener; subclasses still have to
 * implement end and cancel.
 */
package app.animation;

import android.animation.Animator;

public abstract class AnimatorListenerAdapter
implements Animator.AnimatorListener {
    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
