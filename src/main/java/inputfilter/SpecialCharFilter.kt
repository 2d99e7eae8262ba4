package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Takes back an entry that holds a special character: anything but letters (Chinese included)
 * and digits.
 */
class SpecialCharFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (!Character.isLetterOrDigit(source[i])) return ""
        }
        return null
    }
}
