/*
 * Colors every occurrence of lightContent inside content, treating lightContent as a regular
 * expression and falling back to a literal search when that throws. Null or empty input is
 * returned unchanged rather than wrapped in a SpannableString.
 */
package app.util3

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object SpanHighlighter {

    /**
     * 查找所有匹配范围
     */
    private fun findAllRanges(content: String, lightContent: String): List<IntRange> {
        // Collects non-overlapping literal matches from left to right; each range's last value is
        // the exclusive end passed to setSpan, e.g. "ab" in "abab" gives 0..2 and 2..4.
        val ranges = mutableListOf<IntRange>()
        var startIndex = 0
        while (startIndex <= content.length - lightContent.length) {
            val matchIndex = content.indexOf(lightContent, startIndex)
            if (matchIndex == -1) break
            ranges.add(matchIndex..(matchIndex + lightContent.length))
            startIndex = matchIndex + lightContent.length
        }
        return ranges
    }

    fun highlightMatches(
        content: String?,
        lightContent: String?,
        color: Int = 0xFF08A86D.toInt(),
    ): CharSequence? {
        // 1. 基础校验
        if (content.isNullOrEmpty() || lightContent.isNullOrEmpty()) {
            return content
        }

        val spannable = SpannableString(content)

        try {
            // Metacharacters are pattern syntax here, so "1.5" also matches "125"; an invalid
            // pattern throws and lands in the literal fallback.
            val pattern = Pattern.compile(lightContent)
            val matcher = pattern.matcher(content)
            while (matcher.find()) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // 正则表达式无效时，按普通文本查找
            val ranges = findAllRanges(content, lightContent)
            ranges.forEach { range ->
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    range.first, range.last,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }

}
