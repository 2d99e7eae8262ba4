/*
 * Draws a round shutter button and runs a short capture animation when a single-finger press is
 * released. A touch down moves the state from idle to pressed. The release starts
 * startCaptureAnimation, which calls the listener and ignores new presses until a 500 ms progress
 * ring completes and the state resets to idle. onMeasure derives all radii, the center and the arc
 * bounds from the measured size, so before the first measure pass the view draws nothing.
 */
package cn.obbenix.camerax.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max

open class CaptureButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // 按钮状态常量
    companion object {
        private const val STATE_IDLE = 0x001     // 空闲状态
        private const val STATE_PRESS = 0x002    // 按下状态
        private const val STATE_SUCCESS = 0x005

    }

    // 当前按钮状态
    private var state = STATE_IDLE

    // 界面内控件
    private val paint: Paint by lazy { Paint() }
    private var outerRadius = 0f
    private var backgroundRadius = 0f
     private var innerRadius = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * padding widens the view beyond size on every side, which leaves room for the progress ring
     * outside the background circle.
     */
    private var padding = 0f
    private var extraPadding = 0f
    private var strokeWidth = 0f
    /**
     * Stays null until onMeasure runs; onDraw skips the ring while it is null.
     */
    private var arcRect: RectF? = null
    private var sweepAngle = 0f

    // 进度条颜色
    private val progressColor = Color.parseColor("#EE16AE16")

    // 拍摄回调
    private var captureListener: CaptureListener? = null


    init {
        reset()
    }

    private var size = 0

    private var maxDuration: Long = 0

    // 重置按钮状态
    private fun reset() {
        paint.isAntiAlias = true
        state = STATE_IDLE
        sweepAngle = 0f
        maxDuration = 60 * 1000
    }


    // 松开按钮处理
    private fun onTouchReleased() {
        // A capture only starts for a press that began in the idle state, and only when a listener
        // is set.
        if (state == STATE_PRESS && captureListener != null) {
            // 执行拍照逻辑
            startCaptureAnimation(innerRadius)
        }
    }

    // 拍照动画
    fun startCaptureAnimation(insideStart: Float) {
        // The inner circle shrinks to 75% and returns within 50 ms, e.g. 45 → 33.75 → 45 px for a
        // 120 px button.
        val insideShrink = ValueAnimator.ofFloat(insideStart, insideStart * 0.75f, insideStart)
        insideShrink.addUpdateListener { animation ->
            innerRadius = animation.animatedValue as Float
            invalidate()
        }

        insideShrink.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // onCapture runs at animation start, before any shrink is visible. SUCCESS then
                // keeps ACTION_DOWN ignored until the ring finishes.
                captureListener?.onCapture()
                state = STATE_SUCCESS
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })

        insideShrink.duration = 50
        insideShrink.start()

        // 环形进度条动画（直接修改 sweepAngle）
        val sweepAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Float
                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                // Ending the ring returns the state to idle after a capture and clears the arc for
                // the next shot.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    state = STATE_IDLE
                    sweepAngle = 0f
                    invalidate()
                }
            })

            duration = 500
        }
        sweepAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#EEDCDCDC")
        canvas.drawCircle(centerX, centerY, backgroundRadius, paint)

        paint.color = Color.parseColor("#FFFFFFFF")
        canvas.drawCircle(centerX, centerY, innerRadius, paint)

        paint.color = progressColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        val _arcRect = arcRect
        if (null != _arcRect) {
            // -90 degrees is the top of the circle, so the ring grows clockwise from twelve
            // o'clock by sweepAngle, from 0 to 360.
            canvas.drawArc(_arcRect, -90.0f, sweepAngle, false, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 获取实际尺寸
        size = max(measuredWidth, measuredHeight)
        outerRadius = size / 2f
        backgroundRadius = outerRadius
        innerRadius = (backgroundRadius * 0.75f)

        strokeWidth = (size / 15f)
        padding = (size / 8f)
        extraPadding = (size / 8f)

        // For size 120: outerRadius 60, innerRadius 45, strokeWidth 8, padding 15 and center 75.
        // The arc half-extent is 60 + 15 - 4 = 71, so arcRect spans 4..146, the stroke's outer
        // edge meets the bounds, and the view measures 150 by 150.
        centerX = ((size + padding * 2) / 2f)
        centerY = ((size + padding * 2) / 2f)

        arcRect = RectF(
            centerX - (outerRadius + padding - strokeWidth / 2f),
            centerY - (outerRadius + padding - strokeWidth / 2f),
            centerX + (outerRadius + padding - strokeWidth / 2f),
            centerY + (outerRadius + padding - strokeWidth / 2f)
        )

        setMeasuredDimension(
            size + padding.toInt() * 2,
            size +  padding.toInt() * 2
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Extra pointers and presses while not idle are ignored but still return true.
                // Returning true from ACTION_DOWN keeps the gesture's later events, including
                // ACTION_UP, coming to this view.
                if (event.pointerCount > 1 || state != STATE_IDLE) return true

                state = STATE_PRESS
            }

            MotionEvent.ACTION_UP -> {
                onTouchReleased()
            }
        }

        return true
    }

    fun setCaptureListener(listener: () -> Unit) {
        captureListener = FunctionCaptureListener(listener)
    }

    interface CaptureListener {

        fun onCapture()

    }

    class FunctionCaptureListener(private val listener: () -> Unit) : CaptureListener {
        override fun onCapture() {
            listener()
        }

    }
}
