/*
 * Dims the whole view with a semi-transparent black layer, cuts a transparent circle or rounded
 * rectangle over a target view, marks it with a white dot and a dashed line, and reports
 * horizontal swipes. onSizeChanged must run first to create the offscreen bitmap; until then
 * onDraw draws nothing. highlightView stores the target bounds and requests a redraw, and onDraw
 * rebuilds the bitmap from scratch each time before copying it to the screen. Touches never pass
 * through: every event is consumed, and a wide enough horizontal drag calls the swipe listener.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import cn.obbenix.base.BaseApp

import app.ext.dpToPx

import kotlin.math.abs

class GuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Selects the style: true gives a circular cut-out with the dot and line below it, false gives
     * a rounded rectangle with the dot and line above it.
     */
    private var isFirst: Boolean = true

    /**
     * Holds window coordinates taken by highlightView.
     */
    private var targetRect = RectF()
    private var swipeListener: ((Boolean) -> Unit)? = null
    /**
     * Ten touch slops, so with a slop of 24 px a drag must cover more than 240 px horizontally.
     */
    private val swipeThreshold = ViewConfiguration.get(context).scaledTouchSlop * 10
    private var downX = 0f
    private var downY = 0f
    /**
     * Cut-outs are painted into this private bitmap, because CLEAR there makes pixels fully
     * transparent and lets the content under this view show through once the bitmap is drawn.
     */
    private var overlayBitmap: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private val bgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#80000000")
        }
    }
    private val clearPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    private val dashPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 1 * (BaseApp.app().resources?.displayMetrics?.density ?: 1f)  // 虚线粗细
            pathEffect = DashPathEffect(
                floatArrayOf(
                    6f * (BaseApp.app().resources?.displayMetrics?.density ?: 1f),
                    6f * (BaseApp.app().resources?.displayMetrics?.density ?: 1f)
                ), 0f
            ) // 虚线样式
        }
    }

    private val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    /**
     * Given in pixels and not scaled by density.
     */
    private val cornerRadius = 99f

    /**
     * Repaints the bitmap as a plain dim layer with no cut-out; nothing is redrawn, so the change
     * shows only on the next draw.
     */
    fun resetOverlay() {
        overlayCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        overlayCanvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)
    }

    /**
     * 高亮指定 View
     */
    fun highlightView(view: View, isFirst: Boolean = true) {
        this.isFirst = isFirst
        val location = IntArray(2)
            // The rect spans the view's own width and height, starting at its window position.
            view.getLocationInWindow(location)
            // 设置目标区域
            targetRect.set(
                location[0].toFloat(),
                location[1].toFloat(),
                (location[0] + view.width).toFloat(),
                (location[1] + view.height).toFloat()
            )
            invalidate() // 触发重绘
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 每次绘制时先清空
        overlayCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        overlayCanvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)

        if (isFirst) {
            // 绘制圆形区域
            val radius = targetRect.width().coerceAtLeast(targetRect.height()) / 2 + 8.dpToPx(BaseApp.app()).toInt()
            // The circle covers the larger side plus a margin, e.g. a 100×60 px target at density
            // 2 gives 50 + 16 = 66 px.
            overlayCanvas?.drawCircle(
                targetRect.centerX(),
                targetRect.centerY(),
                radius,
                clearPaint
            )
        } else {

            // 中间镂空圆角区域
            overlayCanvas?.drawRoundRect(targetRect, cornerRadius, cornerRadius, clearPaint)
        }
        // 圆点
        val pointRadius = 6 * (BaseApp.app().resources?.displayMetrics?.density ?: 1f)

        // 绘制点
        val centerX = targetRect.centerX()
        // The dot sits 6 dp below the target's bottom edge in circle mode, or centred on its top
        // edge otherwise.
        val centerY = if (isFirst) targetRect.bottom + 6.dpToPx(BaseApp.app()).toInt() else targetRect.top
        overlayCanvas?.drawCircle(centerX, centerY, pointRadius, circlePaint)


        // The line starts at the edge of the dot that faces away from the target and runs 120 dp.
        if (isFirst) {
            val startY = centerY + pointRadius
            // 绘制下面的虚线
            overlayCanvas?.drawLine(
                centerX,
                startY,
                centerX,
                startY + 120.dpToPx(BaseApp.app()).toInt(),
                dashPaint
            )
        } else {
            val startY = centerY - pointRadius

            // 绘制上面的虚线
            overlayCanvas?.drawLine(
                centerX,
                startY,
                centerX,
                startY - 120.dpToPx(BaseApp.app()).toInt(),
                dashPaint
            )
        }

        // 把离屏 Canvas 的内容绘制到当前 Canvas
        overlayBitmap?.let {
            // A null paint copies the bitmap, transparent holes included.
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(
        w: Int, h: Int, oldw: Int, oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size keeps the old bitmap; otherwise it is recycled before a new one of the new
        // size replaces it.
        if (w > 0 && h > 0) {
            // 创建一个与当前大小一致的 Bitmap
            overlayBitmap?.recycle()
            overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            overlayCanvas = overlayBitmap?.let { Canvas(it) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val moveX = event.x - downX
                val moveY = event.y - downY
                // Fires only if the drag is mainly sideways: moveX 300 with moveY 400 passes (450
                // > 400), while moveY 500 does not.
                if (abs(moveX) > swipeThreshold && abs(moveX) * 1.5 > abs(moveY)) {
                    if (moveX > 0) {
                        swipeListener?.invoke(true)
                    } else {
                        swipeListener?.invoke(false)
                    }
                }
            }
        }
        // Always true, so this view receives the UP that follows every DOWN, and views beneath it
        // get no touches.
        return true
    }

    fun setSwipeListener(onSwipeListener: (Boolean) -> Unit) {
        swipeListener = onSwipeListener
    }

    companion object
}
