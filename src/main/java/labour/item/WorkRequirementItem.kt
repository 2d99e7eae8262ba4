/*
 * Shows a work-requirement block made of a coloured remark line and a wrapping grid of tag chips.
 * Each item owns a lazily created GroupAdapter. bind sets up the flexbox layout manager and
 * spacing decoration only when the RecyclerView has no adapter yet. It then attaches this item's
 * adapter and refills it with one LabourTagItem per tag.
 */
package labour.item

import app.ext.getColorFromRes
import app.ext.getDrawableFromRes
import app.ext.setVisibleOrGone
import com.xwray.groupie.databinding.BindableItem
import app.ui.util2.buildText
import cn.obbenix.labour.databinding.LayoutWorkRequirementBinding
import cn.obbenix.labour.pojo.FindLabourTagData
import cn.obbenix.resources.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class WorkRequirementItem(
    private val list: List<FindLabourTagData>,
    private val remark: String
) : BindableItem<LayoutWorkRequirementBinding>() {

    /**
     * The adapter is lazy and belongs to each item, so items that share a recycled RecyclerView
     * each keep their own adapter.
     */
    val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun bind(viewBinding: LayoutWorkRequirementBinding, position: Int) {
        // The prefix keeps the default colour, and only the remark text gets text_4e5969.
        viewBinding.remarkTv.buildText {
            append("其他要求：")
            appendColor(remark, viewBinding.remarkTv.getColorFromRes(R.color.text_4e5969))
        }
        // An empty remark hides the whole line, prefix included.
        viewBinding.remarkTv.setVisibleOrGone(remark.isNotEmpty())

        viewBinding.recyclerView.apply {
            // first bind sets up the flexbox layout; later binds attach this item's adapter
            this@apply.adapter = if (this@apply.adapter == null) {
                // Row direction with wrapping and start justification lays the chips out left to
                // right. They spill onto a new line when a row is full.
                val flexboxLayoutManager = FlexboxLayoutManager(viewBinding.root.context)
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                val flexboxItemDecoration = FlexboxItemDecoration(viewBinding.recyclerView.context)
                flexboxItemDecoration.setDrawable(
                    viewBinding.recyclerView.context.getDrawableFromRes(cn.obbenix.labour.R.drawable.flex_box_space)
                )
                // The decoration is added only in this first-bind branch, so repeated binds never
                // stack extra spacing.
                flexboxItemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL)
                layoutManager = flexboxLayoutManager
                addItemDecoration(flexboxItemDecoration)
                this@WorkRequirementItem.adapter
            } else {
                this@WorkRequirementItem.adapter
            }

            // Clearing before addAll stops a rebind from duplicating tags, and an empty list
            // leaves the grid empty.
            this@WorkRequirementItem.adapter.clear()
            this@WorkRequirementItem.adapter.addAll(list.map { it -> LabourTagItem(it) })
        }
    }

    override fun getLayout(): Int = cn.obbenix.labour.R.layout.layout_work_requirement
}
