package text.filter

import android.text.InputFilter
import android.text.Spanned

class EmojiInputFilter : InputFilter {

    /**
     * Only the inserted range start..end is checked; text already in dest is never inspected.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            // Emoji show up as surrogate halves or other symbols; reject the whole input then
            when (Character.getType(source[i])) {
                Character.OTHER_SYMBOL.toInt(), Character.SURROGATE.toInt() -> return ""
            }
        }
        // Returning null keeps the inserted text unchanged.
        return null
    }
}
