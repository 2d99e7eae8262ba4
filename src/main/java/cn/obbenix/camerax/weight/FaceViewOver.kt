/*
 * Strokes a white circle outline on top of whatever lies beneath the view. onLayout rebuilds the
 * cached circle path only when the bounds change, sizing it from the padded content area, and
 * onDraw just strokes that path. Until the first layout the path is empty and nothing appears.
 */
package cn.obbenix.camerax.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import cn.obbenix.base.BaseApp

class FaceViewOver : View {
    private val paint: Paint by lazy {
        createPaint()
    }

    //预览View 的宽高
    private var contentWidth = 0
    private var contentHeight = 0
    private var circlePath = Path()
    private var circleScale = 2.5f

    constructor(context: Context) : this(context, null)

    /**
     * In the layout editor the paint setup is skipped, so the paint keeps its defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            configurePaint()
        }
    }

    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }

    fun drawCircle(canvas: Canvas) {
        canvas.drawPath(circlePath, paint)
    }


    fun configurePaint() {
        paint.color = Color.WHITE
        // The stroke width is 1 dp, taken from the app resources' density; if the resources or
        // metrics are null it falls back to 1 px.
        paint.strokeWidth = 1f * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1f)
        paint.style = Paint.Style.STROKE
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircle(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // circleScale divides both the centre's height and the radius. For example, 1000×1500 px
        // of content gives a circle centred at (500, 600) with a radius of 400.
        if (changed) {
            val startX: Int = this.paddingLeft
            val startY: Int = this.paddingTop
            val endX: Int = right - left - this.paddingRight
            val endY: Int = bottom - top - this.paddingBottom
            contentWidth = endX - startX
            contentHeight = endY - startY
            circlePath.reset()
            circlePath.addCircle(
                contentWidth / 2f,
                contentHeight / circleScale,
                contentWidth / circleScale,
                Path.Direction.CCW
            )
        }
    }
}
