/*
 * Draws a horizontal progress bar: a light grey rounded track over the full size and a green
 * rounded fill whose width is progress times the view width. Setting progress triggers a redraw at
 * once.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.ext.dpToPx
import app.ui.dpToPx
import app.ext.color

class ProgressBarView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    private var progressF = 0f
    /**
     * A fraction of the width, not a percent: 0.25 on a 400 px wide view fills 100 px, and 0 draws
     * only the track.
     */
    var progress: Float
        get() = progressF
        set(v) {
            progressF = v
            invalidate()
        }

    private var viewWidth = 0f
    private var viewHeight = 0f

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw background
        paint.color = "#f4f4f4".color()
        canvas.drawRoundRect(
            0f, 0f,
            viewWidth, viewHeight,
            4.dpToPx(),4.dpToPx(), paint
        )

        // Draw progress
        paint.color = "#22BB62".color()
        canvas.drawRoundRect(
            0f, 0f,
            viewWidth * progressF, viewHeight,
            4.dpToPx(), 4.dpToPx(),paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are used as-is for drawing whatever the mode, so with wrap_content the
        // bar spans the parent's available size.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        viewHeight = height.toFloat()
        viewWidth = width.toFloat()
        setMeasuredDimension(width, height)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
