/*
 * Adds foreground color spans to text: one helper marks every literal occurrence of a search term,
 * and a TextView extension builds a spannable title and applies that helper.
 */
package app.nim.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import app.ext.getColorFromRes
import cn.obbenix.resources.R
import java.util.regex.Pattern

/**
 * The search text is quoted, so characters like . or * match literally. Each non-overlapping match
 * is colored on the given spannable, which must hold the same text as content for the indexes to
 * fit. If either text is empty, the plain content is returned.
 */
fun highlightMatches(content: String?, lightContent: String?, spannableString: SpannableString): CharSequence? {
    if (content.isNullOrEmpty() || lightContent.isNullOrEmpty()) {
        return content
    }

    val pattern = Pattern.compile(Pattern.quote(lightContent))
    val matcher = pattern.matcher(content)

    while (matcher.find()) {
        val startIndex = matcher.start()
        val endIndex = matcher.end()
        spannableString.setSpan(ForegroundColorSpan(0xFF08A86D.toInt()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun TextView.setColoredTitle(title:String = "", key:String = "", @ColorRes color:Int = R.color.colorAccent) {
    val spannableString = SpannableString(title)
    val colorAccent = getColorFromRes(color)
    val colorSpan = ForegroundColorSpan(colorAccent)
    spannableString.setSpan(
            colorSpan,
            title.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The spannable is changed in place, so the return value is not needed before it is assigned
    // to text.
    if (title.isNotEmpty() && key.isNotEmpty()) highlightMatches(title, key, spannableString)
    text = spannableString
}
