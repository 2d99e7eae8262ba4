/*
 * Binds one job requirement row: model text with a bargain flag, quoted price and work hours,
 * capacity with an equivalent price, the price for extra capacity, the content requirement and
 * remarks. The three public fields, set by the caller, pick what shows: in quote mode the price
 * and work-time rows are hidden and the equivalent price uses priceValue, otherwise values come
 * from item.jobQuote. isDeletable controls the delete icon.
 */
package cn.obbenix.job_hunting.adapter

import app.ui.util2.formatDecimal
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemJobRequirementChildBinding
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter.QuoteFormat
import app.ui.util2.buildText as textSpan
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import java.math.BigDecimal

class JobRequirementChildAdapter : BaseListAdapter<JobRequireAndQuote, BaseViewHolder>(R.layout.job_hunting_item_job_requirement_child) {
    init {
        // Edit and delete icons are registered so their taps reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
    }

    /**
     * Setting these fields triggers no rebind here, so they affect only rows bound afterwards.
     */
    var isQuoteMode: Boolean = false
    var isDeletable: Boolean = false
    var priceValue: BigDecimal? = null

    override fun convert(holder: BaseViewHolder, item: JobRequireAndQuote?, position: Int) {
         if (item == null) return
        val context = holder.itemView.context
        holder.getBinding<JobHuntingItemJobRequirementChildBinding> {
            //是否可编辑
            if (isDeletable) {
                // When deletable, only rows whose requirement has no jobRequireId show the delete
                // icon; when not deletable, the icon is shown on every row.
                ivDelete.setVisibleOrGone(item.jobRequire?.jobRequireId == null)
            } else {
                ivDelete.makeVisible()
            }
            //规格型号
            var modelStr = item.jobRequire?.specsRequireTitle()?.takeIf { it.isNotEmpty() }
            if (!modelStr.isNullOrEmpty()){
                modelStr = "规格型号：$modelStr"
            }
            //是否可议价
            val needBargain = if (isQuoteMode){
                item.jobRequire?.needBargainCapacity
            } else {
                item.jobQuote?.needBargain
            }
            QuoteFormat.setModelText(tvModel, modelStr, needBargain, isChecked = isQuoteMode)

            if (isQuoteMode){
                layoutPrice.gone()
                layoutWorkTime.gone()
            }else{
                layoutPrice.makeVisible()
                val quoteValue = item.jobQuote?.quoteValue?.formatDecimal() ?: ""
                var quoteUnitCodeTitle = item.jobQuote?.quoteUnitCodeTitleV2 ?:""

                val quoteUnitCode = item.jobQuote?.quoteUnitCode
                val quoteWorkDuration = item.jobQuote?.quoteWorkDuration?.formatDecimal() ?: ""

                // Normalizes the unit: any title containing 包干 gives "元包干", "工日" gives "元/工日",
                // "元/方" is kept, and "元" or an empty title gives "元"; a value of 120 with 工日 shows
                // "120元/工日".
                quoteUnitCodeTitle = if (quoteUnitCodeTitle.isNotEmpty()){
                    if (quoteUnitCodeTitle.contains("包干")){
                        "元包干"
                    }else if (!quoteUnitCodeTitle.contains("元/")){
                        if (quoteUnitCodeTitle != "元"){
                            "元/$quoteUnitCodeTitle"
                        }else{
                            "元"
                        }
                    }else{
                        quoteUnitCodeTitle
                    }
                }else{
                    "元"
                }

                tvPrice.setText("$quoteValue$quoteUnitCodeTitle")
                // The text is always set, but the price stays hidden when there is no quote value.
                tvPrice.setVisibleOrGone(quoteValue.isNotEmpty())

                // Work time shows only for per-day quotes with a duration, e.g. 8 shows "8小时/工日".
                layoutWorkTime.setVisibleOrGone(quoteWorkDuration.isNotEmpty() && quoteUnitCode == "工日")
                tvWorkTime.setText("${quoteWorkDuration}小时/工日")
            }
            //能力要求
            //capacityRequireValue = "22" capacityRequireUnitCodeTitle="方" - > 22方
            val capacityValue = item.jobRequire?.capacityRequireValue?.formatDecimal() ?: ""
            val capacityTitle = item.jobRequire?.capacityRequireUnitCodeTitle ?: ""

            // Only a per-day price is passed for the equivalent price; in other units the quote
            // passes null.
            val quotePrice = if (isQuoteMode){
                priceValue
            }else if (item.jobQuote?.quoteUnitCode == "工日" ){
                item.jobQuote?.quoteValue
            }else{
                null
            }
            //能力要求
            layoutCapacity.setVisibleOrGone(capacityValue.isNotEmpty() && capacityTitle.isNotEmpty())
            // The capacity text, e.g. "22方", is followed by the equivalent-price text only when
            // that text is non-empty.
            tvCapacity.textSpan {
                append(capacityValue + capacityTitle)
                val strQuote = QuoteFormat.equivalentPrice(context, quotePrice, "元/工日",
                    item.jobRequire?.capacityRequireValue,
                    item.jobRequire?.capacityRequireUnitCodeTitle)
                if (!strQuote.isNullOrEmpty()){
                    append(strQuote)
                }
            }

            val exceedPrice = item.jobRequire?.exceedRequiredCapacityPrice?.formatDecimal() ?: ""
            // The extra-capacity unit is derived from the capacity unit, and the row shows only
            // when both price and unit are present.
            val exceedUnit = QuoteFormat.exceedPriceUnit(capacityTitle) ?: ""
            layoutCapacityExceed.setVisibleOrGone(exceedPrice.isNotEmpty() && exceedUnit.isNotEmpty())
            tvCapacityExceed.setText(exceedPrice + exceedUnit)


            val contentValue = item.jobRequire?.contentRequireValue?.formatDecimal() ?: ""
            val contentUnit = item.jobRequire?.contentRequireUnitTitle ?: ""

            // The content row needs both value and unit.
            layoutDraw.setVisibleOrGone(contentValue.isNotEmpty() && contentUnit.isNotEmpty())
            tvDraw.setText(contentValue + contentUnit)

            //附加要求
            val desc = item.jobRequire?.description
            tvRemark.setText(desc)
            // The remark row is hidden when the description is null or empty.
            layoutRemark.setVisibleOrGone(!desc.isNullOrEmpty())
        }
    }
}
