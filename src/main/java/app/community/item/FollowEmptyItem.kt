/*
 * Shows a single empty-state row with a caller-supplied icon and message, both applied on every
 * bind.
 */
package app.community.item

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemPostFollowEmptyBinding

class FollowEmptyItem(
    val emptyIcon: Int,
    val emptyMsg: String
) : BindableItem<ItemPostFollowEmptyBinding>() {

    override fun getLayout(): Int = R.layout.item_post_follow_empty

    override fun bind(viewBinding: ItemPostFollowEmptyBinding, position: Int) {
        // Set the text and icon from the constructor arguments
        viewBinding.emptyTv.text = emptyMsg
        // emptyIcon must be a drawable resource id, since it goes straight to setImageResource.
        viewBinding.emptyImage.setImageResource(emptyIcon)
    }
}
