/*
 * Draws a fixed-size ring: a light grey full circle as the track and, when progress is nonzero, a
 * green round-capped arc that starts at the top and sweeps clockwise by progress degrees.
 * onMeasure takes the side length from the width spec and uses it for both dimensions, and onDraw
 * builds its geometry from that same size.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.ext.dpToPx
import cn.obbenix.base.BaseApp

class AnnularView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var progress: Float = 0f
    private val paint: Paint
    private val strokeWidth = 10 * (BaseApp.instance.resources?.displayMetrics?.density ?: 1f)
    private var size: Int = 80.dpToPx(BaseApp.instance).toInt()

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#E5E5E5")
        // The radius subtracts the stroke width because the stroke is centred on the path, so it
        // stays inside the view; with size 80 and stroke 10 the radius is 35.
        canvas.drawCircle(size / 2f, size / 2f, (size - strokeWidth) / 2f, paint)
        if (progress == 0f) {
            return
        }

        paint.color = Color.parseColor("#22BB62")
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(strokeWidth / 2f, strokeWidth / 2f, size - (strokeWidth / 2f), size - (strokeWidth / 2f), 270f, progress, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        size = resolveSize(size, widthMeasureSpec)
        setMeasuredDimension(size, size)
    }
}
