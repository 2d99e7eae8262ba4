/*
 * Defines a form row that captures a job quote: a price, a pricing unit picked from pricingUnits,
 * a free-text unit for the "其它"/"其他" codes, and an optional accept-bargaining choice with a
 * min/max range. Assign pricingUnits before bindQuote, because setUnit searches that list;
 * bindQuote also supplies the FragmentManager the unit dialog needs. Price edits, accept/decline
 * clicks and range edits all end in validatePriceRange, which stores hasBargainError for
 * getPriceErrorMessage. The data getter rebuilds a JobQuote from the current view state each time
 * it is read. The shared flags needBargain, isCustomOrTaskUnit, selectedUnit and unitCode tie
 * these paths together.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import cn.obbenix.job_hunting.databinding.JobHuntingItemPricingBinding
import cn.obbenix.job_hunting.pojo.JobQuote
import cn.obbenix.job_hunting.pojo.MultiItemBean
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.utils.setTitles
import cn.obbenix.resources.R
import cn.obbenix.ui.dialogs.SelectDialog
import cn.obbenix.ui.weights.form.FormInputPricingUnitItem
import java.math.BigDecimal
import validation.InputValidator
import app.ext.gone
import app.ext.makeVisible

class PricingItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Unit whose code goes into data; it is set by setUnit and by the unit dialog.
     */
    private var selectedUnit: UnitBean? = null
    private var skillLabel: SkillLabelBean? = null
    private var jobQuote: JobQuote? = null
    private var fragmentManager: FragmentManager? = null
    var pricingUnits: List<UnitBean> = emptyList()
    /**
     * Code of the shown unit, seeded by bindQuote and then kept in step by updatePricingUnitView;
     * dayPrice, pricingUnit and getPriceErrorMessage read it.
     */
    private var unitCode: String? = null
    /**
     * When true, the bargain views stay hidden and data reports needBargain as null.
     */
    private var isCustomOrTaskUnit: Boolean = false
    private var isModifyRecruit: Boolean = false
    /**
     * Gates validatePriceRange; when false, the range is not checked at all.
     */
    private var needBargain = false
    /**
     * Result of the last validatePriceRange call, read by getPriceErrorMessage.
     */
    private var hasBargainError = false
    var onPriceChangedListener: (() -> Unit)? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: JobHuntingItemPricingBinding =
        JobHuntingItemPricingBinding.inflate(inflater, this)
    /**
     * Order matters: index 0 means accept and index 1 means decline, both in the click handler and
     * in data.
     */
    private val acceptOptions: List<MultiItemBean> = listOf(
        MultiItemBean("接受"),
        MultiItemBean("不接受")
    )

    init {
        orientation = VERTICAL
        setBackgroundColor(resolveColor(R.color.bg_f6f6f6))

        binding.tvBargainRangeTitle.setTitles("允许工人议价范围", "（选填）")

        binding.layoutPricing.apply {
            editText.inputType= EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
            // On each validated edit the error state is updated and listeners are notified first.
            // Custom or task units then hide bargaining. A valid number shows the accept row and
            // rechecks the range. An invalid or empty price calls hideBargainViews, which also
            // clears the accept choice and the range.
            InputValidator.setupNumberInput(editText) { hasError ->
                binding.layoutPricing.setErrorState(
                    hasError ,
                    "请输入0~999,999内的数字"
                )
                onPriceChangedListener?.invoke()
                if (isCustomOrTaskUnit) {
                    hideBargainViews()
                    return@setupNumberInput
                }

                val currentPrice = editText.text.toString().toDoubleOrNull()
                if (!hasError && currentPrice != null) {
                    hideBargainSection(checkPricingValue = false)
                    validatePriceRange()
                } else {
                    hideBargainViews()
                }
            }
        }


        binding.layoutPricing.unit.setOnClickListener {
            hideKeyboard()
            showUnitDialog()
        }

        // Decline is preselected until bindQuote restores a saved choice.
        acceptOptions[1].isSelected = true
        binding.layoutAcceptBargain.setData(acceptOptions)
        binding.layoutAcceptBargain.setErrorTip("请选择是否接受工人议价")
        // Choosing decline clears min and max first, and their watchers revalidate with the old
        // flag. The final validatePriceRange call then recomputes hasBargainError for the new
        // choice.
        binding.layoutAcceptBargain.onItemClickListener = { index ->
            binding.layoutAcceptBargain.setError(false)
            val shouldNeedBargain = index == 0
            if (!shouldNeedBargain) {
                clearBargainPrices()
            }
            needBargain = shouldNeedBargain
            updateBargainVisibility(shouldNeedBargain)
            validatePriceRange()
        }

        binding.etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePriceRange()
            }
        })

        binding.etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePriceRange()
            }
        })

        // These fields get InputValidator's number handling with no error callback; range errors
        // come only from validatePriceRange.
        InputValidator.setupNumberInput(binding.etMinPrice)
        InputValidator.setupNumberInput(binding.etMaxPrice)
    }

    /**
     * Price and unit code are reported only when the price text is non-empty and a unit is
     * selected. Example: price "120" with an "其它" unit and free text "方" gives quoteUnitTitle
     * "元/方" and fillQuoteUnit "方". Without both, the title is null.
     */
    val data: JobQuote
        get() {
            val priceText = binding.layoutPricing.editText.text.toString()
            val hasUnitData = priceText.isNotEmpty() && selectedUnit != null

            // Non-numeric price text yields a null quoteValue while the unit code is still
            // reported.
            val price = if (hasUnitData) priceText.toBigDecimalOrNull() else null
            val quoteUnitCode = if (hasUnitData) selectedUnit?.code else null
            var quoteUnitTitle: String? = binding.layoutPricing.unit.text.toString()
            var fillQuoteUnitTitle: String? = null

            if (hasUnitData && (quoteUnitCode == "其它" || quoteUnitCode == "其他")) {
                fillQuoteUnitTitle = binding.layoutPricingUnit.editText.text.toString()
                quoteUnitTitle = "元/${fillQuoteUnitTitle}"
            } else if (!hasUnitData) {
                quoteUnitTitle = null
            }

            // Read from the option flags, not the needBargain field. If no option is selected
            // (indexOfFirst gives -1, for example after hideBargainViews), the result is null.
            val needBargain = if (!isCustomOrTaskUnit) {
                when (acceptOptions.indexOfFirst { it.isSelected }) {
                    0 -> true
                    1 -> false
                    else -> null
                }
            } else null

            // Range values are sent only when bargaining is accepted; unparsable text becomes
            // null.
            val bargainMinPrice = if (needBargain == true) {
                binding.etMinPrice.text.toString().toBigDecimalOrNull()
            } else null

            val bargainMaxPrice = if (needBargain == true) {
                binding.etMaxPrice.text.toString().toBigDecimalOrNull()
            } else null

            return JobQuote(
                skillLabelCode = skillLabel?.code,
                needBargain = needBargain,
                bargainMinPrice = bargainMinPrice,
                bargainMaxPrice = bargainMaxPrice,
                quoteUnitCode = quoteUnitCode,
                quoteUnitTitle = quoteUnitTitle,
                quoteUnitCodeTitleV2 = quoteUnitTitle,
                quoteValue = price,
                fillQuoteUnit = fillQuoteUnitTitle
            )
        }

    /**
     * Non-null only while the unit code is "工日" and the price text parses.
     */
    val dayPrice: BigDecimal?
        get() {
            val priceText = binding.layoutPricing.editText.text.toString()
            return if (priceText.isNotEmpty() && unitCode == "工日") {
                priceText.toBigDecimalOrNull()
            } else null
        }

    /**
     * Returns the trimmed free-text unit, but only for the "其它"/"其他" codes; blank text gives null.
     */
    val pricingUnit: String?
        get() {
            val unit = binding.layoutPricingUnit.editText.text?.toString()?.trim()
            return if (unit.isNullOrEmpty() || (unitCode != "其它" && unitCode != "其他")) null else unit
        }

    fun getPricingUnitView(): FormInputPricingUnitItem = binding.layoutPricingUnit

    /**
     * Restores the price, the unit label and the selected unit from a quote. Every unit's
     * isSelected is cleared so that only one stays marked. A quote with fillQuoteUnit but no
     * matching code falls back to the "other" unit. If nothing matches, including a null quote,
     * the first unit is used.
     */
    private fun setUnit(jobQuote: JobQuote?) {
        jobQuote?.let {
            binding.layoutPricing.editText.setText(EquivalentValueFormatter.format(it.quoteValue))
            if (!it.quoteUnitCodeTitleV2.isNullOrEmpty()) {
                binding.layoutPricing.unit.text = it.quoteUnitCodeTitleV2
            }

            pricingUnits.forEach { unit -> unit.isSelected = false }
            selectedUnit = pricingUnits.find { unit -> unit.code == it.quoteUnitCode }

            if (selectedUnit == null && !it.fillQuoteUnit.isNullOrEmpty()) {
                selectedUnit = pricingUnits.find { unit ->
                    unit.code == "其它" || unit.code == "其他"
                }
            }

            selectedUnit?.isSelected = true
            // This rewrites the label set above and overwrites unitCode with the selected unit's
            // code.
            updatePricingUnitView()

            // Set after updatePricingUnitView, which is what makes the free-text row visible for
            // "other" units.
            it.fillQuoteUnit?.let { unit ->
                binding.layoutPricingUnit.editText.setText(unit)
            }
        }

        if (selectedUnit == null && pricingUnits.isNotEmpty()) {
            selectedUnit = pricingUnits[0]
            selectedUnit?.isSelected = true
            updatePricingUnitView()
        }
    }

    /**
     * Returns true without touching any views when bargaining is off. Returns false and leaves the
     * views as they are when the price does not parse. An empty min or max parses to null and
     * passes. Example: price 100 with min 120 fails the min check; adding max 80 also fails the
     * max check, and both messages are joined by a newline.
     */
    fun validatePriceRange(): Boolean {
        if (!needBargain) {
            hasBargainError = false
            return true
        }

        val currentPriceText = binding.layoutPricing.editText.text.toString()
        val unitPrice = currentPriceText.toDoubleOrNull() ?: return false
        val minPrice = binding.etMinPrice.text.toString().toDoubleOrNull()
        val maxPrice = binding.etMaxPrice.text.toString().toDoubleOrNull()

        val errorBuilder = StringBuilder()
        val formattedPrice = BigDecimal(currentPriceText).formatDecimal()
        val minErrorText = "请输入0~${formattedPrice}内的数字"
        val maxErrorText = "请输入$formattedPrice~999,999内的数字"

        var minError = false
        if (minPrice != null && (minPrice < 0 || minPrice > unitPrice)) {
            errorBuilder.append(minErrorText)
            minError = true
        }

        var maxError = false
        if (maxPrice != null && (maxPrice < unitPrice || maxPrice > 999999)) {
            if (errorBuilder.isNotEmpty()) errorBuilder.append("\n")
            errorBuilder.append(maxErrorText)
            maxError = true
        }

        // All styling is reset to normal first, so errors from an earlier call are cleared before
        // new ones are applied.
        binding.etMinPrice.setTextColor(resolveColor(R.color.text_e5000000))
        binding.etMaxPrice.setTextColor(resolveColor(R.color.text_e5000000))

        binding.dividerBottom.setBackgroundColor(resolveColor(R.color.text_14000000))
        binding.dividerBottom.makeVisible()
        binding.tvBargainErrorTip.gone()
        binding.tvBargainErrorTip.text = errorBuilder
        hasBargainError = false

        if (minError || maxError) {
            binding.dividerBottom.setBackgroundColor(resolveColor(R.color.text_FF4E47))
            binding.dividerBottom.makeVisible()
            binding.tvBargainErrorTip.makeVisible()
            hasBargainError = true
        }

        if (minError) {
            binding.etMinPrice.setTextColor(resolveColor(R.color.text_FF4E47))
        }
        if (maxError) {
            binding.etMaxPrice.setTextColor(resolveColor(R.color.text_FF4E47))
        }

        return !minError && !maxError
    }

    /**
     * Marks a missing or non-numeric price with "请输入报价". The price error takes precedence. Next
     * comes the free-text unit error for "other" units. The generic "请输入正确值" is returned only when
     * the only problem is the bargain range. It returns null when nothing is wrong.
     */
    fun getPriceErrorMessage(): String? {
        val currentPrice = binding.layoutPricing.editText.text.toString().toDoubleOrNull()
        if (currentPrice == null) {
            binding.layoutPricing.setErrorState(true,"请输入报价")
        }

        var pricingError = if (currentPrice == null || binding.layoutPricing.hasError()) {
            binding.layoutPricing.errorText
        } else null

        if (unitCode == "其它" || unitCode == "其他") {
            val unitText = binding.layoutPricingUnit.editText.text?.toString()
            if (unitText.isNullOrEmpty()) {
                binding.layoutPricingUnit.showError(true,"请输入报价单位")
            }
            if ((unitText.isNullOrEmpty() || binding.layoutPricingUnit.hasError()) && pricingError.isNullOrEmpty()) {
                pricingError = binding.layoutPricingUnit.errorText
            }
        }

        // Asks the accept row to check its own selection; the result is not used in the returned
        // message.
        binding.layoutAcceptBargain.checkSelection()

        return when {
            hasBargainError && pricingError.isNullOrEmpty() -> "请输入正确值"
            else -> pricingError
        }
    }

    fun clearBargainPrices() {
        binding.etMinPrice.setText(null)
        binding.etMaxPrice.setText(null)
    }

    /**
     * Besides hiding the rows, it deselects both options so data reports null, and it clears the
     * range. The watchers then revalidate before needBargain is reset to false.
     */
    fun hideBargainViews() {
        binding.layoutBargain.gone()
        binding.layoutAcceptBargain.gone()
        binding.dividerAcceptBargain.gone()
        binding.layoutBargainRange.gone()
        acceptOptions.forEach { it.isSelected = false }
        binding.layoutAcceptBargain.setData(acceptOptions)
        clearBargainPrices()
        needBargain = false
    }

    /**
     * Order matters: the state is stored first, then setUnit runs, then the bargain choice is
     * restored. A null quote leaves the bargain views and the preselected decline untouched.
     */
    fun bindQuote(
        fragmentManager: FragmentManager,
        jobQuote: JobQuote?,
        skillLabel: SkillLabelBean?,
        isModifyRecruit: Boolean,
        isCustomOrTaskUnit: Boolean
    ) {
        this.fragmentManager = fragmentManager
        this.isCustomOrTaskUnit = isCustomOrTaskUnit
        this.jobQuote = jobQuote
        this.skillLabel = skillLabel
        this.isModifyRecruit = isModifyRecruit
        this.unitCode = jobQuote?.quoteUnitCode

        setUnit(jobQuote)

        jobQuote?.let {
            needBargain = it.needBargain ?: false

            // 重置选择
            acceptOptions.forEach { option -> option.isSelected = false }

            when (it.needBargain) {
                true -> acceptOptions[0].isSelected = true
                false -> acceptOptions[1].isSelected = true
                else -> {}
            }

            // When modifying, the bargain rows show at once instead of waiting for a price edit.
            if (isModifyRecruit) {
                binding.layoutBargain.makeVisible()
                binding.layoutAcceptBargain.makeVisible()
                binding.layoutBargainRange.makeVisible()
            }

            binding.layoutAcceptBargain.setData(acceptOptions)
            // These setText calls fire the range watchers, so the restored range is validated
            // against the restored needBargain.
            binding.etMinPrice.setText(EquivalentValueFormatter.format(it.bargainMinPrice))
            binding.etMaxPrice.setText(EquivalentValueFormatter.format(it.bargainMaxPrice))

            updateBargainVisibility(needBargain)

            // Custom or task units override everything restored above and reset the bargain state.
            if (isCustomOrTaskUnit) {
                hideBargainViews()
            }
        }
    }

    /**
     * The free-text row is hidden first and shown again only for the "其它"/"其他" codes. "LUMP" shows
     * "元包干", the "other" codes show only the unit name, and any other code shows "元/" plus the
     * name.
     */
    private fun updatePricingUnitView() {
        binding.layoutPricingUnit.gone()
        selectedUnit?.let { unit ->
            val unitTitle = when (unit.code) {
                "LUMP" -> "元包干"
                "其它", "其他" -> {
                    binding.layoutPricingUnit.makeVisible()
                    "${unit.name}"
                }
                else -> "元/${unit.name}"
            }
            binding.layoutPricing.unit.text = unitTitle
            unitCode = unit.code
        }
    }

    /**
     * Makes the bargain and accept rows visible. With checkPricingValue true, it does nothing
     * unless the price text parses as a number.
     */
    fun hideBargainSection(checkPricingValue: Boolean = false) {
        val priceValue = binding.layoutPricing.editText.text.toString().toDoubleOrNull()
        if (checkPricingValue && priceValue == null) return

        binding.layoutBargain.makeVisible()
        binding.layoutAcceptBargain.makeVisible()
        binding.dividerAcceptBargain.makeVisible()
    }

    /**
     * Switching to a custom or task unit hides and resets bargaining; switching back shows it only
     * if a numeric price is already entered.
     */
    fun setCustomOrTaskUnit(isCustom: Boolean) {
        isCustomOrTaskUnit = isCustom
        if (isCustom) {
            hideBargainViews()
        } else {
            hideBargainSection(checkPricingValue = true)
        }
    }

    /**
     * The accept divider is shown either way; the range row appears only for true, and null is
     * handled like false.
     */
    private fun updateBargainVisibility(isAcceptBargain: Boolean?) {
        if (isAcceptBargain == true) {
            binding.dividerAcceptBargain.makeVisible()
            binding.layoutBargainRange.makeVisible()
            binding.dividerBottom.makeVisible()
        } else {
            binding.dividerAcceptBargain.makeVisible()
            binding.layoutBargainRange.gone()
        }
    }

    /**
     * Does nothing when there are no units. The dialog receives a copied ArrayList of the units. A
     * picked item that is not a UnitBean leaves selectedUnit null, and the label is then kept. The
     * dialog is added only after bindQuote has supplied a FragmentManager.
     */
    private fun showUnitDialog() {
        if (pricingUnits.isEmpty()) return

        SelectDialog { item ->
            selectedUnit = item as? UnitBean
            updatePricingUnitView()
            onPriceChangedListener?.invoke()
        }.apply {
            arguments = Bundle().apply {
                putString("title", "选择报价单位")
                putSerializable("list", ArrayList(pricingUnits))
            }
        }.also { dialog ->
            fragmentManager?.beginTransaction()?.add(
                dialog,
                SelectDialog::class.simpleName
            )?.commit()
        }
    }
}
