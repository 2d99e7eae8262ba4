/*
 * Renders a card message through CardMessageRenderer using the left op card layout. It overrides
 * nothing but getLayout, so all binding comes from the base renderer.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardOpBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class LeftCardOpItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : CardMessageRenderer<LayoutChatMessageLeftCardOpBinding>(
    data = imMessage,
    viewModel = viewModel
) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_card_op


}
