/*
 * Draws x-axis labels for an MPAndroidChart chart. Labels of three or more characters are split so
 * their last three characters are painted in a separate fixed color. drawLabel first resets the
 * paint to the axis label color captured on first use. It then either uses the stock XAxisRenderer
 * drawing or calls drawLabelAligned, which repeats the library's anchor and rotation placement and
 * draws the prefix and suffix separately.
 */
package chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.components.XAxis

internal class AxisLabelRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * This is captured lazily on the first drawLabel call, before any suffix drawing has changed
     * the paint. Each call resets the paint to it because drawLabelAligned leaves the suffix color
     * on the paint.
     */
    private val labelColor by lazy { mAxisLabelPaint.color }

    override fun drawLabel(
        canvas: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        if (formattedLabel.isNullOrEmpty()) {
            return
        }
        mAxisLabelPaint.color = labelColor
        // Labels of one or two characters have no prefix to split off, so they are drawn
        // unchanged.
        if (formattedLabel.length < 3) {
            super.drawLabel(canvas, formattedLabel, x, y, anchor, angleDegrees)
            return
        }
        drawLabelAligned(canvas, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees)
    }

    companion object {
        private val defaultColor by lazy { Color.parseColor("#33000000") }

        /**
         * These buffers are shared by all instances and reused on every call instead of being
         * allocated for each label.
         */
        private val boundsBuffer = Rect()
        private val fontMetricsBuffer = Paint.FontMetrics()

        fun getDefaultLabelColor(): Int {
            return defaultColor
        }

        // Draws the label with its last three characters in the default label color.
        private fun drawLabelAligned(
            canvas: Canvas?,
            label: String?,
            x: Float,
            y: Float,
            paint: Paint,
            anchor: MPPointF?,
            angleDegrees: Float
        ) {
            // getFontMetrics fills the buffer and returns the recommended line spacing, which
            // serves as the text height for anchoring.
            val metrics = paint.getFontMetrics(fontMetricsBuffer)
            paint.getTextBounds(label, 0, label?.length ?: 0, boundsBuffer)

            var originOffsetX = -boundsBuffer.left.toFloat()
            var originOffsetY = -fontMetricsBuffer.ascent
            val originalAlign = paint.textAlign

            // Left alignment makes drawX the prefix's left edge, so the suffix can start at drawX
            // plus the prefix's measured width. The original alignment is restored at the end.
            paint.textAlign = Paint.Align.LEFT

            if (angleDegrees == 0f) {
                if (anchor?.x != 0f || anchor?.y != 0f) {
                    // For example, a label 40 pixels wide with an anchor x of 0.5 shifts 20 pixels
                    // left, so it is centered on x.
                    originOffsetX -= boundsBuffer.width() * (anchor?.x ?: 0f)
                    originOffsetY -= metrics * (anchor?.y ?: 0f)
                }
                val drawX = originOffsetX + x
                val drawY = originOffsetY + y
                canvas?.drawText(label,0,label?.length?.minus(3) ?: 0, drawX, drawY, paint)
                val suffix = label?.subSequence(label.length - 3, label.length)

                // For the label "12345", "12" is drawn at drawX and "345" starts at drawX plus the
                // measured width of "12".
                val suffixX = drawX +  paint.measureText(label?.subSequence(0,label.length - 3).toString())
                paint.color = getDefaultLabelColor()
                canvas?.drawText(suffix,0,suffix?.length ?: 0, suffixX, drawY, paint)
            }else {
                var translateX = x
                var translateY = y
                // The text is first centered on the rotation origin. The translation below then
                // moves that center by the rotated bounding box size times the anchor's distance
                // from 0.5.
                var baseOffsetX = originOffsetX - (boundsBuffer.width() * 0.5f)
                var baseOffsetY = originOffsetY - (metrics * 0.5f)
                if (anchor?.x != 0.5f || anchor.y != 0.5f) {
                    val alignmentVector = Utils.getSizeOfRotatedRectangleByDegrees(
                        boundsBuffer.width().toFloat(),
                        metrics,
                        angleDegrees
                    )
                    translateX -= alignmentVector.width * ((anchor?.x ?: 0f) - 0.5f)
                    translateY -= alignmentVector.height * ((anchor?.y ?: 0f) - 0.5f)
                    FSize.recycleInstance(alignmentVector)
                }
                // Save and restore keep the translation and rotation from affecting later drawing
                // on the canvas.
                canvas?.save()
                canvas?.translate(translateX, translateY)
                canvas?.rotate(angleDegrees)
                canvas?.drawText(label,0,label?.length?.minus(3) ?: 0, baseOffsetX, baseOffsetY, paint)
                val suffix = label?.subSequence(label.length - 3, label.length)

                val suffixX = baseOffsetX +  paint.measureText(label?.subSequence(0,label.length - 3).toString())
                paint.color = getDefaultLabelColor()
                canvas?.drawText(suffix,0,suffix?.length ?: 0, suffixX, baseOffsetY, paint)
                canvas?.restore()
            }
            paint.textAlign = originalAlign
        }
    }
}
