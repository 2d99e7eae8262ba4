/*
 * Shows a notification message as one line of text in the notification layout, bound through
 * BaseMessageItem's bindView.
 */
package app.chat.card

import android.view.ViewGroup
import app.nim.MessageUtils
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageNotifycationBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class NotifyItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : BaseMessageItem<LayoutChatMessageNotifycationBinding>(imMessage, viewModel) {

    override fun LayoutChatMessageNotifycationBinding.bindView(
        imMessage: IMMessage,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // The view model is passed to MessageUtils together with the message, so the text is built
        // from both.
        tvContent.text = MessageUtils.getNotificationText(imMessage, viewModel)
    }

    override fun getLayout() = R.layout.layout_chat_message_notifycation
}
