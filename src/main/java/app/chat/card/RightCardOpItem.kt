/*
 * Renders a card message through CardMessageRenderer using the right op card layout. Only the
 * layout resource differs from LeftCardOpItem.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardOpBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class RightCardOpItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : CardMessageRenderer<LayoutChatMessageRightCardOpBinding>(
    data = imMessage,
    viewModel = viewModel
) {

    override fun getLayout(): Int = R.layout.layout_chat_message_right_card_op


}
