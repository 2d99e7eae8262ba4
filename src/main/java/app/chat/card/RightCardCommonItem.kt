/*
 * Supplies the right common card layout to CommonCardItemBase. Only the layout resource differs
 * from LeftCardCommonItem.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardCommonBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class RightCardCommonItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : CommonCardItemBase<LayoutChatMessageRightCardCommonBinding>(
    data = imMessage,
    viewModel = viewModel
) {

    override fun getLayout() = R.layout.layout_chat_message_right_card_common
}
