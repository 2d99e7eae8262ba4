/*
 * Sent-side file message item that only names the right-hand file layout. Everything else comes
 * from FileMessageRenderer.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightFileBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 文件消息，发送
 */
class RightFileMessageHolder(imMessage: IMMessage, viewModel: NimMessageViewModel)
    : FileMessageRenderer<LayoutChatMessageRightFileBinding>(imMessage, viewModel) {

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_message_right_file
    }
}
