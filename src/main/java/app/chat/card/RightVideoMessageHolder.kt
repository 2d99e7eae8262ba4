/*
 * Sent-side video message item. The inherited bindContent sets the thumbnail from the video's
 * local path or URL. This class then writes the formatted duration into the right-hand video
 * layout.
 */
package app.chat.card

import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightVideoBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.chat.util.DurationFormatter

/**
 * 消息展示，发送方
 */
class RightVideoMessageHolder(imMessage: IMMessage, viewModel: NimMessageViewModel)
    : AttachmentMessageHolder<LayoutChatMessageRightVideoBinding>(imMessage, viewModel) {

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_message_right_video
    }

    /**
     * The type check guards the smart cast, so a non-video attachment leaves tvReadStatus
     * unchanged. Despite its name, that view gets the duration text built by DurationFormatter.
     */
    override fun onBindAttachment(binding: LayoutChatMessageRightVideoBinding, attachment: MsgAttachment, position: Int, messageContainer: ViewGroup?) {
        if (attachment is VideoAttachment) {
            binding.tvReadStatus.text = DurationFormatter.formatDuration(attachment.duration)
        }
    }

}
