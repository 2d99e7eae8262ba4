/*
 * Groupie row for one enterprise node in a menu, with an expandable nested tree of its children.
 * bind styles the row from the node's selection and authorization, then bindExpandedChildren fills
 * a child RecyclerView from the tree view's flattened nodes and sets whether the scroll view may
 * scroll. Expansion state is kept on the EnterpriseNode itself, so it carries across rebinds, and
 * each view creates its child adapter once and then reuses it.
 */
package app.home.item

import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.home.R
import cn.obbenix.home.adapter.EnterpriseAdapter
import cn.obbenix.home.databinding.ItemMenuEnterpriseBinding
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.ui.weights.SpaceItemDecoration
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.loadImage
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class EnterpriseMenuItem(
    val data: EnterpriseNode,
    val onClick: (EnterpriseNode) -> Unit,
) : BindableItem<ItemMenuEnterpriseBinding>() {
    override fun bind(
        binding: ItemMenuEnterpriseBinding,
        position: Int,
    ) {
        binding.apply {
            data.authorization.let {
                // The label is hidden only when authorization exists and is granted; a null
                // authorization counts as unauthorized and shows it.
                if (it != null && it.authorized) {
                    tvLabel.visibility = View.GONE
                } else {
                    tvLabel.visibility = View.VISIBLE
                }
            }
            val textColor =
                when {
                    data.selected -> root.getColorFromRes(cn.obbenix.resources.R.color.bg_4688fa)
                    data.authorization?.authorized != true -> root.getColorFromRes(cn.obbenix.resources.R.color.text_a9aeb8)
                    else -> root.getColorFromRes(cn.obbenix.resources.R.color.text_1d2129)
                }

            tvTitle.setTextColor(textColor)
            tvTitle.text = data.name
            ivIcon.loadImage(data.iconUrl, roundRadius = 4.dpToPx(BaseApp.appContext()).toInt())
            expandBtn.visibility =
                if (data.nodeChildren.orEmpty().isNotEmpty()) View.VISIBLE else View.INVISIBLE
            if (data.isExpanded) expandBtn.setImageResource(R.drawable.home_ic_menu_expand_up) else expandBtn.setImageResource(R.drawable.home_ic_menu_expand)
            bindExpandedChildren(this, data)
            expandBtn.setThrottledClickListener {
                // Toggling changes the node itself, so the next bind of this node restores the
                // same expanded state.
                data.isExpanded = !data.isExpanded
                if (data.isExpanded) {
                    expandBtn.setImageResource(R.drawable.home_ic_menu_expand_up)
                    cardView.visibility = View.VISIBLE
                    bindExpandedChildren(this, data)
                } else {
                    expandBtn.setImageResource(R.drawable.home_ic_menu_expand)
                    cardView.visibility = View.GONE
                    // Collapsing drops this node's children from the tree view, and the next
                    // expand flattens them again through bindExpandedChildren.
                    enterpriseTreeView.removeNodes(data.nodeChildren)
                }
            }

            enterpriseTreeView.setOnNodeClickListener {
                onClick(it)
            }

            root.setThrottledClickListenerSeconds {
                onClick(data)
            }
        }
    }

    /**
     * Reads the scroll view's current scrollDiff into the node and applies it; posted after a
     * child toggles so the read happens after the new layout.
     */
    private fun updateScrollDiff(
        node: EnterpriseNode,
        binding: ItemMenuEnterpriseBinding,
    ) {
        node.scrollDiff = binding.scrollView.scrollDiff
        setScrollEnabled(binding, node.scrollDiff)
    }

    private fun updateScrollDiffDeferred(
        node: EnterpriseNode,
        binding: ItemMenuEnterpriseBinding,
    ) {
        node.scrollDiff = binding.scrollView.scrollDiff
        setScrollEnabled(binding, node.scrollDiff)
    }

    /**
     * A diff of zero or below enables scrolling and any positive diff disables it, so 0 enables
     * and 12 disables.
     */
    fun setScrollEnabled(
        binding: ItemMenuEnterpriseBinding,
        scrollDiff: Int,
    ) {
        binding.scrollView.canScroll = scrollDiff <= 0
    }

    /**
     * The card is shown only when the node is expanded and has children; otherwise it is hidden
     * and the adapter is left as it was.
     */
    fun bindExpandedChildren(
        binding: ItemMenuEnterpriseBinding,
        data: EnterpriseNode,
    ) {
        val childAdapter: EnterpriseAdapter
        val nodes = data.nodeChildren.orEmpty()
        if (data.isExpanded && nodes.isNotEmpty()) {
            binding.cardView.visibility = View.VISIBLE
            val flattened = binding.enterpriseTreeView.flattenNodes(nodes)
            // A view without an adapter gets one whose callback flips one child in the tree view
            // and resubmits the list it returns; a view that already has one keeps it and points
            // it at the new root.
            if (binding.expandButtonsRecycler.adapter == null) {
                childAdapter =
                    EnterpriseAdapter(data) { parentNode, node, adapter ->
                        // 在RecyclerView的子项中处理节点展开逻辑
                        adapter.submitList(binding.enterpriseTreeView.setNodeExpanded(node.id, !node.isExpanded))

                        // 更新滚动差值
                        binding.scrollView.post {
                            updateScrollDiff(parentNode, binding)
                        }
                    }
                // 设置RecyclerView
                binding.expandButtonsRecycler.setupRecyclerView(
                    adapter = childAdapter,
                    itemDecoration = SpaceItemDecoration(),
                )
            } else {
                childAdapter = binding.expandButtonsRecycler.adapter as EnterpriseAdapter
                childAdapter.updateRoot(data)
            }

            childAdapter.submitList(flattened)

            // 滚动差值为0时，延迟到下一次UI帧再读取。
            if (data.scrollDiff == 0) {
                binding.scrollView.post {
                    updateScrollDiffDeferred(data, binding)
                }
            } else {
                // A nonzero stored diff is applied straight away, without waiting for a layout
                // pass.
                setScrollEnabled(binding, data.scrollDiff)
            }
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    override fun getLayout(): Int =
        R.layout.item_menu_enterprise

    /**
     * Content equality uses the node's own comparison and identity uses its equals, so Groupie
     * rebinds only when that comparison reports a change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is EnterpriseMenuItem && other.data.hasSameContentAs(data)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other is EnterpriseMenuItem && other.data == data)
    }
}
