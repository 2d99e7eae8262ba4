/*
 * Supplies the load-more footer for a SmartRefreshLayout, which drives it through the
 * RefreshFooter callbacks and shows the view returned by getView. Only state changes do real work
 * here. When the user pulls up to load, they start an endlessly repeating rotation of the bound
 * icon, and they cancel it when loading finishes or the layout goes idle. The current animator is
 * kept in one field so that each new start, each finish and a detach can cancel it first. The
 * other callbacks are empty or return fixed answers.
 */
package cn.obbenix.ui.weights

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.resources.databinding.LayoutAxzoRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class AxzoRefreshFooter(context: Context) : ConstraintLayout(context), RefreshFooter {

    /**
     * Nullable holder of the inflated layout. Every use goes through safe calls except getView,
     * which throws if it is null.
     */
    var binding: LayoutAxzoRefreshHeaderBinding? = LayoutAxzoRefreshHeaderBinding.inflate(
        LayoutInflater.from(context)
    )

    private var rotateAnimator: ObjectAnimator? = null

    private var rotation: Float = 0f

    override fun getView(): View {
        return binding?.root!!
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Without a bound icon there is nothing to animate, so the state change is ignored.
        val iconView = binding?.iconView ?: return
        when(newState) {
            RefreshState.PullUpToLoad -> {
                // The icon turns a full 360 degrees every 750 ms at a steady speed. It repeats
                // until LoadFinish, a return to None or detach cancels it.
                rotateAnimator?.cancel()
                rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f).apply {
                    interpolator = LinearInterpolator()
                    duration = 750
                    repeatCount = ObjectAnimator.INFINITE
                }
                rotateAnimator?.start()
            }
            // Cancelling leaves the icon at whatever angle it had reached.
            RefreshState.LoadFinish, RefreshState.None -> {
                rotateAnimator?.cancel()
            }
            else -> {

            }
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return true
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Returns 0, so no extra delay is requested before the footer closes.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(layout: RefreshLayout, headerHeight: Int, extendHeight: Int) {

    }

    fun setRootBrg(colorRes: Int) {
        // colorRes is a resource id used as the background of the inflated root. Nothing happens
        // if the binding is null.
        binding?.rootLayout?.setBackgroundResource(colorRes)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // Save and restore bracket the transform, so it applies only to this view's own drawing
        // and its children, not to later drawing on the shared canvas.
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.rotate(rotation)
        super.onDraw(canvas)
        canvas.restore()
    }
}
