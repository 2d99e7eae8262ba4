/*
 * Bottom-sheet dialog that collects a bargain price, a daily production figure and a reason, then
 * sends them to BargainDialogViewModel. Its arguments are read lazily by key, and bargainType
 * picks the field labels, the success toast and which of four submit calls runs. initView first
 * subscribes to side effects, then builds the views and the click listeners. Validators on the
 * price and production inputs update the sure button and an equivalent-value line after each edit.
 * A Finished effect calls dismissListener and then closes the dialog.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.job_hunting.R
import intent.BargainSideEffect as Effect
import cn.obbenix.job_hunting.databinding.JobHuntingDialogBargainBinding
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.viewmodel.BargainDialogViewModel
import cn.obbenix.services.flowex.observe
import app.ext.gone
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.makeVisible
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import validation.InputValidator
import app.ui2.readBoolean
import app.ui2.readSerializable
import app.ui2.readString
import app.ui.util2.formatDecimal
import java.math.BigDecimal

/**
 * 议价弹窗
 */
class BargainDialog(
    private val dismissListener: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment<JobHuntingDialogBargainBinding>() {

    /**
     * A missing "type" falls back to 0, which selects the submitBargainCounter path and shows the
     * success toast on Finished.
     */
    private val bargainTypeLazy = lazy {
        getInt("type", 0)
    }
    private val bargainIdLazy = lazy { readSerializable<Long>("bargainId") }
    private val jobIdLazy = lazy { readSerializable<Long>("jobId") }
    private val versionLazy = lazy { readSerializable<Int>("jobVersion") }
    private val jobRequireIdLazy = lazy { readSerializable<Long>("jobRequireId") }
    private val skillNameLazy = lazy { readString("skillName") }
    private val priceUnitLazy = lazy { readString("priceUnit") }
    private val priceValueLazy = lazy<BigDecimal?> { readSerializable("priceValue") }

    /**
     * Falls back to priceValue when "originalPrice" is absent, so reading this also forces
     * priceValueLazy.
     */
    private val originalPriceLazy = lazy<BigDecimal?> { readSerializable("originalPrice") ?: priceValue }

    private val maxPriceLazy = lazy<BigDecimal?> { readSerializable("maxPriceValue") }

    private val minPriceLazy = lazy<BigDecimal?> { readSerializable("minPriceValue") }

    private val productionUnitLazy = lazy { readString("productionUnit") }
    private val productionValueLazy = lazy<BigDecimal?> { readSerializable("productionValue") }

    /**
     * Falls back to productionValue when "originalProductionValue" is absent.
     */
    private val originalProductLazy = lazy<BigDecimal?> { readSerializable("originalProductionValue") ?: productionValue }

    private val hasPriceLazy = lazy { readBoolean("hasPrice") }
    private val hasProductionLazy = lazy { readBoolean("hasProduction") }

    /**
     * The owner is the dialog itself, and LazyThreadSafetyMode.NONE skips locking on first access.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    /**
     * The view model is scoped to this dialog's own ViewModelStore. The empty extras and the
     * fragment's own factory are used only if the owner does not provide defaults.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = BargainDialogViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    private val viewModel by viewModelLazy

    private val bargainType: Int by bargainTypeLazy
    private val bargainId: Long? by bargainIdLazy
    private val jobId: Long? by jobIdLazy
    private val jobVersion: Int? by versionLazy
    private val jobRequireId: Long? by jobRequireIdLazy
    private val skillName: String? by skillNameLazy
    private val priceUnit: String? by priceUnitLazy
    private val priceValue: BigDecimal? by priceValueLazy
    private val maxPriceValue: BigDecimal? by maxPriceLazy
    private val minPriceValue: BigDecimal? by minPriceLazy
    private val productionUnit: String? by productionUnitLazy
    private val productionValue: BigDecimal? by productionValueLazy
    private val originalPrice: BigDecimal? by originalPriceLazy
    private val originalProductionValue: BigDecimal? by originalProductLazy
    private val hasPrice: Boolean by hasPriceLazy
    private val hasProduction: Boolean by hasProductionLazy

    override fun getLayout(): Int = R.layout.job_hunting_dialog_bargain


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Side effects go to handleEffect with CREATED as the repeat state; this runs before the
        // views are set up.
        viewModel.observe(this, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        // 设置UI组件
        setupViews()
        // 绑定事件监听器
        bindClickListeners()
    }

    /**
     * Dismiss only hides the loading indicator; the dialog itself closes only on Finished or
     * through the close button.
     */
    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.Loading -> {
                showLoading()
            }

            is Effect.ShowError -> {
                showAppToast(effect.message)
            }

            is Effect.Dismiss -> {
                hideLoading()
            }

            is Effect.SensitiveWords -> {
                // A missing "reason" key counts as valid, so only an explicit false puts the
                // reason box into its error state.
                val isValid = effect.map["reason"] ?: true
                binding.layoutReason.isError = !isValid
            }

            is Effect.Finished -> {
                // 发起议价成功
                if (bargainType == 0 || bargainType == 3) {
                    showAppToast("你已成功发送议价，请等待老板审核")
                }
                // The listener runs before dismiss(), so callers are told of success while the
                // dialog is still attached.
                dismissListener?.invoke()
                dismiss()
            }

            else -> {}
        }
    }

    private fun setupViews() {

        with(binding) {
            // 设置弹窗标题
            if (bargainType == 2) {
                tvTitle.text = "我要还价"
                tvTip.gone()
                tvSkillName.text = skillName
                layoutExpectPrice.title.text = "招工价格"
                layoutExpectProduction.title.text = "产能要求"
            } else {
                tvTitle.text = skillName
                tvTip.makeVisible()
                tvSkillName.gone()
                layoutExpectPrice.title.text = "期望价格"
                layoutExpectProduction.title.text = "期望每日工作量"
            }


            // The production field appears only when hasProduction is true and a productionValue
            // exists. Otherwise it is hidden, and both isInputValid and updateUniPrice then ignore
            // it.
            if (hasProduction) {
                if (productionValue != null) {
                    layoutExpectProduction.makeVisible()
                    layoutExpectProduction.editText.hint = productionValue?.formatDecimal()
                    layoutExpectProduction.unit.text = formatCapacityUnit(productionUnit)

                    layoutExpectProduction.editText.inputType =
                        InputType.TYPE_CLASS_NUMBER or
                                InputType.TYPE_NUMBER_FLAG_DECIMAL

                    // Accepted range is 0.1 to 999999.00. Each validation result updates the
                    // field's error, then the button, then the equivalent line.
                    InputValidator.bindInput(layoutExpectProduction.editText, minValue = 0.1, maxValue = 999999.00) { isValid ->
                        layoutExpectProduction.setError(isValid)
                        updateSureButtonState()
                        updateUniPrice()
                    }
                } else {
                    layoutExpectProduction.gone()
                }
            } else {
                layoutExpectProduction.gone()
            }

            if (hasPrice) {
                // 只显示单位
                layoutExpectPrice.unit.text = this@BargainDialog.priceUnit

                // 设置输入框的输入类型为仅数字和小数点


                layoutExpectPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL

                // Missing bounds default to 0.0 and 999999.0. For example, minPriceValue 50 with
                // no max gives an accepted range of 50 to 999999, and the same numbers appear in
                // the range message.
                val minPrice = minPriceValue ?: BigDecimal("0.0")
                val maxPrice = maxPriceValue ?: BigDecimal("999999.0")
                val min = minPrice.formatDecimal()
                val max = maxPrice.formatDecimal()
                layoutExpectPrice.setErrorText(false, "允许议价的范围为" + min + "-" + max + "元")


                // 设置占位符
                layoutExpectPrice.editText.hint = priceValue?.formatDecimal()


                // The same bounds feed the validator as doubles, with an extra cap of 999999.0 on
                // the input.
                InputValidator.bindInput(layoutExpectPrice.editText, minValue = minPrice.toDouble(), maxValue = maxPrice.toDouble(), maxInteger = 999999.0) { isValid ->
                    layoutExpectPrice.setError(isValid)
                    updateSureButtonState()
                    updateUniPrice()
                }
            } else {
                // With the price field hidden, updateUniPrice uses originalPrice for the price
                // side.
                layoutExpectPrice.gone()
            }


            // Type 2 offers preset reason tags: one for price only when hasPrice is true, and one
            // for production only when hasProduction is true. If both are false, the tag list is
            // empty.
            if (bargainType == 2) {
                val tags = mutableListOf<String>()
                if (hasPrice)
                    tags.add("报价偏高")
                if (hasProduction)
                    tags.add("产能偏低")
                layoutReason.setTags(tags)
            }

            layoutReason.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Clearing the reason to blank drops the sensitive-word error. Non-blank text
                // keeps the flag until the next SensitiveWords effect.
                override fun afterTextChanged(p0: Editable?) {
                    val reason = layoutReason.editText.text.toString()
                    if (reason.trim().isEmpty()) {
                        layoutReason.isError = false
                    }
                }

            })

            // Computes the equivalent line once before any input, so the hints' values are shown
            // from the start.
            updateUniPrice()
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            // Closing here does not call dismissListener, because only the Finished effect does.
            ivClose.setThrottledClickListener {
                dismiss()
            }

            // 确定按钮
            btnSure.setThrottledClickListener {
                submitBargainRequest()
            }
        }
    }

    /**
     * Inputs that are empty or not numeric become null and their keys are left out of the payload.
     * "reason" is always sent, even when empty, but tracking gets it only when it is non-blank. A
     * bargainType outside 0–3 sends nothing.
     */
    private fun submitBargainRequest() {
        val priceEdit = binding.layoutExpectPrice.editText.text.toString().toDoubleOrNull()
        val productionEdit = binding.layoutExpectProduction.editText.text.toString().toDoubleOrNull()

        val reason = binding.layoutReason.editText.text.toString().trim()

        val tracking = mutableMapOf<String, String>()

        if (reason.isNotBlank()) {
            tracking["reason"] = reason
        }

        // Type 0 identifies the bargain by job (jobId, jobRequireId, jobVersion). Types 1–3 send
        // bargainId instead.
        if (bargainType == 0) {
            val payload = mutableMapOf<String, Any>()
            jobId?.let {
                payload["bargainJobId"] = it
            }
            priceEdit?.let {
                payload["chargeValue"] = it
            }
            jobRequireId?.let {
                payload["jobRequireId"] = it
            }
            productionEdit?.let {
                payload["productionCapacity"] = it
            }
            jobVersion?.let {
                payload["jobVersion"] = it
            }
            payload["reason"] = reason
            viewModel.submitBargainCounter(payload, tracking)
        } else if (bargainType == 1) {
            val payload = mutableMapOf<String, Any>()
            bargainId?.let {
                payload["bargainId"] = it
            }
            priceEdit?.let {
                payload["chargeValue"] = it
            }
            productionEdit?.let {
                payload["productionCapacity"] = it
            }
            payload["reason"] = reason
            viewModel.submitBargainConfirm(payload, tracking)
        } else if (bargainType == 2) {
            // 我要还价
            val payload = mutableMapOf<String, Any>()
            bargainId?.let {
                payload["bargainId"] = it
            }
            priceEdit?.let {
                payload["chargeValue"] = it
            }
            productionEdit?.let {
                payload["productionCapacity"] = it
            }
            payload["reason"] = reason
            viewModel.submitBargain(payload, tracking)
        } else if (bargainType == 3) {
            val payload = mutableMapOf<String, Any>()
            bargainId?.let {
                payload["bargainId"] = it
            }
            priceEdit?.let {
                payload["chargeValue"] = it
            }
            productionEdit?.let {
                payload["productionCapacity"] = it
            }
            payload["reason"] = reason
            viewModel.submitBargainReply(payload, tracking)
        }
    }

    /**
     * Drops everything from the last "/工日" onward; for example, "m²/工日" becomes "m²". A null or
     * empty unit returns null, and units without that suffix are returned unchanged.
     */
    private fun formatCapacityUnit(capacityUnit: String?): String? {
        if (capacityUnit.isNullOrEmpty()) return null
        val index = capacityUnit.lastIndexOf("/工日")
        return if (index != -1) {
            capacityUnit.substring(0, index)
        } else {
            capacityUnit.ifEmpty { "" }
        }
    }

    private fun updateSureButtonState() {
        binding.btnSure.isEnabled = isInputValid()
    }

    private fun isInputValid(): Boolean {
        val priceEdit = binding.layoutExpectPrice.editText.text.toString().toDoubleOrNull()

        if (hasPrice && (priceEdit == null || binding.layoutExpectPrice.hasError())) {
            return false
        }

        if (binding.layoutExpectProduction.isVisible) {
            val productionEdit = binding.layoutExpectProduction.editText.text.toString().toDoubleOrNull()
            if (hasProduction && (productionEdit == null || binding.layoutExpectProduction.hasError())) {
                return false
            }
        }

        return true
    }

    private fun updateUniPrice() {
        with(binding) {
            // Any visible field in error hides the equivalent line and skips formatting entirely.
            val shouldHideEquivalent = layoutExpectPrice.isVisible && layoutExpectPrice.hasError() ||
                    layoutExpectProduction.isVisible && layoutExpectProduction.hasError()
            if (shouldHideEquivalent) {
                tvUniPrice.gone()
                return
            }

            tvUniPrice.makeVisible()

            val priceInput: String? = layoutExpectPrice.editText.text?.toString()
            val productionInput: String? = layoutExpectProduction.editText.text?.toString()

            // 输入框可见时使用用户输入，不可见时使用原始值
            val equivalentPrice: BigDecimal? = if (layoutExpectPrice.isVisible) {
                priceInput?.toBigDecimalOrNull()
            } else {
                originalPrice
            }

            val equivalentProduction: BigDecimal? = if (layoutExpectProduction.isVisible) {
                productionInput?.toBigDecimalOrNull()
            } else {
                originalProductionValue
            }

            // The original price and production are passed alongside the current ones, so the
            // formatter can relate the offer to the posted values.
            val equivalentValue: CharSequence? = EquivalentValueFormatter.QuoteFormat.format(
                originalPrice,
                priceUnit,
                originalProductionValue,
                productionUnit,
                equivalentPrice ?: priceValue,
                equivalentProduction ?: productionValue
            )

            // makeVisible above is overridden here: a null or empty result from the formatter
            // hides the line again.
            tvUniPrice.setVisibleOrGone(!equivalentValue.isNullOrEmpty())

            tvUniPrice.text = equivalentValue
        }
    }
}
