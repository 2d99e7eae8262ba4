/*
 * Limits an ID card field to digits and allows x or X only from the 18th character on; getFilters
 * pairs it with an 18-character length cap.
 */
package ui.filter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 *
 * <p>身份证输入过滤</p>
 */
class IdCardInputFilter : InputFilter {
    fun isDigitsOrX(source: CharSequence?): Boolean {
        val pattern = Pattern.compile("^[x-xX-X0-9]+$")
        return pattern.matcher(source).matches()
    }

    fun isDigits(source: CharSequence?): Boolean {
        val pattern = Pattern.compile("^[0-9]+$")
        return pattern.matcher(source).matches()
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val strDefault = if (dest == null) "" else dest
        if (source.isNullOrEmpty()) {
            return ""
        }

        // Builds the text as it would read with source inserted at dstart. For example, X typed
        // after 12345 gives 12345X, which is shorter than 18 and not all digits, so it is refused.
        val sb = StringBuilder(strDefault).insert(dstart, source)
        if (sb.length < 18) {
            return if (!isDigits(sb)) "" else source
        } else {
            return if (!isDigits(sb.substring(0, 17)) || !isDigitsOrX(sb)) "" else source
        }
    }

    companion object {
        /**
         * Created once on first use and then shared: index 0 is this filter and index 1 is an
         * 18-character LengthFilter.
         */
        private val idCardFilters by lazy {
            Array(2) { i ->
                when (i) {
                    0 -> IdCardInputFilter()
                    else -> InputFilter.LengthFilter(18)
                }
            }
        }
        fun getFilters() = idCardFilters
    }
}
