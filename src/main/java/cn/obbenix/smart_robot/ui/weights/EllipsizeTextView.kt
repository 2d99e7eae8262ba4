/*
 * Shortens long text to a head, "...", and a short tail, using the length of the most recent text
 * that fit on one line, which stays in fields across setText calls.
 */
package cn.obbenix.smart_robot.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class EllipsizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var keepNum = 0
    private var keepPreText = 0
    private var maxLen = 0
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        var str = text.toString()
        maxLines = Int.MAX_VALUE
        super.setText(str, type)
        if (width > 0) {
            val s = str.length
            //只有一行时
            if (lineCount == 1) {
                keepNum = s
                keepPreText = keepNum + 1
                maxLen = keepNum * 2
            }
            //只有字段超过单行字段两倍时才省略掉字段
            if (maxLen > 0 && s >= maxLen) {
                // For example, after a 5-character single line (keepPreText 6, maxLen 10), a
                // 12-character text keeps characters 0 to 5, then "...", then from index 9 on,
                // which is the last 3 characters.
                str = str.subSequence(0, keepPreText).toString() + "..." + str.substring(minOf(s, s - keepNum + 2))
            }
        }
        super.setText(str, type)
    }

    companion object
}
