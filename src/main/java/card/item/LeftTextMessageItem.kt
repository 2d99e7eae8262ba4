/*
 * Binds a received text message, always showing its text in tvRecordContent rather than tvContent.
 */
package card.item

import android.view.ViewGroup
import app.ext.gone
import app.ext.makeVisible
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftTextBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.viewmodel.ChatSettingViewModel

class LeftTextMessageItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageLeftTextBinding>(recordBean, viewModel) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_text

    override fun bindMessageContent(
        binding: LayoutChatMessageLeftTextBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // On every bind tvContent is hidden and tvRecordContent is shown, so the record text is
        // the only text visible in this layout.
        binding.tvContent.gone()
        binding.tvRecordContent.makeVisible()
        // A null message sets empty text, which clears whatever a recycled view held before.
        if (recordBean.body?.msg != null) {
            binding.tvRecordContent.text = recordBean.body?.msg
        } else {
            binding.tvRecordContent.text = ""
        }
    }

}
