/*
 * Draws a filled rounded rectangle behind the text, with color and corner radius read from XML
 * attributes or set later through setBackgroundStyle; the standard view background is cleared, so
 * only this shape shows.
 */
package cn.obbenix.community.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.obbenix.community.R

class LabTextView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var backgroundColor: Int = Color.WHITE
    var cornerRadius: Float = 0f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabTextView)
        backgroundColor = typedArray.getColor(R.styleable.LabTextView_backgroundColor, Color.WHITE)
        cornerRadius = typedArray.getDimension(R.styleable.LabTextView_cornerRadius, 0f)
        typedArray.recycle()
        setBackgroundColor(Color.TRANSPARENT) // 关键：禁用默认背景
    }

    /**
     * Replaces both values at once and invalidates, so the next onDraw repaints with them.
     */
    fun setBackgroundStyle(color: Int, radius: Float) {
        this.backgroundColor = color
        this.cornerRadius = radius
        invalidate()
    }

    /**
     * Fills the measured bounds with the rounded path before super draws the text, so the text
     * lands on top; a radius of 0 gives a plain rectangle.
     */
    override fun onDraw(canvas: Canvas) {
        val rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        val path = Path().apply {
            addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        paint.color = backgroundColor
        canvas.drawPath(path, paint)
        super.onDraw(canvas) // 绘制原有文本内容
    }
}
