package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatEmptyFooterBinding
import item.BindingItem

class EmptyFooterItem: BindingItem<LayoutChatEmptyFooterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_chat_empty_footer
    }

    /**
     * This item only supplies layout space, so there is nothing to bind.
     */
    override fun bind(viewBinding: LayoutChatEmptyFooterBinding, position: Int) {

    }

}
