/*
 * Adds a Groupie list row that inflates the empty chat footer layout and binds no data, so the
 * layout shows unchanged.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatEmptyFooterBinding
import com.xwray.groupie.databinding.BindableItem

class EmptyFooterItem: BindableItem<LayoutChatEmptyFooterBinding>() {
    override fun getLayout(): Int {
        return R.layout.layout_chat_empty_footer
    }

    override fun bind(viewBinding: LayoutChatEmptyFooterBinding, position: Int) {

    }

}
