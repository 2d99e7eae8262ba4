/*
 * Builds one alpha animator that fades a view from startAlpha, 0 by default, to fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class FadeInAnimation @JvmOverloads constructor(val startAlpha:Float = 0F) : AnimationFactory{
    override fun createAnimators(view: View): Array<Animator> {
      return  arrayOf(ObjectAnimator.ofFloat(view,"alpha",startAlpha,1F))
    }
}
