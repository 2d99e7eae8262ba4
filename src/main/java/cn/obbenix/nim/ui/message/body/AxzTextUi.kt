/*
 * Shows a plain text message body by inflating item_text_body into the parent and setting the
 * message's content string on its text view; the attachment is not read.
 */
package cn.obbenix.nim.ui.message.body

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemTextBodyBinding
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class AxzTextUi(
    context: Context,
    imMessage: IMMessage,
    parent: ViewGroup?,
) : BodyWrapper<MsgAttachment>(context, imMessage, parent) {

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is attached straight to parent, so this wrapper view itself gets no children.
        val databinding =
            DataBindingUtil.inflate<ItemTextBodyBinding>(
                inflater,
                R.layout.item_text_body,
                parent,
                true
            )
        databinding.contentText.text = imMessage.content
    }
}
