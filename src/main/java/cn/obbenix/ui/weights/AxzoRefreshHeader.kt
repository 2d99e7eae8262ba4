/*
 * Supplies the pull-to-refresh header for a SmartRefreshLayout, which calls the RefreshHeader
 * callbacks and shows the view from getView. State changes drive a looping rotation of the bound
 * icon and a refreshing flag. The spin starts when the pull reaches the release threshold, and the
 * flag goes up on Refreshing. Both reset when the refresh finishes or the pull drops back. One
 * animator field is shared so that every restart, stop and detach can cancel the running one. The
 * other callbacks are empty or return fixed values.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class AxzoRefreshHeader(context: Context) : ConstraintLayout(context),
    RefreshHeader {

    var binding: LayoutAxzoRefreshHeaderBinding? = LayoutAxzoRefreshHeaderBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * True from the Refreshing state until RefreshFinish, PullDownToRefresh or PullDownCanceled
     * resets it.
     */
    private var refreshing = false
    private var rotation: Float = 0f
    private var rotateAnimator: ObjectAnimator? = null

    override fun getView(): View {
        return binding?.root!!
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (newState == RefreshState.ReleaseToRefresh) {
            // Spinning starts once the pull passes the release threshold. It continues through
            // Refreshing and stops at RefreshFinish, when the pull is taken back, or on detach.
            rotateAnimator?.cancel()
            // Cancelling first keeps at most one animator running if the threshold is crossed
            // again.
            rotateAnimator = ObjectAnimator.ofFloat(binding?.iconView, "rotation", 0f, 360f).apply {
                interpolator = LinearInterpolator()
                duration = 750
                repeatCount = ObjectAnimator.INFINITE
            }
            rotateAnimator?.start()
        } else if (newState == RefreshState.Refreshing) {
            refreshing = true
        } else if (newState == RefreshState.RefreshFinish ||
            newState == RefreshState.PullDownToRefresh ||
            newState == RefreshState.PullDownCanceled
        ) {
            // Stopping on PullDownToRefresh covers a pull that passes the threshold and is then
            // dragged back below it.
            rotateAnimator?.cancel()
            refreshing = false
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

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
        // Applies a background resource id to the inflated root; if the binding is null, this does
        // nothing.
        binding?.rootLayout?.setBackgroundResource(colorRes)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endlessly repeating animator once the view leaves the window. Otherwise it
        // would keep running until another state change cancelled it.
        rotateAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.rotate(rotation)
        super.onDraw(canvas)
        canvas.restore()
    }
}
