/*
 * Base view for message bodies that keeps the message and parent for subclasses, which inflate
 * their own layouts.
 */
package cn.obbenix.nim.ui.message.body

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

abstract class BodyWrapper<T : MsgAttachment>(
    context: Context,
    val message: IMMessage,
    val parent: ViewGroup?,
) : ConstraintLayout(context) {
    /**
     * The cast is unchecked, so a wrong attachment type fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAttachment(): T {
        return message.attachment as T
    }
}
