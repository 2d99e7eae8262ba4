/*
 * Sent-side text message item that only supplies the right-hand text layout id. All other
 * behaviour comes from TextMessageItemBase.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightTextBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 文本信息(sent)
 */
class RightTextMessageHolder(imMessage: IMMessage, viewModel: NimMessageViewModel)
    : TextMessageItemBase<LayoutChatMessageRightTextBinding>(imMessage, viewModel) {

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_message_right_text
    }
}
