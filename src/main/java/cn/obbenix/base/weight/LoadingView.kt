/*
 * Spins a default loading image continuously while the view is attached to a window. Every
 * constructor sets the same image. Attaching builds and starts a fresh rotation animator;
 * detaching cancels it and clears the field, so no animation runs off-screen and the next attach
 * starts anew.
 */
package cn.obbenix.base.weight

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import cn.obbenix.base.R

class LoadingView : androidx.appcompat.widget.AppCompatImageView {

    private var rotateAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        setImageResource(R.mipmap.ic_loading_default)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.mipmap.ic_loading_default)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setImageResource(R.mipmap.ic_loading_default)
    }

    private fun startRotation() {
        // Animates the rotation property from 0 to 360 degrees every 750 ms forever; the linear
        // interpolator keeps the speed even so turns join without a pause.
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            this.duration = 750
            this.repeatCount = ObjectAnimator.INFINITE
        }
        rotateAnimator?.start()
    }

    private fun stopRotation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
    }
}
