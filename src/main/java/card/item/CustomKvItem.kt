/*
 * Renders one CardExtension as a key/value row in a Groupie list. bind writes title and detail
 * into two text views and shows empty text when either is null. The two comparison methods let the
 * adapter's diff match rows and skip rebinding rows whose text has not changed.
 */
package card.item

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemChatMessageCustomKvBinding
import cn.obbenix.nim.sdk.db.CardExtension

/**
 * 自定义消息卡片中的一行键值
 */
class CustomKvItem(
    private val data: CardExtension,
) : BindableItem<ItemChatMessageCustomKvBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_chat_message_custom_kv
    }

    override fun bind(viewBinding: ItemChatMessageCustomKvBinding, position: Int) {
        viewBinding.tvKey.text = data.title.orEmpty()
        viewBinding.tvValue.text = data.detail.orEmpty()
    }

    /**
     * A row is the same entry only if the base check passes and both items hold equal
     * CardExtension values, so equality of data decides identity.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (super.isSameAs(other)) {
            if (other is CustomKvItem) {
                other.data == data
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (super.hasSameContentAs(other)) {
            if (other is CustomKvItem) {
                other.data.title == data.title && other.data.detail == data.detail
            } else {
                false
            }
        } else {
            false
        }
    }
}
