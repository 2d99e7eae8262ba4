/*
 * Binds one SubTitle into a Groupie list row by putting its title, or a blank when the title is
 * null, and its icon into the layout. The two compare methods let the adapter diff rows.
 */
package card.item

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemCardSubTitleInfoBinding
import cn.obbenix.nim.sdk.db.SubTitle

import com.xwray.groupie.Item

import com.xwray.groupie.databinding.BindableItem

import app.ext.loadImage

class SubTitleCardItem(val subTitle: SubTitle) : BindableItem<ItemCardSubTitleInfoBinding>() {
    override fun bind(viewBinding: ItemCardSubTitleInfoBinding, position: Int) {
        viewBinding.subTitle.text = subTitle.title ?: ""
        viewBinding.subIcon.loadImage(subTitle.iconUrl)
    }

    override fun getLayout(): Int = R.layout.item_card_sub_title_info

    /**
     * Rows with the same title and icon URL count as one entry, even if other SubTitle fields
     * differ.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SubTitleCardItem
                && other.subTitle.title == subTitle.title
                && other.subTitle.iconUrl == subTitle.iconUrl
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubTitleCardItem && other.subTitle == subTitle
    }
}
