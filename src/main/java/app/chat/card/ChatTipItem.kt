/*
 * Shows one line of tip text in a chat list row, by default the removed-from-group notice, with an
 * optional text color.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageCickTipsBinding
import com.xwray.groupie.databinding.BindableItem

class ChatTipItem(private val text: String = "你已被移出群聊", val textColor: Int = 0) : BindableItem<LayoutChatMessageCickTipsBinding>() {

    override fun getLayout(): Int = R.layout.layout_chat_message_cick_tips

    override fun bind(binding: LayoutChatMessageCickTipsBinding, position: Int) {
        // Zero means no color was given, so the view's current text color is left untouched.
        if (textColor != 0) {
            binding.tvContent.setTextColor(textColor)
        }
        binding.tvContent.text = text
    }


}
