/*
 * Wraps a message as a Groupie list item. Binding only installs a throttled root click, which
 * forwards the item's view model, message, card button and business message id to dispatchClick.
 * isSameAs decides identity through the message's isTheSame. hasSameContentAs decides whether an
 * existing row needs rebinding.
 */
package app.chat.card

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.nim.sdk.db.CardButton
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.xwray.groupie.Item

abstract class ChatMessageItem<T : ViewDataBinding>(
    val viewModel: NimMessageViewModel,
    val imMessage: IMMessage,
    val cardButton: CardButton?,
    val bizMessageId: String?
) : BindableItem<T>(), CardActions {

    companion object {
        fun handleViewClick(item: ChatMessageItem<*>, v: View) {
            item.dispatchClick(
                view = v,
                viewModel = item.viewModel,
                imMessage = item.imMessage,
                cardButton = item.cardButton,
                bizMessageId = item.bizMessageId
            )
        }
    }

    override fun hasSameContentAs(newItem: Item<*>): Boolean {
        return if (newItem is ChatMessageItem<*>) {
            // Content counts as unchanged only when uuid, status, local extension, remote
            // extension, attachment status and attachment all compare equal. Any difference makes
            // the adapter rebind the row.
            newItem.imMessage.uuid == imMessage.uuid &&
                    newItem.imMessage.status == imMessage.status &&
                    newItem.imMessage.localExtension == imMessage.localExtension &&
                    newItem.imMessage.attachStatus == imMessage.attachStatus &&
                    newItem.imMessage.attachment == imMessage.attachment &&
                    newItem.imMessage.remoteExtension == imMessage.remoteExtension
        } else {
            // Items of any other type are never treated as matching.
            false
        }
    }

    override fun isSameAs(newItem: Item<*>): Boolean {
        return if (newItem is ChatMessageItem<*>) {
            newItem.imMessage.isTheSame(imMessage)
        } else {
            false
        }
    }

    override fun bind(viewBinding: T, position: Int) {
        viewBinding.root.setThrottledClickListenerSeconds {
            handleViewClick(this@ChatMessageItem, it)
        }
    }
}
