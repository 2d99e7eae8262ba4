package app.community.item

import cn.obbenix.community.R
import cn.obbenix.community.databinding.CommunityItemCommentHeaderBinding
import diff.DiffItem
import binding.BindingItem

class CommentHeaderItem(
    private val totalCount: Long
) : BindingItem<CommunityItemCommentHeaderBinding>() {

    override fun isSameItem(other: DiffItem<*>): Boolean {
        // The count is the identity, so a changed total is seen as a different item. For equal
        // counts the text is identical, which is why content always matches.
        return other is CommentHeaderItem && other.totalCount == this.totalCount
    }

    override fun isSameContent(other: DiffItem<*>): Boolean {
        return true
    }

    override fun bind(viewBinding: CommunityItemCommentHeaderBinding, position: Int) {
        viewBinding.count.text = "全部评论·$totalCount"
    }

    override fun getLayoutRes() = R.layout.community_item_comment_header
}
