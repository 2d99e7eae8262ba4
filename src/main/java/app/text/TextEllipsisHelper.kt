package app.text

import android.widget.TextView

object TextEllipsisHelper {

    /** True when the laid-out text of [textView] is cut off (an ellipsis on its last line). */
    fun isEllipsized(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lines = layout.lineCount
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0
    }
}
