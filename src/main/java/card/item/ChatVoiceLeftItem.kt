/*
 * Binds an incoming voice message row: the base record item handles the shared record binding,
 * while this subclass supplies the left-hand voice layout and passes the record body to the voice
 * play view.
 */
package card.item

import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVoiceBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.viewmodel.ChatSettingViewModel

class ChatVoiceLeftItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageLeftVoiceBinding>(recordBean, viewModel) {

    override fun getLayout(): Int {
        return R.layout.layout_chat_message_left_voice
    }

    override fun bindMessageContent(
        viewBinding: LayoutChatMessageLeftVoiceBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        viewBinding.voicePlayView.setVoiceData(recordBean.body)
    }

}
