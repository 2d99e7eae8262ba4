/*
 * Shows one of the user's workspaces as a "#name" chip, reusing the topic list layout. A tap flips
 * isSelect on the shared WorkspaceBean and reports the bound position and workspace name to the
 * caller.
 */
package app.community.item

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.getColorFromRes
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.community.databinding.ItemTopicListBinding
import cn.obbenix.community.pojo.WorkspaceBean
import cn.obbenix.resources.R

/**
 * 我的工作地列表
 */
class WorkspaceItem(val item: WorkspaceBean, val onItemClick: (index: Int, name: String) -> Unit) : BindableItem<ItemTopicListBinding>() {
    override fun getLayout(): Int = cn.obbenix.community.R.layout.item_topic_list

    override fun bind(viewBinding: ItemTopicListBinding, position: Int) {
        // The chip always gets the unselected style, because isSelect is toggled on click but
        // never read when binding.
        viewBinding.tvTopicName.setBackgroundResource(R.drawable.bg_f5f7f9_r4)
        viewBinding.tvTopicName.setTextColor(viewBinding.root.getColorFromRes(R.color.text_4e5969))
        viewBinding.tvTopicName.text = "#${item.workspaceName}"
        viewBinding.root.setThrottledClickListenerSeconds {
            item.isSelect = item.isSelect != true
            // A null workspaceName is reported as an empty string, and position is the value
            // captured at bind time.
            onItemClick.invoke(position, item.workspaceName ?: "")
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows are matched by workspaceId and redrawn when the beans differ by ==.
        return other is WorkspaceItem &&
                other.item.workspaceId == item.workspaceId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is WorkspaceItem && other.item == item
    }

}
