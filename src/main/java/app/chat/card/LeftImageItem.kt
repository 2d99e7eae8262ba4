/*
 * Plugs the left image layout into AttachmentMessageHolder, which hands the message attachment to
 * bindAttachment.
 */
package app.chat.card

import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftImageBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class LeftImageItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
): AttachmentMessageHolder<LayoutChatMessageLeftImageBinding>(
    imMessage,
    viewModel
) {

    /**
     * The body is empty, so this override writes nothing from the attachment into the image
     * layout.
     */
    override fun LayoutChatMessageLeftImageBinding.bindAttachment(
        attachment: MsgAttachment,
        position: Int,
        messageContainer: ViewGroup?
    ) {
    }

    override fun getLayout(): Int = R.layout.layout_chat_message_left_image
}
