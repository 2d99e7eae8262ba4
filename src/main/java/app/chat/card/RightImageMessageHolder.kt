/*
 * Sent-side image message item. The inherited bindContent fills the thumbnail, and this class only
 * picks the right-hand image layout.
 */
package app.chat.card

import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightImageBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 消息展示，发送方
 */
class RightImageMessageHolder(imMessage: IMMessage, viewModel: NimMessageViewModel)
    : AttachmentMessageHolder<LayoutChatMessageRightImageBinding>(imMessage, viewModel) {

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_message_right_image
    }

    /**
     * Left empty: once the superclass has set the thumbnail, nothing else is updated from the
     * attachment.
     */
    override fun onBindAttachment(binding: LayoutChatMessageRightImageBinding, attachment: MsgAttachment, position: Int, messageContainer: ViewGroup?) {

    }

}
