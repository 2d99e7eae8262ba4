/*
 * Supplies the left common card layout to CommonCardItemBase, which binds the message and view
 * model. Only the layout resource differs from RightCardCommonItem.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardCommonBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class LeftCardCommonItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : CommonCardItemBase<LayoutChatMessageLeftCardCommonBinding>(
    data = imMessage,
    viewModel = viewModel
) {

    override fun getLayout() = R.layout.layout_chat_message_left_card_common
}
