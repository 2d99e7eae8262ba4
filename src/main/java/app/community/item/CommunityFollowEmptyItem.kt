/*
 * Shows a fixed layout with nothing to bind, so every instance renders identically.
 */
package app.community.item

import cn.obbenix.community.R
import cn.obbenix.community.databinding.CommunityItemFollowEmptyBinding
import com.xwray.groupie.databinding.BindableItem

class CommunityFollowEmptyItem() : BindableItem<CommunityItemFollowEmptyBinding>() {

    override fun getLayout(): Int {
        return R.layout.community_item_follow_empty
    }

    override fun bind(viewBinding: CommunityItemFollowEmptyBinding, position: Int) {
    }
}
