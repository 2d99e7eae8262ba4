/*
 * A vertical row that shows one job requirement and its quote: specification model, capacity,
 * converted unit price, over-capacity price, quote and remark, with edit and delete icons.
 * bindData stores the bean and the pricing mode, then sets the text and visibility of each
 * section. updateConvertedUnitPrice reads that stored state. It is called from bindData for units
 * other than the task and custom units, and the host can call it again with a new whole price to
 * refresh only that line. Clicks on the icons go to callBack, with true for delete and false for
 * edit.
 */
package cn.obbenix.job_hunting.widget

import app.ext.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.obbenix.job_hunting.databinding.JobHuntingJobRequirementChildBinding
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import java.math.BigDecimal
import app.ext.formatDecimal
import app.ext.gone
import app.ext.setVisibleOrGone
import app.ext.makeVisible

/**
 * <pre>
 * desc   : 添加、编辑岗位需求，子条目View。
 * </pre>
 */
class JobRequirementChildItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    callBack: (delete: Boolean) -> Unit,
) : LinearLayout(context, attrs) {

    private val inflater: LayoutInflater
    private val binding: JobHuntingJobRequirementChildBinding
    private var requireAndQuote: JobRequireAndQuote? = null
    private var wholePricing = false
    /**
     * The click listeners read this property when a click happens, so assigning a new handler
     * later takes effect without rebinding.
     */
    var callBack: ((delete: Boolean) -> Unit)

    init {
        this.callBack = callBack
        inflater = LayoutInflater.from(context)
        binding = JobHuntingJobRequirementChildBinding.inflate(inflater, this).apply {
            ivEdit.setOnClickListener { this@JobRequirementChildItem.callBack(false) }
            ivDelete.setOnClickListener { this@JobRequirementChildItem.callBack(true) }
        }
        orientation = LinearLayout.VERTICAL
        // Padding is 12dp on the left, right and bottom, with none on top.
        val padding = 12.dpToPx(context).toInt()
        setPadding(padding, 0, padding, padding)
    }

    fun bindData(
        wholePricing: Boolean,
        skillLabelBean: SkillLabelBean?,
        bean: JobRequireAndQuote?,
        wholePrice: BigDecimal?,
    ) {
        this.requireAndQuote = bean
        this.wholePricing = wholePricing
        // Items flagged as being modified lose only the delete icon.
        if (bean?.isModify == true) {
            binding.ivDelete.gone()
        } else {
            binding.ivDelete.makeVisible()
        }
        // Preview mode runs after the modify check and hides both icons, whatever the modify flag
        // says.
        if (bean?.isPreview == true) {
            binding.ivDelete.gone()
            binding.ivEdit.gone()
        }

        // 规格型号
        val specsRequire = bean?.jobRequire?.specsRequireTitle() ?: ""
        // The model row is shown when the skill label has any specification models, not when the
        // bean has a spec title; tvModel is written only when that title is non-empty.
        val skillModels = skillLabelBean?.specificationModels?.map { it.code } ?: emptyList()
        binding.layoutModel.setVisibleOrGone(skillModels.isNotEmpty())
        if (specsRequire.isNotEmpty()) {
            binding.tvModel.text = "规格型号：$specsRequire"
        }

        // 承载量
        val capacityRequireCustomized = bean?.jobRequire?.capacityRequireCustomized ?: ""
        val capacityRequireValue = bean?.jobRequire?.capacityRequireValue?.formatDecimal() ?: ""
        val capacityRequireUnitCodeTitle = bean?.jobRequire?.capacityRequireUnitCodeTitle ?: ""
        val capacityRequireUnitCode = bean?.jobRequire?.capacityRequireUnitCode
        // Task units show just the unit title and hide the converted-price and over-capacity rows;
        // layoutCapacity visibility is left as it was.
        if (capacityRequireUnitCode == OptionBean.TASK_UNIT) {
            binding.tvCapacity.text = capacityRequireUnitCodeTitle
            binding.layoutConvertedUnitPrice.setVisibleOrGone(false)
            binding.layoutCapacityExceed.setVisibleOrGone(false)
        } else if (bean?.jobRequire?.capacityRequireUnitCode == OptionBean.CUSTOM_UNIT) {
            binding.tvCapacity.text = capacityRequireCustomized
            binding.layoutCapacity.setVisibleOrGone(capacityRequireCustomized.isNotEmpty())
            binding.layoutConvertedUnitPrice.setVisibleOrGone(false)
            binding.layoutCapacityExceed.setVisibleOrGone(false)
        } else {
            // For all other units the capacity row needs both a value and a unit title.
            binding.layoutCapacity.setVisibleOrGone(capacityRequireValue.isNotEmpty() && capacityRequireUnitCodeTitle.isNotEmpty())

            // 折合单价
            updateConvertedUnitPrice(wholePrice)

            val capacityText =
                capacityRequireValue + EquivalentValueFormatter.formatUnit(capacityRequireUnitCodeTitle)
            // In whole-pricing mode the capacity text goes through bindPriceText with the
            // capacity's bargain flag; otherwise it is set as plain text.
            if (wholePricing) {
                val needBargainCapacity = bean?.jobRequire?.needBargainCapacity
                EquivalentValueFormatter.bindPriceText(
                    binding.tvCapacity,
                    capacityText,
                    needBargainCapacity,
                    true,
                )
            } else {
                binding.tvCapacity.text = capacityText
            }

            val exceedRequiredCapacityPrice =
                bean?.jobRequire?.exceedRequiredCapacityPrice?.formatDecimal() ?: ""
            // 超出报价
            val exceedRequiredCapacityText =
                EquivalentValueFormatter.formatUnit(capacityRequireUnitCodeTitle) ?: ""
            // The over-capacity row needs both a price and a formatted unit. A price of 50 gives
            // "50 元/" followed by the formatted unit, and the tip repeats the required capacity
            // value.
            binding.layoutCapacityExceed.setVisibleOrGone(
                exceedRequiredCapacityPrice.isNotEmpty() && exceedRequiredCapacityText.isNotEmpty()
            )
            binding.tvCapacityExceed.text =
                "$exceedRequiredCapacityPrice 元/$exceedRequiredCapacityText"
            binding.tvCapacityExceedTip.text =
                "超过 $capacityRequireValue ${
                    EquivalentValueFormatter.formatUnit(
                        capacityRequireUnitCodeTitle
                    )
                }后报价"
        }

        // 报价
        if (!wholePricing) {
            // Per-item quote, built only when the whole-pricing flag is off.
            val quoteValues = bean?.jobQuote?.quoteValue?.formatDecimal() ?: ""
            val quoteUnit = bean?.jobQuote?.quoteUnitCodeTitleV2 ?: ""
            val quoteUnitCode = bean?.jobQuote?.quoteUnitCode
            val quoteWorkDuration = bean?.jobQuote?.quoteWorkDuration?.formatDecimal()
            // An empty title or a title of 元 gives 元, a title containing 包干 gives 元包干, and a title that already
            // contains 元/ is used as it is. Any other title gets 元/ in front, so a title of 天
            // becomes 元/天.
            val quoteUnitText =
                if (quoteUnit.isEmpty()) {
                    "元"
                } else if (quoteUnit.contains("包干")) {
                    "元包干"
                } else if (quoteUnit.contains("元/")) {
                    quoteUnit
                } else if (quoteUnit == "元") {
                    "元"
                } else {
                    "元/$quoteUnit"
                }
            // The price row is shown only when a quote value exists; the unit text is still built
            // when it does not.
            binding.layoutPrice.setVisibleOrGone(quoteValues.isNotEmpty())
            val quoteText = quoteValues + quoteUnitText
            val quoteTextNeedBargain = bean?.jobQuote?.needBargain
            // wholePricing is always false on this path.
            EquivalentValueFormatter.bindPriceText(binding.tvPrice, quoteText, quoteTextNeedBargain, wholePricing)
        } else {
            // In whole-pricing mode there is no per-item quote, so the price row is hidden.
            binding.layoutPrice.gone()
        }

        // 备注
        val remark = bean?.jobRequire?.description
        // A null or empty description hides the remark row.
        binding.layoutRemark.setVisibleOrGone(!remark.isNullOrEmpty())
        binding.tvRemark.text = remark
    }

    /**
     * 折合单价
     * 1. 整体计价——使用整体计价的价格
     * 2. 单独计价——报价单位为工日时才使用报价
     */
    fun updateConvertedUnitPrice(wholePrice: BigDecimal?) {
        // In whole-pricing mode the passed price is used. Otherwise wholePrice is ignored, and the
        // stored quote value is used only when its unit code is 工日, else null. Until bindData has
        // run, the stored bean is null and the flag is false.
        val convertedUnitPrice = if (!wholePricing) {
            if (requireAndQuote?.jobQuote?.quoteUnitCode == "工日") {
                requireAndQuote?.jobQuote?.quoteValue
            } else {
                null
            }
        } else {
            wholePrice
        }
        val convertedUnitPriceText = EquivalentValueFormatter.formatConvertedPrice(
            convertedUnitPrice,
            "元/工日",
            requireAndQuote?.jobRequire?.capacityRequireValue,
            requireAndQuote?.jobRequire?.capacityRequireUnitCodeTitle,
            requireAndQuote?.jobRequire?.capacityRequireUnitCode,
        ) ?: ""
        // An empty formatter result, including null, hides the converted-price row.
        binding.layoutConvertedUnitPrice.setVisibleOrGone(convertedUnitPriceText.isNotEmpty())
        binding.tvConvertedUnitPrice.text = convertedUnitPriceText
    }
}
