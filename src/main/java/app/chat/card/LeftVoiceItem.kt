/*
 * Shows a voice message with the left voice layout. VoiceMessageItemBase does the binding, and
 * this class only chooses the layout resource.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVoiceBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class LeftVoiceItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
): VoiceMessageItemBase<LayoutChatMessageLeftVoiceBinding>(
    imMessage,
    viewModel
) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_voice

}
