package spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Centres the runs of a text of mixed sizes on one line (the tally calendar's month card): the
 * largest run stays where it is, each smaller one is raised so that its middle lies level with the
 * largest one's. Set it last, over the whole text, after the size spans.
 */
class CenterVerticalSpan : MetricAffectingSpan() {

    /** Height of the middle of the largest run above the baseline, as measured so far. */
    private var largestMiddle = 0f

    private fun middle(paint: TextPaint) = -(paint.ascent() + paint.descent()) / 2

    override fun updateMeasureState(textPaint: TextPaint) {
        largestMiddle = maxOf(largestMiddle, middle(textPaint))
    }

    override fun updateDrawState(textPaint: TextPaint) {
        largestMiddle = maxOf(largestMiddle, middle(textPaint))
        textPaint.baselineShift += (middle(textPaint) - largestMiddle).toInt()
    }
}
