/*
 * Renders a row showing a comment's reply count and, on a throttled click, posts that comment on
 * the "showCommentDetailDialog" event bus channel. Two items count as the same when their reply
 * counts match, and as unchanged when their content ids match.
 */
package app.community.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.community.R
import cn.obbenix.community.databinding.LayoutCommentMoreBinding
import cn.obbenix.community.pojo.Comment
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.databinding.BindableItem

class CommentMoreItem(val comment: Comment?) : BindableItem<LayoutCommentMoreBinding>() {

    override fun getLayout(): Int {
        return R.layout.layout_comment_more
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CommentMoreItem && other.comment?.childrenCount == comment?.childrenCount
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CommentMoreItem && other.comment?.content?.id == comment?.content?.id
    }

    override fun bind(viewBinding: LayoutCommentMoreBinding, position: Int) {
        // A null comment or a null childrenCount shows "0" in the label.
        viewBinding.moreText.text = "查看全部 ${comment?.childrenCount ?: "0"} 条回复"
        viewBinding.root.setThrottledClickListenerSeconds {
            LiveEventBus.get<Any>("showCommentDetailDialog").post(comment)
        }
    }
}
