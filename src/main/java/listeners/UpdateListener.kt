/*
 * Passes each animation frame's value to callback, casting it to Int, so the animator must produce
 * Int values.
 */
package listeners

import android.animation.ValueAnimator

class UpdateListener(val callback: (Int) -> Any?, val factory: () -> Any?): ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            callback(animation.animatedValue as Int)
        }
}
