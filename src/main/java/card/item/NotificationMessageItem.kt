/*
 * A fallback row that ignores the record body and shows a fixed notice in tvContent.
 */
package card.item

import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageNotifycationBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.viewmodel.ChatSettingViewModel

class NotificationMessageItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageNotifycationBinding>(recordBean, viewModel) {

    override fun getLayout(): Int = R.layout.layout_chat_message_notifycation

    override fun bindMessageContent(
        binding: LayoutChatMessageNotifycationBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // The same constant text is set for every record, whatever its type or content.
        binding.tvContent.text = "当前版本不支持，请升级APP后查看"
    }
}
