/*
 * Draws a thin grey line across the view with a raised hump in the middle, and fills the hump
 * white. The horizontal positions come from the screen width read in the constructors, not from
 * the view's own width. The height is fixed at MOVE_HEIGHT dp, and both paints are created lazily
 * on the first draw.
 */
package cn.obbenix.book_keeping.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import cn.obbenix.base.BaseApp
import app.ext.dpToPx

/**
 * 自定义线弧
 */
class CustomLineView : View {

    // 屏幕宽度
    private var screenWidth = 0

    // 弧形区域三分之一处的x坐标
    private var startX = 0f

    // 弧形区域三分之二处的x坐标
    private var endX = 0f

    // 线绘制到屏幕时的Y坐标
    private var lineY: Float = (MOVE_HEIGHT * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f))

    // 弧形宽度
    private val arcWidth = 100 * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f)

    // 线画笔
    private val paint: Paint by lazy {
        createLinePaint()
    }

    // 画笔填充
    private val fillPaint: Paint by lazy {
        createFillPaint()
    }

    constructor(context: Context) : super(context) {
        computeLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        computeLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        computeLayout()
    }

    private fun computeLayout() {
        screenWidth = resources.displayMetrics.widthPixels

        // Marks one third and two thirds across a band arcWidth wide centred on the screen; at
        // 1080 px and density 3, arcWidth is 300, so startX is 490 and endX is 590.
        startX = (screenWidth - arcWidth) / 2 + arcWidth / 3
        endX = (screenWidth - arcWidth) / 2 + 2 * arcWidth / 3
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the width measured by super but forces the height to MOVE_HEIGHT dp in pixels.
        setMeasuredDimension(measuredWidth, MOVE_HEIGHT.dpToPx(BaseApp.getInstance()).toInt())

    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shifts the whole drawing down 1 dp, so the hump's peak at y = 0 falls inside the view
        // instead of on its top edge.
        canvas.translate(0.0f, 1.0f * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f))
        // 生成路径
        val path = Path()
        val localX = screenWidth / 2f
        // This local holds half the arc width and hides the field of the same name.
        val startX = arcWidth / 2f

        path.moveTo(0f, lineY)
        path.lineTo(localX - startX, lineY)
        path.moveTo(localX - startX, lineY)

        // Four quadratic curves climb from lineY through lineY / 2 to the peak at y = 0 over the
        // centre, then come back down; at 1080 px and density 3 the hump spans x 390 to 690 with
        // its peak at 540.
        path.quadTo(localX - (3 * startX / 4), lineY, localX - startX / 2, lineY / 2)
        path.quadTo(localX - startX / 4, 0f, localX, 0f)
        path.quadTo(localX + startX / 4, 0f, localX + startX / 2, lineY / 2)
        path.quadTo(localX + (3 * startX / 4), lineY, localX + startX, lineY)

        path.moveTo(localX + startX, lineY)
        path.lineTo(screenWidth.toFloat(), lineY)
        path.close()

        canvas.drawLine(
            0F,
            lineY - 1 * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f),
            width.toFloat(),
            lineY - 1 * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f),
            this.paint
        )

        canvas.drawPath(path, paint)
        // The fill runs after the stroke and implicitly closes the hump along lineY, so under the
        // hump it paints over the straight line drawn 1 dp above lineY.
        canvas.drawPath(path, fillPaint)

    }

    companion object {
        /**
         * Height in dp of both the view and the baseline lineY, so the hump rises through the full
         * height.
         */
        const val MOVE_HEIGHT = 22

        //线画笔
        private fun createLinePaint(): Paint {
            val linePaint = Paint()
            linePaint.color = Color.parseColor("#E5E6EB")
            linePaint.strokeWidth = 1f * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f)
            linePaint.style = Paint.Style.STROKE
            linePaint.isAntiAlias = true
            return linePaint
        }

        //填充画笔
        private fun createFillPaint(): Paint {
            val fillPaint = Paint()
            fillPaint.color = Color.WHITE
            fillPaint.isAntiAlias = true
            fillPaint.style = Paint.Style.FILL
            return fillPaint
        }
    }
}
