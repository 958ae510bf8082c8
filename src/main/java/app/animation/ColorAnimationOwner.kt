package app.animation

import androidx.viewbinding.ViewBinding

/**
 * A screen whose background colour ColorAnimationListener animates: the root of its [binding].
 */
interface ColorAnimationOwner {
    val binding: ViewBinding
}
