/*
 * Gives empty start and end handlers, so implementers need only override onAnimationRepeat.
 */
package listeners

import android.view.animation.Animation

interface ExtendedAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
    }
}
