/*
 * Voice message row whose binding all comes from VoiceMessageItemBase; this subclass only supplies
 * the right voice layout through getLayoutId.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightVoiceBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

class RightVoiceMessageItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
): VoiceMessageItemBase<LayoutChatMessageRightVoiceBinding>(imMessage, viewModel) {
    override fun getLayoutId(): Int {
        return R.layout.layout_chat_message_right_voice
    }
}
