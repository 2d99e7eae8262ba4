/*
 * Shows a video message with the left video layout. It fills the duration label from the
 * attachment that AttachmentMessageHolder passes to bindAttachment.
 */
package app.chat.card

import android.view.ViewGroup
import app.nim.util.FileUtils
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVideoBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class LeftVideoItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
): AttachmentMessageHolder<LayoutChatMessageLeftVideoBinding>(
    imMessage,
    viewModel
) {

    override fun LayoutChatMessageLeftVideoBinding.bindAttachment(
        attachment: MsgAttachment,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        (attachment as? VideoAttachment)?.apply {
            // Only a VideoAttachment sets the label, and any other attachment type leaves
            // tvDuration untouched. The raw duration value is passed unchanged to
            // FileUtils.formatDuration.
            tvDuration.text = FileUtils.formatDuration(duration)
        }
    }

    override fun getLayout(): Int = R.layout.layout_chat_message_left_video

}
