/*
 * Text view that paints a white rounded rectangle with a colored border behind its text. Corner
 * radius is 4 and stroke width 1 scaled by screen density, falling back to 1 when resources are
 * unavailable. Setting borderColor updates the stroke paint and redraws.
 */
package cn.obbenix.nim.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.obbenix.base.BaseApp

class AxzLabText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val cornerRadius = 4 * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)

    // 边框画笔
    private val strokePaint = Paint()

    private val fillPaint = Paint()

    // 圆角矩形
    private val rect = RectF()

    // 边框颜色
    var borderColor: Int = Color.BLACK
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }


    init {

        // 配置画笔
        strokePaint.apply {
            strokeWidth = 1 * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        fillPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    /**
     * The rectangle is inset by half the stroke width so the stroke, centered on the edge, is not
     * clipped; with density 2 the stroke is 2px and a 100x40 view gives 1,1,99,39. Fill, then
     * border, then super keeps the text on top.
     */
    override fun onDraw(canvas: Canvas) {
        // 定义圆角矩形的位置和大小
        rect.set(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - strokePaint.strokeWidth / 2,
            height - strokePaint.strokeWidth / 2
        )

        // 绘制填充
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)

        // 绘制边框
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)

        // 绘制原本的 TextView 内容
        super.onDraw(canvas)
    }

}
