/*
 * Shows a fixed upgrade prompt in the notification layout for messages this version cannot render.
 */
package app.chat.card

import android.annotation.SuppressLint
import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageNotifycationBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class UnsupportedNotifyItem(
    revokeMsg: IMMessage,
    viewModel: NimMessageViewModel
) : BaseMessageItem<LayoutChatMessageNotifycationBinding>(revokeMsg, viewModel) {

    /**
     * The suppression covers assigning a hardcoded string to the TextView.
     */
    @SuppressLint("SetTextI18n")
    override fun LayoutChatMessageNotifycationBinding.bindView(
        imMessage: IMMessage,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // The message content is ignored. Every message bound here shows the same prompt text that
        // CardActions shows as a toast for unknown button actions.
        tvContent.text = "当前版本不支持，请升级APP后查看"
    }

    override fun getLayout() = R.layout.layout_chat_message_notifycation
}
