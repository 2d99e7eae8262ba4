/*
 * Shows a single-choice list where each row displays the SelectBean's text and a check icon that
 * is visible only while the bean is selected. A row whose text equals the custom-unit label is
 * built as two coloured segments, the label and then a hint, instead of plain text in one colour.
 */
package cn.obbenix.ui.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesItemSelectBinding
import cn.obbenix.ui.pojo.SelectBean
import app.ext.getColorFromRes
import app.ext.setVisibleOrGone
import app.ui.util2.SpanTextBuilder as SpanBuilder
import app.ui.util2.buildText as textSpan

class SelectAdapter : BaseListAdapter<SelectBean, BaseViewHolder>(R.layout.resources_item_select) {

    override fun convert(holder: BaseViewHolder, item: SelectBean?, position: Int) {
        // 单选样式
        holder.getBinding<ResourcesItemSelectBinding> {
            bindSelectItem(item, holder, this)
        }
    }

    companion object {
        private fun bindSelectItem(
            bean: SelectBean?,
            holder: BaseViewHolder,
            binding: ResourcesItemSelectBinding
        ) {
            // A null bean gives a null item, which takes the plain branch, so the row shows empty
            // text and no check icon.
            val item = bean?.getItem()
            // 比如类似"自定义单位"需要特别处理
            if (item == "自定义单位") {
                // Here the colours come from the spans; the plain branch sets the text colour on
                // every bind, so a recycled view gets its colour back.
                binding.tv.textSpan { buildUnitSpans(holder) }
            } else {
                binding.tv.setTextColor(
                    holder.itemView.context.getColorFromRes(R.color.text_E6000000)
                )
                binding.tv.text = item
            }

            // 选中处理
            binding.ivSelected.setVisibleOrGone(bean?.isSelected ?: false)
        }

        /**
         * 对item的自定义单位进行处理，目前是在末尾加 "（没有合适的单位）"
         */
        private fun SpanBuilder.buildUnitSpans(holder: BaseViewHolder) {
            // The first segment uses the same colour resource as plain rows, and the hint segment
            // uses a second colour resource.
            appendColor(
                "自定义单位",
                holder.itemView.context.getColorFromRes(R.color.text_E6000000)
            )

            appendColor(
                "（没有合适的单位）",
                holder.itemView.context.getColorFromRes(R.color.text_73000000)
            )
        }

    }
}
