/*
 * Shows a file message with the left file layout. FileMessageRenderer receives the message and
 * view model and does the binding, while this class only picks the layout.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftFileBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class LeftFileItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : FileMessageRenderer<LayoutChatMessageLeftFileBinding>(
    imMessage,
    viewModel = viewModel
) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_file

}
