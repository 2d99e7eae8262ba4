package text

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Styled text built piece by piece: each append styles only the text it adds. */
class BindingVariables : SpannableStringBuilder() {
    fun append(text: CharSequence, span: Any): BindingVariables {
        val start = length
        append(text)
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
