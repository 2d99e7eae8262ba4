/*
 * Renders a price entry field with a unit selector and an optional free-text unit field, and turns
 * them into a JobQuote. setQuote and the pricingUnits setter both run setUnit, which matches the
 * quote's unit code against the unit list and falls back to the "其它"/"其他" entry or the first unit.
 * updateUnitDisplay then reloads the price bounds, label, input length limit and hint from the
 * selected unit. PriceTextWatcher normalizes typed text against those bounds, and getData,
 * getDayPrice and validateInput read the fields back.
 */
package cn.obbenix.job_hunting.widget

import app.ui.util2.formatDecimal
import app.ext.hideKeyboard
import app.ext.getColorFromRes
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import cn.obbenix.job_hunting.databinding.JobHuntingWholePricingItemBinding
import cn.obbenix.job_hunting.pojo.JobQuote
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.resources.R
import cn.obbenix.ui.dialogs.SelectDialog
import cn.obbenix.ui.weights.form.FormInputPricingUnitItem

import java.math.BigDecimal

import app.ext.gone
import app.ext.makeVisible

class WholePricingItem
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : LinearLayout(context, attrs) {
        private val layoutInflater = LayoutInflater.from(context)

        private val binding: JobHuntingWholePricingItemBinding = JobHuntingWholePricingItemBinding.inflate(layoutInflater, this, true)

        /** 选择的基准单位 */
        private var selectedUnit: UnitBean? = null

        // Re-running setUnit with the stored quote lets the units and the quote arrive in either
        // order; whichever comes second completes the match.
        var pricingUnits: List<UnitBean> = emptyList()
            set(value) {
                field = value
                setUnit(quote)
            }

        // The last quote given to setQuote, kept so a later pricingUnits assignment can match
        // against it.
        private var quote: JobQuote? = null

        private var skillLabel: SkillLabelBean? = null

        // Seeded from the quote's unit code, then overwritten by updateUnitDisplay with the
        // selected unit's code; getDayPrice, getPricingUnit and validateInput branch on it.
        private var unitCode: String? = null

        // Bounds checked by updateUnitDisplay and PriceTextWatcher; they fall back to 0 and 999999
        // when the selected unit has no daily bounds.
        private var minPrice: BigDecimal = 0.toBigDecimal()
        private var maxPrice: BigDecimal = 999999.toBigDecimal()

        // Fires after every text change, including the programmatic setText calls in setUnit and
        // reset, and after a unit is picked in the dialog.
        var onPriceChangedListener: (() -> Unit)? = null

        init {
            orientation = VERTICAL

            setBackgroundColor(getColorFromRes(R.color.bg_f6f6f6))
            // 报价输入框
            val editText: EditText = binding.layoutPricing.editText
            binding.layoutPricing.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The normalizing watcher is added before the notifying watcher below.
            binding.layoutPricing.editText.addTextChangedListener(PriceTextWatcher(editText, this))
            binding.layoutPricing.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        onPriceChangedListener?.invoke()
                    }
                }
            )

            // 报价单位点击事件
            binding.layoutPricing.unit.setOnClickListener {
                hideKeyboard()
                // The dialog is only shown when the unit list is non-empty and the context is a
                // FragmentActivity.
                showUnitDialog()
            }
        }

        // With a null quote, only the first-unit fallback at the end runs.
        private fun setUnit(jobQuote: JobQuote?) {
            if (jobQuote != null) {
                binding.layoutPricing.editText.setText(EquivalentValueFormatter.formatValue(jobQuote.quoteValue))
                if (!jobQuote.quoteUnitCodeTitleV2.isNullOrEmpty()) {
                    binding.layoutPricing.unit.text = jobQuote.quoteUnitCodeTitleV2
                }

                // 尝试根据代码精确匹配
                pricingUnits.forEach { it.isSelected = false }
                // isSelected is cleared on every unit first because the UnitBean objects are
                // mutated in place, so stale flags from an earlier call would otherwise remain.
                selectedUnit = pricingUnits.firstOrNull { it.code == jobQuote.quoteUnitCode }

                // 如果无法根据代码匹配，但是有自定义单位名称，尝试反向匹配“其它”选项
                if (selectedUnit == null && !jobQuote.fillQuoteUnit.isNullOrEmpty()) {
                    // A quote whose code matches no unit but has a custom unit name is mapped to
                    // the "其它"/"其他" entry.
                    selectedUnit = pricingUnits.firstOrNull { it.code == "其它" || it.code == "其他" }
                }

                selectedUnit?.isSelected = true
                updateUnitDisplay()

                // The custom name is restored whenever the quote has one, even if the matched unit
                // is not the custom entry.
                jobQuote.fillQuoteUnit?.let { binding.layoutPricingUnit.editText.setText(it) }
            }

            // 如果所有尝试都失败，且仍未选中任何单位，则强制选择第一个
            if (selectedUnit == null && pricingUnits.isNotEmpty()) {
                // Reached when the quote is null, or when neither code nor custom-name matching
                // found a unit.
                selectedUnit = pricingUnits[0]
                selectedUnit?.isSelected = true
                updateUnitDisplay()
            }
        }

        /**
         * 获取投标信息
         */
        fun getData(): JobQuote {
            val quoteValue: BigDecimal?
            val quoteUnitCode: String?
            val quoteUnitCodeTitle: String?
            val fillQuoteUnit: String?
            val price = binding.layoutPricing.editText.text.toString()
            // An empty price or no selected unit yields a quote with every unit field null. A
            // non-numeric price still takes this branch, with quoteValue null.
            if (price.isNotEmpty() && selectedUnit != null) {
                quoteValue = price.toBigDecimalOrNull()
                quoteUnitCode = selectedUnit?.code
                // Uses the label composed by updateUnitDisplay, such as "元包干", for both title
                // fields.
                quoteUnitCodeTitle = binding.layoutPricing.unit.text.toString()
                fillQuoteUnit =
                    if (quoteUnitCode == "其它" || quoteUnitCode == "其他") {
                        binding.layoutPricingUnit.editText.text.toString()
                    } else {
                        null
                    }
            } else {
                quoteValue = null
                quoteUnitCode = null
                quoteUnitCodeTitle = null
                fillQuoteUnit = null
            }
            return JobQuote(
                quoteUnitCode = quoteUnitCode,
                quoteUnitCodeTitle = quoteUnitCodeTitle,
                quoteUnitCodeTitleV2 = quoteUnitCodeTitle,
                fillQuoteUnit = fillQuoteUnit,
                quoteValue = quoteValue,
                skillCode = skillLabel?.code
            )
        }

        /**
         * 单项报价，只有元/工日有
         */
        /** A custom or task workload unit has no day price to divide (the requirement dialog's capacity tip). */
        fun setCustomOrTaskUnit(isCustom: Boolean) {
            isCustomOrTaskUnit = isCustom
        }
        // Checked first in getDayPrice, so it overrides the unit code.
        private var isCustomOrTaskUnit = false

        fun getDayPrice(): BigDecimal? {
            val price = binding.layoutPricing.editText.text.toString()
            if (isCustomOrTaskUnit) return null
            // Only the "工日" unit yields a day price; for example, "350" under that unit gives 350,
            // and under any other unit it gives null.
            return if (price.isNotEmpty() && unitCode == "工日") {
                price.toBigDecimalOrNull()
            } else {
                null
            }
        }

        // The trimmed custom name is returned only while the selected unit is the custom entry,
        // otherwise null.
        fun getPricingUnit(): String? {
            return binding.layoutPricingUnit.editText
                .text
                ?.toString()
                ?.trim()
                .takeIf { !it.isNullOrEmpty() && (unitCode == "其它" || unitCode == "其他") }
        }

        fun getPricingUnitView(): FormInputPricingUnitItem {
            return binding.layoutPricingUnit
        }

        /**
         * 校验输入内容
         * @return 错误提示，没有错误时为null
         */
        fun validateInput(): String? {
            var pricingError: String? = null
            // Empty or non-numeric text marks the price field in error. A range error set earlier
            // by the watcher also stays, so hasError below covers both.
            if (binding.layoutPricing.editText.text.toString().toDoubleOrNull() == null) {
                binding.layoutPricing.showError(true, "请输入报价")
            }
            if (binding.layoutPricing.hasError()) {
                pricingError = binding.layoutPricing.errorText
            }

            if (unitCode == "其它" || unitCode == "其他") {
                val unitName =
                    binding.layoutPricingUnit.editText.text?.toString()
                if (unitName.isNullOrEmpty()) {
                    binding.layoutPricingUnit.showError(true, "请输入报价单位")
                }
                // 报价的错误优先
                if ((unitName.isNullOrEmpty() || binding.layoutPricingUnit.isError) && pricingError.isNullOrEmpty()) {
                    // The unit-name error is returned only when the price has none, so the price
                    // error always takes precedence.
                    pricingError = binding.layoutPricingUnit.errorText
                }
            }
            return pricingError
        }

        /**
         * 重置UI
         */
        fun reset() {
            // Clearing the text also triggers both watchers, so onPriceChangedListener fires.
            binding.layoutPricing.editText.setText("")

            pricingUnits.forEach { it.isSelected = false }
            if (pricingUnits.isNotEmpty()) {
                // Like setUnit's fallback, reset reselects the first unit; the custom unit text is
                // left as it was.
                selectedUnit = pricingUnits[0]
                selectedUnit?.isSelected = true
                updateUnitDisplay()
            }
        }

        /**
         * 设置报价
         */
        fun setQuote(
            jobQuote: JobQuote?,
            skillLabelBean: SkillLabelBean? = null,
        ) {
            quote = jobQuote
            skillLabel = skillLabelBean
            // Seeds unitCode before matching so the code-based getters work even if no unit
            // matches.
            unitCode = jobQuote?.quoteUnitCode
            setUnit(jobQuote)
        }

        // The custom unit field is hidden first and only reshown for the custom entry.
        private fun updateUnitDisplay() {
            // 先隐藏报价单位输入框
            binding.layoutPricingUnit.gone()

            selectedUnit?.let { unit ->
                minPrice = unit.dailyMinUnitPrice ?: 0.toBigDecimal()
                maxPrice = unit.dailyMaxUnitPrice ?: 999999.toBigDecimal()
                // 如果是“其它”选项，显示输入框
                val unitText = when (unit.code) {
                    "其它", "其他" -> {
                        binding.layoutPricingUnit.makeVisible()
                        // For the custom entry, the label is the unit's item text itself, with no
                        // "元/" prefix.
                        unit.getItem().toString()
                    }

                    "LUMP" -> "元包干"

                    else -> "元/${unit.getItem() ?: ""}"
                }

                binding.layoutPricing.unit.text = unitText
                // Keeps unitCode in step with the selected unit, so getDayPrice and validation
                // follow dialog picks.
                unitCode = unit.code
            }
            val price = binding.layoutPricing.editText.text.toString()
            // Rechecks the current price against the new bounds, because switching units can move
            // an existing value into or out of range. Non-numeric text clears the error.
            price.toFloatOrNull()?.let {
                binding.layoutPricing.showError(
                    it < minPrice.toDouble() || it > maxPrice.toDouble(),
                    "请输入正确的报价"
                )
            } ?: kotlin.run {
                binding.layoutPricing.showError(
                    false,
                    "请输入正确的报价"
                )
            }
            // 设置最大输入长度
            val maxPriceText = maxPrice.formatDecimal(maximum = 2)
            // Thousands separators are dropped before counting; for example, a formatted text of
            // "999,999" gives a limit of 6 characters.
            val maxLength = if (maxPriceText.contains(",")) maxPriceText.replace(",", "").length else maxPriceText.length
            binding.layoutPricing.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            // The hint shows the allowed range as min～max.
            binding.layoutPricing.editText.setHint("$minPrice～$maxPrice")
        }

        /**
         * 报价单位选择
         */
        private fun showUnitDialog() {
            if (pricingUnits.isEmpty()) return

            (context as? FragmentActivity)?.let {
                val fragment =
                    SelectDialog {
                        // A selection that is not a UnitBean leaves selectedUnit null.
                        // updateUnitDisplay then keeps the old label and bounds but still rechecks
                        // the price.
                        selectedUnit = it as? UnitBean
                        updateUnitDisplay()
                        onPriceChangedListener?.invoke()
                    }
                fragment.arguments =
                    Bundle().apply {
                        putString("title", "选择报价单位")
                        // A copy of the list is passed as a Serializable ArrayList. The callback
                        // assigns selectedUnit without touching isSelected flags.
                        putSerializable("list", ArrayList(pricingUnits))
                    }
                it.supportFragmentManager
                    .beginTransaction()
                    .add(fragment, SelectDialog::class.simpleName)
                    .commit()
            }
        }

        /**
         * 报价输入过滤
         */
        private class PriceTextWatcher(val editText: EditText, val item: WholePricingItem) : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Each setText below re-enters this watcher with the new text, so one edit may be
                // normalized over several nested calls.
                val temp = editText.text.toString()
                if (temp == " ") {
                    editText.setText("")
                    editText.setSelection(editText.text.length)
                } else if (temp == "00") {
                    editText.setText("0")
                    editText.setSelection(editText.text.length)
                } else if (temp.startsWith("0") && temp.length > 1 && !temp.contains(".")) {
                    editText.setText(temp.substring(1))
                    editText.setSelection(editText.text.length)
                } else if (temp == ".") {
                    // A lone "." becomes "0.".
                    editText.setText("0.")
                    editText.setSelection(editText.text.length)
                } else if (temp.contains(".")) {
                    val s = temp.substring(temp.indexOf(".") + 1)
                    if (s.length > 2) {
                        // More than two fraction digits drops the last character, for example
                        // "1.234" becomes "1.23".
                        editText.setText(temp.subSequence(0, temp.length - 1))
                        editText.setSelection(editText.text.length)
                    }
                }
                // The range check uses temp, the text read before any rewrite above. Unparsable
                // text clears the error instead of setting it.
                temp.toDoubleOrNull()
                    ?.let {
                        if (it < item.minPrice.toDouble() || it > item.maxPrice.toDouble()) {
                            item.binding.layoutPricing.showError(true, "请输入正确报价")
                        } else {
                            item.binding.layoutPricing.showError(false, "请输入正确报价")
                        }
                    } ?: kotlin.run { item.binding.layoutPricing.showError(false, "请输入正确报价") }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }
