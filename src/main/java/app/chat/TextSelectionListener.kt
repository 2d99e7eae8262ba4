/*
 * Callback contract through which a chat text view reports a text selection being made or cleared
 * on a message.
 */
package app.chat

import cn.obbenix.nim.widget.nimtext.AxzNimTextView
import com.netease.nimlib.sdk.msg.model.IMMessage

interface TextSelectionListener {

    /**
     * Called when no text remains selected.
     */
    fun onSelectionCleared()

    /**
     * 文字选择回调
     * @param selection 选择文字的index下标:[start,end)
     */
    fun onSelectionChanged(
        view: AxzNimTextView?,
        message: IMMessage?,
        selection: IntRange,
        isSelectAll:Boolean
    )

}
