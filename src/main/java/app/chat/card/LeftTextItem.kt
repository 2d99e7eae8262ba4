package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftTextBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Text binding comes entirely from TextMessageItemBase; this class only picks the left-side
 * layout.
 */
internal class LeftTextItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
): TextMessageItemBase<LayoutChatMessageLeftTextBinding>(
    data = imMessage,
    viewModel = viewModel
) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_text

}
