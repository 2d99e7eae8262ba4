package cn.obbenix.nim.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The box of a quoted (replied-to) message above a text message: its views stacked top to bottom.
 */
open class ReplyMessageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
