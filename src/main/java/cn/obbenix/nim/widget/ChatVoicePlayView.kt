package cn.obbenix.nim.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.obbenix.nim.pojo.ChatRecordBody

/**
 * A voice message's bubble: its length in seconds (a tap on the message plays it).
 */
class ChatVoicePlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setVoiceData(body: ChatRecordBody?) {
        text = "${(body?.dur ?: 0L) / 1000}\""
    }
}
