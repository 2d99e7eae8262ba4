/*
 * Renders MultiSelectBean items as label cells whose text colour and background follow each bean's
 * selection and disable flags. The background also depends on where the row sits: the first and
 * last positions, measured against the adapter's data size, get end-specific drawables and every
 * other row gets a plain one. Nothing here changes selection, so a changed flag shows only once
 * the row is bound again.
 */
package cn.obbenix.job_hunting.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemLabelSelectionBinding
import cn.obbenix.job_hunting.pojo.MultiSelectBean
import app.ext.getColorFromRes

class MultiLabelSelectionAdapter : BaseListAdapter<MultiSelectBean, BaseViewHolder>(R.layout.job_hunting_item_label_selection) {

    override fun convert(holder: BaseViewHolder, item: MultiSelectBean?, position: Int) {

        // A null item returns before any view is touched.
        val itemData = item ?: return
        val context = holder.itemView.context
        holder.getBinding<JobHuntingItemLabelSelectionBinding> {
            tvLabel.text = itemData.item
            // Disabling the container is the only effect of the disable flag here; text colour and
            // background follow selection alone.
            container.isEnabled = !itemData.disable
            tvLabel.setTextColor(
                context.getColorFromRes(if (itemData.isSelected) R.color.text_ffffff else R.color.text_A6000000)
            )

            // 首尾两项使用带圆角的背景
            if (0 == position) {
                // The first check wins, so a one-item list draws its only cell with the left-end
                // drawable. With three items, position 0 is left, position 2 is right and position
                // 1 is a rectangle.
                container.setBackgroundResource(if (itemData.isSelected) R.drawable.bg_08a86d_r4_left else R.drawable.bg_ffffff_r4_left)
            } else if (data.size - 1 == position) {
                container.setBackgroundResource(if (itemData.isSelected) R.drawable.bg_08a86d_r4_right else R.drawable.bg_ffffff_r4_right)
            } else {
                container.setBackgroundResource(if (itemData.isSelected) R.drawable.bg_08a86d_rectangle else R.drawable.bg_ffffff_rectangle)
            }
        }
    }
}
