/*
 * Header row showing the total comment count.
 */
package app.community.item

import cn.obbenix.community.R
import cn.obbenix.community.databinding.CommunityItemCommentHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class CommentHeaderItem(
    private val totalCount: Long
) : BindableItem<CommunityItemCommentHeaderBinding>() {

    /**
     * The count is part of identity, so a header with a new total is replaced as a different item.
     * An equal count is treated as unchanged content and is not rebound.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CommentHeaderItem && other.totalCount == this.totalCount
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return true
    }

    override fun bind(viewBinding: CommunityItemCommentHeaderBinding, position: Int) {
        viewBinding.count.text = "全部评论·$totalCount"
    }

    override fun getLayout() = R.layout.community_item_comment_header
}
