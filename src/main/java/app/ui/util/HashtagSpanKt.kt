/*
 * Makes every hashtag in the string clickable, colouring it defaultTopicColor with no underline,
 * and a tap passes the matched text to onHashtagClick together with false. The spans are set on a
 * SpannableString copy, which is appended to a new builder and returned to the caller.
 */
package app.ui.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.regex.Pattern

fun String.buildHashtagSpans(
    context: Context,
    topicName: String?,
    defaultTopicColor: Int,
    onHashtagClick: (String, Boolean) -> Unit,
    onNormalClick: (() -> Unit)? = null
): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    val spannableString = SpannableString(this)
    // Matches # or ＃ followed by non-space characters and a space, or an ASCII # tag at the end of
    // the string. In "#a b #c" both "#a " (with its space) and "#c" match.
    val pattern = Pattern.compile("[＃#][\\S]+ |#[\\S]+$")
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        val substring = matcher.group()
        val start = matcher.start()
        val end = substring.length + start
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = defaultTopicColor
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                NBSActionInstrumentation.onClickEventEnter(widget)
                val s = this@buildHashtagSpans.substring(start, end)
                onHashtagClick.invoke(s, false)
                NBSActionInstrumentation.onClickEventExit()
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    ssb.append(spannableString)
    return ssb
}
