/*
 * A banner page indicator drawn as one rounded track with a highlighted segment. onMeasure sizes
 * the view to indicatorSize times 9dp wide and 3dp tall. onDraw paints the full-width track in
 * normalColor, then a 9dp segment in selectedColor at the current page's slot. With one page or
 * none, both methods stop after the superclass call and add nothing. For example, 4 pages give a
 * 36dp track, and page 2 highlights the span from 18dp to 27dp.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import cn.obbenix.base.BaseApp
import com.youth.banner.indicator.BaseIndicator
import app.ext.dpToPx

class AxzoIndicator(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseIndicator(context, attrs, defStyleAttr) {

    private val itemWidth = 9.dpToPx(BaseApp.appContext()).toInt()
    private val itemHeight = 3.dpToPx(BaseApp.appContext()).toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Must match the early return in onMeasure, so a single page is neither sized nor drawn as
        // a track.
        if (config.indicatorSize <= 1) {
            return
        }

        // from 0 draw
        mPaint.color = config.normalColor
        // Corner radius is 4dp scaled by screen density; if the metrics are missing, it falls back
        // to 4px.
        canvas.drawRoundRect(
            0F,
            0F,
            width.toFloat(),
            3.dpToPx(BaseApp.appContext()).toInt().toFloat(),
            4F * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1F),
            4F * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1F),
            mPaint
        )
        // Each page owns a 9dp slot, so the segment's left edge is the page index times itemWidth.
        val left: Float = (config.currentPosition * itemWidth).toFloat()
        mPaint.color = config.selectedColor
        canvas.drawRoundRect(
            left, 0F, left + itemWidth, itemHeight.toFloat(),
            4F * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1F),
            4F * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1F),
            mPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (config.indicatorSize <= 1) {
            return
        }
        // The width equals indicatorSize slots, so the track exactly fits every segment.
        setMeasuredDimension(config.indicatorSize * itemWidth, (itemHeight))
    }
}
