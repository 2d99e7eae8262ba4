package cn.obbenix.job_hunting.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

/** Prices in list rows: the number part bold and in the price colour, the unit as it is. */
object TextSpanUtils {
    fun spanRange(context: Context, text: String, start: Int, end: Int): CharSequence {
        val span = SpannableString(text)
        val to = end.coerceIn(start, text.length)
        if (start in 0 until to) {
            span.setSpan(StyleSpan(Typeface.BOLD), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, cn.obbenix.resources.R.color.text_FF4E47)),
                start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }
}
