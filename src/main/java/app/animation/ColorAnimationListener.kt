/*
 * Applies each animated value, read as an Int color, as the background of the owner's binding root
 * view.
 */
package app.animation

import android.animation.ValueAnimator

class ColorAnimationListener(@JvmField val owner: ColorAnimationOwner) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.binding.root.setBackgroundColor(animation.animatedValue as Int)
    }
}
