/*
 * Renders a revoked message as a text line. When MessageUtils allows it, the line gets a clickable
 * re-edit link that hands the message back to the view model.
 */
package app.chat.card

import android.graphics.Color
import android.view.ViewGroup
import app.ext.appendClickableText
import app.nim.MessageUtils
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRevokeBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class RevokeMessageItem(
    revokeMsg: IMMessage,
    viewModel: NimMessageViewModel,
    ) : BaseMessageItem<LayoutChatMessageRevokeBinding>(
    data = revokeMsg,
    viewModel = viewModel
) {

    override fun LayoutChatMessageRevokeBinding.bindView(imMessage: IMMessage, position: Int, messageContainer: ViewGroup?) {
        // getRevokeText returns a pair: first is the display text and second is whether re-editing
        // is offered.
        MessageUtils.getRevokeText(imMessage).apply {
            // The base text is set first because the clickable span is appended after it.
            tvContent.text = this.first
            // When the flag is true, a green 重新编辑 span is added, and tapping it calls
            // viewModel.reeditMessage with this message.
            if (this.second) {
                tvContent.appendClickableText("重新编辑", Color.parseColor("#08A86D")) {
                    viewModel.reeditMessage(imMessage)
                }
            }
        }
    }

    override fun getLayout() = R.layout.layout_chat_message_revoke
}
