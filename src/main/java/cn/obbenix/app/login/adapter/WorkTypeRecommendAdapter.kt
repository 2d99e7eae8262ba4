/*
 * Binds each work-type entry to a recommendation row, showing its profession name and styling the
 * text in one of two ways. The flag set through setSelectMode picks the style. In selection mode,
 * the background drawable and text color follow the item's selected flag. Otherwise the view is
 * enabled or disabled, with dimmed text when disabled.
 */
package cn.obbenix.app.login.adapter

import android.content.Context
import app.ext.getColorFromRes
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemWorkTypeRecommendBinding
import cn.obbenix.app.login.pojo.WorkTypeWrapper
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

class WorkTypeRecommendAdapter : BaseListAdapter<WorkTypeWrapper, BaseViewHolder>(R.layout.login_item_work_type_recommend) {

    // When set, items are drawn with a selected/unselected background instead of an enabled/disabled state
    private var selectMode = false

    /**
     * Only stores the flag and triggers no rebind, so rows already on screen keep their old style
     * until they are bound again.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }

    override fun convert(
        holder: BaseViewHolder,
        item: WorkTypeWrapper?,
        position: Int
    ) {
        val context = holder.itemView.context
        // A null item is skipped, so a recycled row keeps whatever it showed before.
        item ?: return
        holder.getBinding<LoginItemWorkTypeRecommendBinding> {
            bindItem(item, this@WorkTypeRecommendAdapter, context, this)
        }
    }

    companion object {
        /**
         * The context is asserted non-null at each color lookup, so a null context throws a
         * NullPointerException.
         */
        private fun bindItem(
            item: WorkTypeWrapper,
            adapter: WorkTypeRecommendAdapter,
            context: Context?,
            binding: LoginItemWorkTypeRecommendBinding
        ) {
            binding.recommendText.text = item.professionName

            if (adapter.selectMode) {
                if (item.selected) {
                    binding.recommendText.setBackgroundResource(R.drawable.login_shape_category_header_selected)
                    binding.recommendText.setTextColor(context!!.getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
                } else {
                    binding.recommendText.setBackgroundResource(R.drawable.login_shape_category_header)
                    binding.recommendText.setTextColor(context!!.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
                }
            } else {
                // This branch never touches the background, so a background set earlier in
                // selection mode stays on a recycled row.
                binding.recommendText.isEnabled = !item.disable
                val textColor = if (item.disable) {
                    cn.obbenix.resources.R.color.text_33000000
                } else {
                    android.R.color.black
                }
                binding.recommendText.setTextColor(context!!.getColorFromRes(textColor))
            }
        }
    }
}
