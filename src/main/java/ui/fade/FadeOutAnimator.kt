/*
 * Fades a view's alpha to zero with an ObjectAnimator, then hides it as GONE or INVISIBLE
 * according to goneOnEnd and tells an optional listener. The fadingOut flag is set before the
 * animator starts and cleared on cancel or end. It keeps fadeOut from starting twice and stops a
 * cancelled fade from hiding the view.
 */
package ui.fade

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.animation.AnimatorListenerAdapter
import app.feedback.DeviceInfo

/**
 * Fades a view out and then hides it.
 */
open class FadeOutAnimator(
    private val mView: View,
    private val goneOnEnd: Boolean,
    private val duration: Long
) {

    open class FadeEndListener {
        /**
         * Called only after a fade finishes uncancelled and the view is hidden; the default does
         * nothing.
         */
        open fun onFadeEnd(view: View) = Unit
    }

    private var wasAnimating = false

    protected val isGoneOnEnd: Boolean get() = goneOnEnd

    private var fadingOut = false
    protected val isFadingOut: Boolean get() = fadingOut

    private var animator: ObjectAnimator? = null

    protected val getView get() = mView

    open fun fadeOut(listener: FadeEndListener?) {
        // Early out
        if (mView.visibility == View.INVISIBLE || mView.visibility == View.GONE ||
            isFadingOut) {
            return
        }

        var startFraction = 0f
        var startValue = 1f
        if (wasAnimating) {
            animator!!.let {
                if (it.isStarted) {
                    startFraction = 1f - it.animatedFraction
                    startValue = it.animatedValue as Float
                    it.cancel()
                }
            }
        }
        fadingOut = true

        // When the current fraction can be set, the full 1-to-0 animation is resumed at
        // startFraction. Otherwise it runs from startValue with the duration scaled, e.g. 300 ms
        // at startFraction 0.4 gives 180 ms, and it only decelerates once startFraction reaches
        // 0.1.
        if (DeviceInfo.supportsCurrentFraction) {
            animator = ObjectAnimator.ofFloat(mView, "alpha", 1f,0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                setCurrentFraction(startFraction)
                duration = this@FadeOutAnimator.duration
            }
        } else {
            animator = ObjectAnimator.ofFloat(mView, "alpha", startValue, 0.toFloat()).apply {
                interpolator = if (startFraction < 0.1f) AccelerateDecelerateInterpolator() else DecelerateInterpolator()
                duration = (this@FadeOutAnimator.duration.toFloat()*(1f-startFraction)).toLong()
            }
        }

        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                setFadingOut(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Android calls onAnimationEnd after onAnimationCancel too; cancel has already
                // cleared the flag, so a cancelled fade neither hides the view nor notifies.
                if (isFadingOut) {
                    setFadingOut(false)
                    getView.visibility = if (isGoneOnEnd) View.GONE else View.INVISIBLE
                    listener?.onFadeEnd(getView)
                }
            }
        })
        animator?.addUpdateListener { animation -> onAnimatorUpdate(animation) }
        animator?.start()
    }

    // Nothing to do per frame.
    private fun onAnimatorUpdate(animation: ValueAnimator) {
    }

    protected fun setFadingOut(value: Boolean) {
        fadingOut = value
    }

    companion object
}
