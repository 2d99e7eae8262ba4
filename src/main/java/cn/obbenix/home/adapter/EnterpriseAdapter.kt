package cn.obbenix.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.ui.widget.EnterpriseTreeView

/**
 * The expand buttons beside an enterprise's tree rows, one per shown row: a row whose node has
 * children shows the button, and a tap hands (the enterprise, the row's node, this adapter) to
 * onExpand.
 */
class EnterpriseAdapter(
    private var root: EnterpriseNode,
    private val onExpand: (EnterpriseNode, EnterpriseNode, EnterpriseAdapter) -> Unit
) : ListAdapter<EnterpriseNode, BaseViewHolder>(DIFF) {

    fun updateRoot(root: EnterpriseNode) {
        this.root = root
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val size = EnterpriseTreeView.ROW_HEIGHT.dpToPx(parent.context).toInt()
        val button = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        return BaseViewHolder(button)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val node = getItem(position)
        val button = holder.itemView as ImageView
        val hasChildren = !node.nodeChildren.isNullOrEmpty()
        button.setImageResource(if (node.isExpanded) R.drawable.home_ic_menu_expand_up else R.drawable.home_ic_menu_expand)
        button.visibility = if (hasChildren) ImageView.VISIBLE else ImageView.INVISIBLE
        button.setOnClickListener { if (hasChildren) onExpand(root, node, this) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<EnterpriseNode>() {
            override fun areItemsTheSame(oldItem: EnterpriseNode, newItem: EnterpriseNode) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EnterpriseNode, newItem: EnterpriseNode) =
                oldItem == newItem && oldItem.isExpanded == newItem.isExpanded
        }
    }
}
