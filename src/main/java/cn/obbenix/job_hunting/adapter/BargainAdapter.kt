/*
 * Binds a bargain-history timeline: header rows, record rows and an expand/collapse row in one
 * multi-type list, each with its own layout. convert picks the row background from the row's
 * position, then dispatches on item type. For record rows, bindItemContent fills the text and
 * timeline connectors. The first record after the headers is highlighted: red or green, showing
 * how much its price and workload differ from the baseline fields. Every other record is drawn
 * grey. Position lookups scan the whole list on each bind, so every row's look depends on where
 * the title and expand rows are in data.
 */
package cn.obbenix.job_hunting.adapter

import app.ui.util2.formatDecimal
import android.content.Context
import android.graphics.Color
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemBargainBinding
import cn.obbenix.job_hunting.databinding.JobHuntingItemBargainExpandBinding
import cn.obbenix.job_hunting.pojo.BargainItemBean
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import app.ext.formatTimestamp
import app.ui.util2.buildText as textSpan
import java.math.BigDecimal
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone

class BargainAdapter : BaseMultiListAdapter<BargainItemBean, BaseViewHolder>() {

    /**
     * Price baseline that the highlighted record's charge is compared against. With the default of
     * zero, the delta equals the charge itself. As a plain var, changing it does not redraw rows;
     * a notify is needed.
     */
    var chargeBaseline: BigDecimal = zeroValue

    /**
     * Workload baseline for the highlighted record's capacity delta. It follows the same rules as
     * chargeBaseline.
     */
    var capacityBaseline: BigDecimal = zeroValue

    /**
     * Passed only to the highlighted record's price tip, together with that record's equivalent
     * value and unit.
     */
    var equivalentBase: BigDecimal? = null

    init {
        // Each item type is registered with its own layout, and the type returned by itemType
        // selects which layout a row inflates.
        addItemType(BargainItemBean.TYPE_TITLE, R.layout.job_hunting_item_bargain_header)
        addItemType(BargainItemBean.TYPE_ITEM, R.layout.job_hunting_item_bargain)
        addItemType(BargainItemBean.TYPE_EXPAND, R.layout.job_hunting_item_bargain_expand)

        // 岗位详情
        addChildClickViewIds(R.id.tv_history_job_detail)
    }

