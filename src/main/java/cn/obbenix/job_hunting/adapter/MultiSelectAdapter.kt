/*
 * Renders MultiSelectBean items as rows with a label and a state icon. The icon is picked from the
 * pair of selection and disable flags. Disabling affects both the container's enabled state and
 * the text colour, while selection shows only through the icon.
 */
package cn.obbenix.job_hunting.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemMultiSelectBinding
import cn.obbenix.job_hunting.pojo.MultiSelectBean
import app.ext.getColorFromRes

class MultiSelectAdapter : BaseListAdapter<MultiSelectBean, BaseViewHolder>(R.layout.job_hunting_item_multi_select) {

    override fun convert(holder: BaseViewHolder, item: MultiSelectBean?, position: Int) {
        val itemData = item ?: return
        val context = holder.itemView.context

        holder.getBinding<JobHuntingItemMultiSelectBinding> {
            container.isEnabled = !itemData.disable
            tvLabel.text = itemData.item
            // Text colour follows the disable flag only, so selected and unselected rows share the
            // same colour.
            tvLabel.setTextColor(
                context.getColorFromRes(
                    if (itemData.disable) R.color.text_33000000 else R.color.text_A6000000
                )
            )
            // The two flags give four icons. For example, selected and disabled gives the
            // selected_disable mipmap, while unselected and enabled gives the plain unselected
            // one.
            if (itemData.isSelected) {
                ivState.setImageResource(
                    if (itemData.disable) R.mipmap.job_hunting_ic_selected_disable
                    else R.mipmap.job_hunting_ic_selected
                )
            } else {
                ivState.setImageResource(
                    if (itemData.disable) R.mipmap.job_hunting_ic_unselected_disable
                    else R.mipmap.job_hunting_ic_unselected
                )
            }
        }
    }
}
