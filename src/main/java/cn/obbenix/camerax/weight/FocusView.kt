/*
 * Shows a tap-to-focus indicator. showAt centres the view on a point inside a RelativeLayout,
 * shows the focusing drawable and plays the show animation. showSuccess or showError then swap the
 * drawable and schedule hide one second later on a main-looper handler. The disappear flag gates
 * both the result drawables and hiding: while it is false, the view keeps the focusing image and
 * stays visible. All three drawables have built-in defaults that XML attributes can replace.
 */
package cn.obbenix.camerax.weight

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import cn.obbenix.camerax.R

class FocusView : AppCompatImageView {

    private val mHandler: Handler by lazy {
        createHandler()
    }

    private val mAnimation: Animation by lazy {
        loadShowAnimation()
    }

    //对焦中 默认 focus_focusing.xml
    private var focusingResId = 0

    //对焦失败 默认 focus_failed.xml
    private var failedResId = 0

    //对焦成功 默认 focus_focused.xml
    private var successResId = 0

    /**
     * Being volatile, a value written on another thread is visible to the main-thread hide
     * runnable and to later result calls.
     */
    @Volatile
    var disappear = false

    //隐藏对焦框
    private val hideAction = Runnable { hide() }



    constructor(context: Context) : this(context, null) {}
    /**
     * The defaults are set before init, so they still hold when attrs is null, as with the
     * one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        focusingResId = R.drawable.focus_focusing
        failedResId = R.drawable.focus_failed
        successResId = R.drawable.focus_focused
        init(context, attrs)
    }

    private fun createHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    private fun loadShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.focusview_show)
    }

    private fun setFocusResource(@DrawableRes res: Int) {
        setImageResource(res)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        //自身隐藏
        visibility = View.GONE

        if (attrs != null) {
            // Each attribute falls back to the same built-in drawable, and the typed array is
            // recycled once it has been read.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FocusView)
            focusingResId =
                ta.getResourceId(R.styleable.FocusView_focus_focusing, R.drawable.focus_focusing)
            successResId =
                ta.getResourceId(R.styleable.FocusView_focus_success, R.drawable.focus_focused)
            failedResId = ta.getResourceId(R.styleable.FocusView_focus_error, R.drawable.focus_failed)
            ta.recycle()
        }
    }

    fun showError(){
        if (disappear) {
            setFocusResource(failedResId)
        }
        // Cancelling any pending hide first means repeated results restart the one-second timer
        // instead of queuing several hides.
        mHandler.removeCallbacks(hideAction, null)
        //1秒后自动隐藏
        mHandler.postDelayed(hideAction,1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //自身隐藏
        mHandler.removeCallbacks(hideAction, null)
        visibility = View.GONE
    }

    fun showSuccess(){
        if (disappear) {
            setFocusResource(successResId)
        }
        mHandler.removeCallbacks(hideAction, null)
        //1秒后自动隐藏
        mHandler.postDelayed(hideAction,1000)
    }

    fun hide() {
        if (disappear) {
            visibility = View.GONE
        }
    }

    fun showAt(point: Point) {
        // Only RelativeLayout params get margins; with any other params the cast yields null and
        // only the visibility, image and animation change. For example, point (500, 800) with a
        // 120×120 measured size gives left 440 and top 740.
        val layoutParams = layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.topMargin = point.y - measuredHeight / 2
        layoutParams?.leftMargin = point.x - measuredWidth / 2
        setLayoutParams(layoutParams)

        visibility = VISIBLE
        setFocusResource(focusingResId)
        startAnimation(mAnimation)
    }
}
