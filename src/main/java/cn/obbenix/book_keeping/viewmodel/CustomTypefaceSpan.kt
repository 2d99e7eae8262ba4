/*
 * A text span that applies a chosen Typeface when text is both measured and drawn, faking any bold
 * or italic the paint's previous face had but the new one lacks.
 */
package cn.obbenix.book_keeping.viewmodel

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan protected constructor() : TypefaceSpan(null as String?) {
    /**
     * Must be assigned before the span is measured or drawn, or the lateinit access throws.
     */
    lateinit var typeface: Typeface

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    companion object {
        // Fakes bold/italic for styles the current typeface has but the new one lacks
        private fun applyTypeface(paint: Paint, tf: Typeface) {
            val oldTypeface: Typeface? = paint.typeface
            // Keeps only the old style bits the new face lacks, e.g. old BOLD_ITALIC (3) and new
            // BOLD (1) gives 3 and not 1 = ITALIC.
            val need: Int = (oldTypeface?.style ?: 0) and tf.style.inv()
            if (need and Typeface.BOLD != 0) {
                paint.setFakeBoldText(true)
            }
            if (need and Typeface.ITALIC != 0) {
                paint.setTextSkewX(-0.25f)
            }
            paint.setTypeface(tf)
        }
    }
}
