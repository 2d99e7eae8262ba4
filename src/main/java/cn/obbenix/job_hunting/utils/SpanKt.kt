package cn.obbenix.job_hunting.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** This text with [range] (end exclusive, clipped to the text) in [color]. */
fun CharSequence.withColor(range: IntRange, color: Int): CharSequence {
    val span = SpannableString(this)
    val start = range.first.coerceIn(0, length)
    val end = range.last.coerceIn(start, length)
    if (start < end) span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
