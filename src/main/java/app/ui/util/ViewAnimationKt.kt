/*
 * Visibility animations for views: each one makes a hidden view visible, then uses a single
 * AnimatorSet to scale it up slightly while fading it in. Both return at once if the view is
 * already visible, so repeated calls do not restart the animation.
 */
package app.ui.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ext.isVisible
import app.ext.makeVisible

fun View.playScaleFadeIn() {
    if (isVisible) return
    makeVisible()
    val duration = 500L

    val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.0f)
    val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f)
    //整体大小的变化

    val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1.0f)
    //透明度的变化

    val set = AnimatorSet()
    set.duration = duration
    set.playTogether(scaleXAnimator, scaleYAnimator, alpha)
    set.start()
}

/**
 * 展示的动画
 */
fun View.playScaleFadeInFromTop() {
    if (isVisible) return
    makeVisible()
    val duration = 350L

    // Putting the pivot at the top edge makes the view grow downward from it.
    pivotY = 0F
    val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.95f, 1.0f)
    val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f)
    val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)

    val set = AnimatorSet()
    set.duration = duration
    set.playTogether(scaleXAnimator, scaleYAnimator, alpha)
    set.start()
}