    override fun convert(holder: BaseViewHolder, item: BargainItemBean?, position: Int) {
        if (item == null) {
            return
        }
        val context = holder.itemView.context
        // Position 0 is checked first, so a one-row list gets only the top-rounded background.
        // Rows between the first and last get a plain white fill, which makes the list read as one
        // rounded card.
        if (position == 0) {
            holder.itemView.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_ffffff_top_r8)
        } else if (position == data.size - 1) {
            holder.itemView.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_ffffff_bottom_r8)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
        when (item.itemType) {
            // The branches match itemType against the literals 1 and 2. Rows of any other type get
            // only the background set above.
            1 -> holder.getBinding<JobHuntingItemBargainBinding> {
                bindItemContent(context, item, position)
            }

            2 -> {
                // The label depends on where the first expand row sits. With data [title, item,
                // expand] the index is 2, which is the last position, so the label is 展开. Once
                // rows follow the expand row, the label becomes 收起.
                var index = -1
                for (i in 0 until data.size) {
                    if (data[i].itemType == BargainItemBean.TYPE_EXPAND) {
                        index = i
                        break
                    }
                }
                val bindText: String = if (index == -1) {
                    "展开"
                } else {
                    if (data.size - 1 <= index) {
                        "展开"
                    } else {
                        "收起"
                    }
                }
                holder.getBinding<JobHuntingItemBargainExpandBinding> {
                    tvExpand.text = bindText
                }
            }
        }
    }

    /**
     * Dims the price and workload texts and hides both change chips. Recycled holders may still
     * carry the highlighted row's colours and chips, so non-highlighted rows must reset them here.
     */
    fun JobHuntingItemBargainBinding.applyMutedColors(context: Context) {
        tvPriceChange.gone()
        tvCapacityChange.gone()
        tvPriceTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
        priceTv.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
        tvPriceUnit.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
        tvCapacityTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
        capacityTv.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
        tvCapacityUnit.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
    }

    private fun JobHuntingItemBargainBinding.bindItemContent(context: Context, item: BargainItemBean, position: Int) {
        // time
        timeTv.text = item.operateTime.formatTimestamp()

        // jobVersion
        tvHistoryJobDetail.setVisibleOrGone(item.jobVersion != null)

        // reason
        tvReason.setVisibleOrGone(!item.reason.isNullOrEmpty())
        // SYSTEM_CANCEL_POINT records show the reason with no prefix. BOSS_REFUSE_POINT gets a
        // refusal label, and every other type gets a bargain label. The view's visibility depends
        // only on whether reason is non-empty.
        val reasonStr = when (item.recordType) {
            "SYSTEM_CANCEL_POINT" -> ""
            "BOSS_REFUSE_POINT" -> "拒绝原因："
            else -> "议价原因："
        }
        tvReason.text = "$reasonStr${item.reason}"

        // price
        val chargeValue = item.chargeValue
        if (chargeValue == null) {
            layoutPrice.gone()
        } else {
            layoutPrice.makeVisible()
            priceTv.text = chargeValue.formatDecimal()
            tvPriceUnit.text = "${item.chargeUnit}2"
        }

        // capacity
        if (item.productionCapacity == null) {
            layoutCapacity.gone()
        } else {
            layoutCapacity.makeVisible()
            capacityTv.text = item.productionCapacity.formatDecimal()
            tvCapacityUnit.text = item.productionCapacityUnitV2
        }

        // The divider between price and workload shows only when both values are present.
        viewDividerInfo.setVisibleOrGone(
            item.chargeValue != null &&
                    item.productionCapacity != null
        )

        val hasInfo = item.chargeValue != null || item.productionCapacity != null
        val isCancel = item.recordType == "SYSTEM_CANCEL_POINT"
        // Cancel records hide the whole price/workload block, even when values exist.
        layoutPriceAndCapacity.setVisibleOrGone(hasInfo && isCancel.not())

        // other config
        val headerCount = data.count { it.itemType == BargainItemBean.TYPE_TITLE }
        val expandPosition = data.indexOfFirst { it.itemType == BargainItemBean.TYPE_EXPAND }
        // With data [title, item, item, expand, item], expandPosition is 3. isLastItem is then
        // true at positions 2 and 4, so the lower connector ends both before the expand row and at
        // the list end.
        val isLastItem = (expandPosition != -1 && position == expandPosition - 1) || position == data.size - 1
        // the first record after the headers is the highlighted latest one
        if (position == headerCount) {
            viewLine1.gone()
            viewLine2.makeVisible()
            if (item.recordType == "SYSTEM_CANCEL_POINT") {
                ivTimeline.setImageResource(R.mipmap.job_hunting_ic_timeline_red)
                viewLine2.setBackgroundColor(context.getColorFromRes(cn.obbenix.resources.R.color.bg_ffd4d1))
                tvTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_FF4E47))
                tvTitle.textSpan {
                    append(item.recordDesc ?: "")
                }
            } else {
                ivTimeline.setImageResource(R.mipmap.job_hunting_ic_timeline_green)
                viewLine2.setBackgroundColor(context.getColorFromRes(cn.obbenix.resources.R.color.bg_7cdcb6))
                tvTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
                tvTitle.textSpan {
                    append(item.recordDesc ?: "")
                }
            }

            if (chargeValue == null) {
                tvPriceChange.gone()
            } else {
                tvPriceChange.makeVisible()
                // For example, a charge of 120 against a baseline of 100 gives a delta of 20,
                // shown in red as 原价格+ followed by the formatted 20. A zero delta hides the chip.
                val delta = chargeValue.subtract(chargeBaseline)
                val deltaStr = delta.formatDecimal()
                when {
                    // Kotlin comparison operators on BigDecimal use compareTo, which ignores
                    // scale. So 0.00 counts as equal to zeroValue and falls into the else branch.
                    delta > zeroValue -> {
                        tvPriceChange.makeVisible()
                        tvPriceChange.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_80ffd4d1_r4)
                        tvPriceChange.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_FF4E47))
                        tvPriceChange.text = "原价格+$deltaStr"
                    }
                    delta < zeroValue -> {
                        tvPriceChange.makeVisible()
                        tvPriceChange.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_4d7cdcb6_r4)
                        tvPriceChange.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_10cc82))
                        // Unlike the positive branch, no sign is added here; the text is the label
                        // followed by the formatted delta as it stands.
                        tvPriceChange.text = "原价格$deltaStr"
                    }
                    else -> tvPriceChange.gone()
                }
            }

            if (item.productionCapacity == null) {
                tvCapacityChange.gone()
            } else {
                tvCapacityChange.makeVisible()
                // Uses the same rules as the price delta, but against capacityBaseline. Both sides
                // are BigDecimal, so no precision is lost.
                val delta = item.productionCapacity.subtract(capacityBaseline)
                val deltaStr = delta.formatDecimal()
                when {
                    delta > zeroValue -> {
                        tvCapacityChange.makeVisible()
                        tvCapacityChange.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_80ffd4d1_r4)
                        tvCapacityChange.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_FF4E47))
                        tvCapacityChange.text = "原工作量+$deltaStr"
                    }
                    delta < zeroValue -> {
                        tvCapacityChange.makeVisible()
                        tvCapacityChange.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_4d7cdcb6_r4)
                        tvCapacityChange.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_10cc82))
                        tvCapacityChange.text = "原工作量$deltaStr"
                    }
                    else -> tvCapacityChange.gone()
                }
            }

            // Only the highlighted record passes equivalentBase. Other records build their tip
            // from their own equivalent value and unit.
            val equivalentText = EquivalentValueFormatter.buildPriceTip(
                equivalentBase,
                item.equivalentValue,
                item.equivalentUnit
            )
            tvPriceTip.setVisibleOrGone(!equivalentText.isNullOrEmpty())
            tvPriceTip.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
            tvPriceTip.text = equivalentText
            // Dark colours are set explicitly because the holder may have been muted by
            // applyMutedColors on an earlier bind.
            tvPriceTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000))
            priceTv.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
            tvPriceUnit.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000))
            tvCapacityTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000))
            capacityTv.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
            tvCapacityUnit.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000))
        } else {
            tvTitle.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
            tvTitle.text = item.recordDesc

            // The upper connector is hidden only on the row right after the expand row. With no
            // expand row, every non-highlighted record shows it.
            if (expandPosition == -1) {
                viewLine1.makeVisible()
            } else {
                viewLine1.setVisibleOrGone(position != expandPosition + 1)
            }
            // The row right below the highlighted record colours its upper connector to match that
            // record: pale red for a cancel, green otherwise. Further rows get neutral grey. The
            // range check keeps data[headerCount] inside the list.
            if (headerCount in 0 until data.size && position == headerCount + 1) {
                if (data[headerCount].recordType == "SYSTEM_CANCEL_POINT") {
                    viewLine1.setBackgroundColor(context.getColorFromRes(cn.obbenix.resources.R.color.bg_ffd4d1))
                } else {
                    viewLine1.setBackgroundColor(context.getColorFromRes(cn.obbenix.resources.R.color.bg_7cdcb6))
                }
            } else {
                viewLine1.setBackgroundColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_14000000))
            }
            // The lower connector is dropped on the last visible record, so the timeline does not
            // run past it.
            viewLine2.setVisibleOrGone(!isLastItem)
            viewLine2.setBackgroundColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_14000000))
            ivTimeline.setImageResource(R.mipmap.job_hunting_ic_timeline_gray)
            val equivalentText = EquivalentValueFormatter.buildPriceTip(
                item.equivalentValue,
                unit = item.equivalentUnit
            )
            tvPriceTip.setVisibleOrGone(!equivalentText.isNullOrEmpty())
            tvPriceTip.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
            tvPriceTip.text = equivalentText
            // Called after the tip colour is set, so the muted price and workload colours override
            // any highlighted ones left on a recycled holder.
            applyMutedColors(context)
        }
    }

    companion object {
        /**
         * Zero with scale 1. Only used in compareTo-based checks and as the baselines' default, so
         * its scale does not change any result.
         */
        private val zeroValue = BigDecimal("0.0")
    }
}
