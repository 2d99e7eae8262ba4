/*
 * Each edit is judged by the length that would remain: overflow past 16 is cut or refused, and
 * returning empty drops any input that holds a non-Chinese character.
 */
package ui.filter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Accepts only Chinese characters and limits the total length to 16.
 */
class ChineseNameInputFilter : InputFilter {

    fun isChineseName(source: CharSequence?): Boolean {
        val pattern = Pattern.compile("^[\\u4e00-\\u9fa5]+$")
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
        if (source == null) {
            return ""
        }

        // The kept length is dest minus the replaced span. For example, 14 kept plus 5 typed
        // leaves room for 2, so the first 2 source characters are tried. With 16 already kept, the
        // next branch refuses any input.
        if (dest != null && dest.length - (dend - dstart) < 16 && dest.length - (dend - dstart) + source.length > 16) {
            val cut = source.subSequence(0, 16 - (dest.length - (dend - dstart))).toString()
            return if (!isChineseName(cut)) "" else cut
        } else if (dest != null && dest.length - (dend - dstart) + source.length > 16) {
            return ""
        }
        return if (!isChineseName(source)) "" else source
    }
}
