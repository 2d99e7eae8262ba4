/*
 * Adds a card subtitle row on top of ChatMessageItem. The base binds first, then the subtitle text
 * and icon are set, and both diff checks also require the base checks to pass.
 */
package app.chat.card

import app.ui.util2.loadImage
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemCardSubTitleInfoBinding
import cn.obbenix.nim.sdk.db.CardButton
import cn.obbenix.nim.sdk.db.SubTitle
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.xwray.groupie.Item

class SubTitleCardItem(
    private val subTitle: SubTitle,
    viewModel: NimMessageViewModel,
    imMessage: IMMessage, cardButton: CardButton?, bizMessageId: String?,
) : ChatMessageItem<ItemCardSubTitleInfoBinding>(viewModel, imMessage, cardButton, bizMessageId) {

    override val layoutRes: Int = R.layout.item_card_sub_title_info

    override fun bind(binding: ItemCardSubTitleInfoBinding, position: Int) {
        super.bind(binding, position)
        // A null title is shown as empty text.
        binding.subTitle.text = subTitle.title ?: ""
        binding.subIcon.loadImage(subTitle.iconUrl)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is SubTitleCardItem && other.subTitle.title == subTitle.title
                && other.subTitle.iconUrl == subTitle.iconUrl
    }

    /**
     * Identity also requires equal SubTitle objects, while the content check compares only the
     * title and the icon URL.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return super.isSameAs(other) && other is SubTitleCardItem && other.subTitle == subTitle
    }

}
