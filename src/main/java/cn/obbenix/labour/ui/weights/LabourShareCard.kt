/*
 * Paints a ticket-shaped card behind exactly two stacked children. The card is a rectangle with a
 * vertical gradient, clipped to rounded corners, with semicircular notches cut into both side
 * edges where the top child ends and a dashed line across that seam. The canvas is clipped first,
 * to the rounded outline and then without the two notches. The gradient and the dash are drawn
 * inside that clip, all between one save and restore. The paints, colors and angle are created
 * lazily on the first draw and then reused.
 */
package cn.obbenix.labour.ui.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.obbenix.base.BaseApp
import app.ext.dpToPx
import kotlin.math.cos
import kotlin.math.sin

class LabourShareCard : LinearLayout {

    /**
     * This is 90 degrees in radians, so the gradient runs straight down.
     */
    private val angle: Double by lazy { defaultAngle() }

    private val bgPaint: Paint by lazy { createBgPaint() }

    private val dashPaint: Paint by lazy { createDashPaint() }

    private val startBgColor: Int by lazy { defaultStartBgColor() }

    private val endBgColor: Int by lazy { defaultEndBgColor() }

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, 0)
    }

    private fun drawCard(canvas: Canvas) {
        val h = measuredHeight
        val w = measuredWidth
        val children = (0 until childCount).map { getChildAt(it) }
        // The notch and dash positions come from the first child's height, so any other child
        // count throws during drawing.
        if (children.size != 2) throw IllegalArgumentException("need top and bottom view")
        canvas.save()
        // 设置圆角
        val pathRounded = Path()
        val rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // The corner radius is 8dp, and density falls back to 1 when display metrics are
        // unavailable.
        pathRounded.addRoundRect(rectF, 8 * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f), 8 * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f), Path.Direction.CW)
        canvas.clipPath(pathRounded)
        val topH = children[0].measuredHeight
        val dashLR = 15.dpToPx(BaseApp.getContext()).toInt()
        val dashEndX = w - 15.dpToPx(BaseApp.getContext()).toInt()
        // The dash sits half a dp below the seam, truncated to whole pixels: at density 3, 1.5
        // becomes 1.
        val circleY = topH + (0.5f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)).toInt()

        // 绘制左右覆盖圆形
        clipExcludePath(
            canvas,
            Path().apply {
                // This 6dp circle is centred on the left edge at the seam, so only its right half
                // lies inside the view and cuts a semicircular notch.
                addCircle(0f, topH.toFloat(), 6 * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f), Path.Direction.CCW)
            }
        )

        clipExcludePath(
            canvas,
            Path().apply {
                addCircle(w.toFloat(), topH.toFloat(), 6 * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f), Path.Direction.CCW)
            }
        )

        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // cos(90°) is about 0 and sin(90°) is 1, so the gradient runs from (0,0) to about (0,h):
        // the start color at the top and the end color at the bottom.
        val endPointX = cos(angle) * rect.height()
        val endPointY = sin(angle) * rect.height()
        val shader = LinearGradient(0f, 0f, endPointX.toFloat(), endPointY.toFloat(), startBgColor, endBgColor, Shader.TileMode.CLAMP)
        bgPaint.shader = shader
        // 绘制渐变底色部分
        canvas.drawRoundRect(rect, 0f, 0f, bgPaint)
        // 绘制虚线
        canvas.drawLine(dashLR.toFloat(), circleY.toFloat(), dashEndX.toFloat(), circleY.toFloat(), dashPaint)
        canvas.restore()
    }

    private fun clipExcludePath(canvas: Canvas, path: Path) {
        // clipOutPath exists from API 26; earlier versions get the same exclusion with the
        // DIFFERENCE region op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(path)
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        }
    }

    /**
     * 初始化view
     */
    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = VERTICAL
        // ViewGroups skip onDraw by default, and this flag makes the card painting run.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // onDraw runs before the children are dispatched, so the card lies beneath both child
        // views.
        super.onDraw(canvas)
        drawCard(canvas)
    }

    companion object {
        private fun defaultStartBgColor() = Color.parseColor("#FFFFFF")

        private fun defaultEndBgColor() = Color.parseColor("#CCFFFFFF")

        private fun createBgPaint() = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        private fun createDashPaint() = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The stroke is 1dp wide, with 5dp dashes separated by 5dp gaps.
            strokeWidth = 1f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)
            color = Color.parseColor("#E5E6EB")
            val dashWidth = 5f
            val dashGap = 5f
            pathEffect = DashPathEffect(
                floatArrayOf(
                    dashWidth * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f),
                    dashGap * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f),
                    dashWidth * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f),
                    dashGap * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)
                ), 0f
            )
        }

        private fun defaultAngle(): Double {
            return Math.toRadians(90.0)
        }
    }
}
