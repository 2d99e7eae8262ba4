/*
 * Bottom-sheet form for adding or editing one skill's job requirement and its quote. It reads the
 * skill label, the spec codes already used, the existing requirement, and the unit lists from the
 * arguments bundle. It then pre-fills the spec chips, the daily workload with its unit, the
 * overage price, the pricing section, the bargain option and the remark. On confirm, validateForm
 * runs first because it sets otherModelName and isValid. Non-empty texts then go to
 * DialogSensitiveWordViewModel for checking. When its ShowResult reports that every field passes,
 * buildResult assembles a JobRequireAndQuote for resultListener and the dialog dismisses. The
 * state shared across methods is selectedUnit, isValid and otherModelName.
 */
package cn.obbenix.job_hunting.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingDialogAddRequirementBinding
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.JobRequireBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.SpecificationModelBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.viewmodel.DialogSensitiveWordViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.SelectDialog
import java.math.BigDecimal
import validation.InputValidator
import intent.SensitiveWordIntent
import app.ext.setThrottledClickListener
import app.ext.getColorFromRes
import app.ui2.hideKeyboard
import app.ext.gone
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.makeVisible
import json.JsonHolder

/**
 * 工种添加/修改岗位要求和报价弹窗
 */
class AddJobRequirementDialog(
    private val resultListener: ((JobRequireAndQuote?) -> Unit)? = null
) : BaseBottomSheetDialogFragment<JobHuntingDialogAddRequirementBinding>() {

    /**
     * Keys of the arguments bundle; each lazy property below reads one of them, so a caller must
     * use these exact names.
     */
    companion object {
        private const val KEY_SELECTED_MODELS = "selectedModels"
        private const val KEY_JOB_REQUIRE_QUOTE = "jobRequireAndQuote"
        private const val KEY_SKILL_LABEL = "skillLabelBean"
        private const val KEY_PRICING_UNITS = "pricingUnits"
        private const val KEY_IS_WHOLE_PRICING = "isWholePricing"
        private const val KEY_WHOLE_PRICING_VALUE = "wholePriceValue"
        private const val KEY_IS_MODIFY_RECRUIT = "isModifyRecruit"
        private const val KEY_CAPACITY_UNITS = "capacityUnits"
        private const val KEY_IS_REQUIRED = "isRequiredOption"
    }

    /**
     * Current workload unit. It is set during pre-fill or by the unit picker, and read by
     * applyUnit, the tip builders, validateForm and buildResult.
     */
    private var selectedUnit: OptionBean? = null

    /**
     * The `as?` cast yields null when the arguments or the key are missing, which leaves every
     * spec chip unselected in bindForm.
     */
    private val selectedModels by lazy {
        arguments?.getSerializable(KEY_SELECTED_MODELS) as? List<String>
    }

    private val jobRequireAndQuote by lazy {
        arguments?.getSerializable(KEY_JOB_REQUIRE_QUOTE) as? JobRequireAndQuote
    }
    /**
     * Text of the custom ("other") spec input. validateForm captures it, and buildResult uses it
     * as the name of the other-model spec and as specCustomized.
     */
    private var otherModelName = ""
    /**
     * The copy is made by serialising the bean to JSON with a lenient Moshi adapter and parsing it
     * back. It is null when the argument is absent.
     */
    private val skillLabel by lazy {
        (arguments?.getSerializable(KEY_SKILL_LABEL) as? SkillLabelBean)?.let {
            // 深拷贝，避免修改传入对象的选中状态
            val json = JsonHolder.moshi.adapter(SkillLabelBean::class.java).lenient().toJson(it)
            JsonHolder.moshi.adapter(SkillLabelBean::class.java).lenient().fromJson(json)
        }
    }
    /**
     * Falls back to an empty list when absent; it is only handed to layoutPricing when not in
     * whole-pricing mode.
     */
    private val pricingUnits by lazy {
        arguments?.getSerializable(KEY_PRICING_UNITS) as? List<UnitBean> ?: emptyList()
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so the elvis only matters when there is
     * no arguments bundle at all.
     */
    private val isWholePricing by lazy {
        arguments?.getBoolean(KEY_IS_WHOLE_PRICING) ?: false
    }

    /**
     * Whole-order price used for the per-unit average tip in whole-pricing mode; when null the tip
     * stays hidden.
     */
    private val wholePriceValue by lazy {
        arguments?.getSerializable(KEY_WHOLE_PRICING_VALUE) as? BigDecimal
    }

    private val isModifyRecruit by lazy {
        arguments?.getBoolean(KEY_IS_MODIFY_RECRUIT) ?: false
    }

    /**
     * When empty, bindForm hides the workload and overage rows, and showUnitSelector returns
     * without opening.
     */
    private val capacityUnits by lazy {
        arguments?.getSerializable(KEY_CAPACITY_UNITS) as? MutableList<OptionBean> ?: mutableListOf()
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so this defaults to true only when the
     * whole arguments bundle is null.
     */
    private val isRequiredOption by lazy {
        arguments?.getBoolean(KEY_IS_REQUIRED) ?: true
    }

    /**
     * In validateForm, each visible field can only turn this from true to false, so it stays true
     * only while every checked field is empty. In optional mode, notifyResult then hands back null
     * instead of a built result.
     */
    private var isValid = true
    /**
     * Refilled from the skill label on each bindForm call; nothing else in this class reads it.
     */
    private var contentRatios = mutableListOf<OptionBean>()
    /**
     * Scoped to this fragment through viewModels(); its side effects arrive in handleEffect.
     */
    private val viewModel: DialogSensitiveWordViewModel by viewModels()

    override fun getLayout(): Int = R.layout.job_hunting_dialog_add_requirement

    /**
     * Listeners are bound before bindForm, so the watchers on the model input and the remark
     * already see the text that bindForm pre-fills.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        bindListeners()
        bindClicks()
        bindForm()
    }

    /**
     * Handles side effects of the sensitive-word check started by submit.
     */
    fun handleEffect(effect: SensitiveWordIntent) {
        when (effect) {
            is SensitiveWordIntent.ShowToast -> showAppToast(effect.message)
            is SensitiveWordIntent.ShowLoading -> showLoading()
            is SensitiveWordIntent.Hide -> {
                hideLoading()
            }

            is SensitiveWordIntent.ShowResult -> {
                // A null map or a missing key counts as passing, so only fields that submit
                // actually sent can fail.
                val otherModelState = effect.map?.get("other_model") ?: true
                val customUnitState = effect.map?.get("custom_unit") ?: true
                val remarkState = effect.map?.get("remark") ?: true
                val pricingUnitState = effect.map?.get("pricing_unit") ?: true
                // The remark error is set or cleared directly from the result, whereas the other
                // fields are only ever marked as failing here.
                binding.layoutRemark.isError = !remarkState
                if (!otherModelState) {
                    binding.layoutModel.error = true
                }
                binding.layoutModel.setErrorTip("")

                if (!customUnitState) {
                    binding.layoutCapacity.showError(true, "请勿提交非法内容，每日工作量要求请修改")
                }

                if (!pricingUnitState) {
                    binding.layoutPricing.getPricingUnitView().showError(true, "")
                }

                // The dialog stays open on any failure; only a result where all four fields pass
                // goes on to build and deliver the result.
                if (remarkState && pricingUnitState && customUnitState && otherModelState) {
                    notifyResult()
                }
            }
        }
    }

    /**
     * 填充规格、每日工作量要求(带价格)、结算方式、报价、备注
     */
    private fun bindForm() = with(binding) {
        tvSkillLabel.text = "${if (isWholePricing) "" else ""}${skillLabel?.name}"
        //规格设置
        val jobRequire = jobRequireAndQuote?.jobRequire
        if (skillLabel?.specificationModels.isNullOrEmpty()) {
            layoutModel.gone()
        } else {
            // Saved spec codes are comma-joined. Example: with selectedModels [A, B] and a saved
            // "A", chip A is selected and enabled, chip B is selected but disabled (already used
            // elsewhere), and chip C is unselected.
            val currentSpecs = jobRequire?.specsRequireCode?.split(",")
            skillLabel?.specificationModels?.forEach {
                val isOriginSel = currentSpecs?.contains(it.code) ?: false
                //规格选中状态容错
                it.isSelected = selectedModels?.contains(it.code) ?: false
                // buildResult and validateForm only count chips that are selected and not
                // disabled, so disabled chips never end up in the saved requirement.
                it.disable = it.isSelected && !isOriginSel
            }
            layoutModel.setDataWithSpec(
                skillLabel?.specificationModels,
                jobRequire?.specCustomized
            )
            layoutModel.setErrorTip("")
            // In optional mode, selecting any chip shows the workload row and refreshes its unit.
            // Clearing all chips empties the workload and hides it along with the overage section.
            layoutModel.onItemClickListener = { adapter, view, position ->
                binding.layoutModel.error = false
                if (!isRequiredOption) {
                    val selectList = adapter.data.filter { it.isSelected }
                    if (selectList.isNotEmpty()) {
                        layoutCapacity.setVisibleOrGone(true)
                        layoutCapacityTask.gone()
                        refreshCapacityUnit()
                    } else {
                        layoutCapacity.editText.setText("")
                        layoutCapacity.gone()
                        layoutCapacityTask.gone()
                        clearExceed()
                    }
                }
            }
        }

        // Pre-fill of the workload from an existing requirement: custom units restore their free
        // text, and other units restore the formatted numeric value.
        if (capacityUnits.isNotEmpty()) {
            // 每日工作量要求(带价格)
            jobRequire?.let {
                layoutCapacity.editText.setText(
                    if (it.capacityRequireUnitCode == OptionBean.CUSTOM_UNIT) {
                        it.capacityRequireCustomized
                    } else {
                        EquivalentValueFormatter.formatValue(it.capacityRequireValue)
                    }
                )
                // If no unit matches the saved code, or there is no saved requirement, the first
                // unit is selected instead.
                selectedUnit = capacityUnits.find { i ->
                    i.code == it.capacityRequireUnitCode
                }
                selectedUnit?.isSelected = true
                // applyUnit(false) keeps the pre-filled text but goes through resetCapacityInput →
                // clearExceed, which empties the overage field. That is why the overage value is
                // set only after this call.
                applyUnit(false)
                layoutCapacityExceed.editText.setText(
                    EquivalentValueFormatter.formatValue(it.exceedRequiredCapacityPrice)
                )
            }
            if (selectedUnit == null) {
                selectedUnit = capacityUnits.getOrNull(0)
                selectedUnit?.isSelected = true
                applyUnit(false)
            }
        } else {
            layoutCapacity.gone()
            layoutCapacityExceed.gone()
        }

        // 结算方式
        contentRatios.clear()
        skillLabel?.contentRatios?.let {
            contentRatios.addAll(it)
        }
        if (isWholePricing) {
            // 整单计价（隐藏）
            layoutPricing.gone()
        } else {
            // Pricing units must be assigned before setQuote so the quote can be shown against
            // them.
            layoutPricing.setVisibleOrGone(true)
            layoutPricing.pricingUnits = pricingUnits
            layoutPricing.setQuote(jobRequireAndQuote?.jobQuote, skillLabel)

            // Outside whole-pricing mode the bargain row starts hidden; only the optional-mode
            // branch below can show it again.
            layoutBargainCapacity.gone()
        }

        // 工人计价设置
        val titleTalkPrice = if (isWholePricing) "是否允许工人对工作量讨价还价" else "是否接受工人议价"
        val errorTalkPrice = if (isWholePricing) "请选择是否允许工人对工作量讨价还价" else "请选择是否接受工人议价"

        layoutBargainCapacity.updateTitle(
            title = titleTalkPrice,
            errorTip = ""
        )

        // The bargain options are built from the saved needBargainCapacity together with the
        // modify and whole-pricing flags.
        layoutBargainCapacity.setData(
            EquivalentValueFormatter.bargainOptions(
                jobRequire?.needBargainCapacity,
                isModifyRecruit, isWholePricing
            )
        )
        layoutBargainCapacity.setErrorTip(errorTalkPrice)
        layoutBargainCapacity.onItemClickListener = {
            layoutBargainCapacity.setError(false)
        }

        // 备注
        layoutRemark.editText.setText(
            jobRequire?.description
        )
        // Computes the average-price tip once after all fields are pre-filled.
        updateCapacityTip()

        // Optional mode clears the required-field titles and shows the workload, overage and
        // bargain rows based on the saved state.
        if (!isRequiredOption) {
            layoutModel.updateTitle(
                title = "",
                errorTip = ""
            )
            layoutCapacity.updateTitle(
                title = "",
                errorTip = ""
            )
            layoutCapacityExceed.updateTitle(
                title = buildSettlementTip(),
                errorTip = ""
            )
            layoutBargainCapacity.updateTitle(
                title = titleTalkPrice,
                errorTip = ""
            )

            // Example: a skill with specs where every selected chip is disabled hides both
            // workload rows until the user picks an enabled chip.
            if (skillLabel?.specificationModels?.isNotEmpty() == true &&
                skillLabel?.specificationModels?.any { it.isSelected && !it.disable } != true
            ) {
                //有规格但没有新选中的规格时 以规格为准
                layoutCapacity.gone()
                layoutCapacityTask.gone()
            } else if (selectedUnit?.code == OptionBean.TASK_UNIT) {
                layoutCapacityTask.setVisibleOrGone(true)
            } else {
                layoutCapacity.setVisibleOrGone(true)
            }
            // With no saved numeric workload, the overage and bargain rows start hidden; they
            // appear later through the workload range callback.
            if (jobRequire?.capacityRequireValue == null) {
                layoutCapacityExceed.gone()
                layoutBargainCapacity.gone()
            } else if (isWholePricing) {
                layoutBargainCapacity.setVisibleOrGone(true)
            }
        } else if (isWholePricing) {
            // Required whole-pricing mode shows the bargain row only for a numeric unit (not
            // custom or task) with workload text already entered.
            layoutBargainCapacity.setVisibleOrGone(selectedUnit?.isCustomOrTaskUnit() == false && layoutCapacity.editText.text.isNotEmpty())
        }
    }

    /**
     * Empties and hides the overage price. In whole-pricing mode it also hides the bargain choice
     * and clears its selection, since both depend on a numeric workload.
     */
    private fun clearExceed() {
        binding.layoutCapacityExceed.gone()
        binding.layoutCapacityExceed.editText.setText("")
        if (isWholePricing) {
            binding.layoutBargainCapacity.gone()
            binding.layoutBargainCapacity.clearSelection()
        }
    }

    /**
     * Combines the current workload text and the unit name into the overage section's title.
     */
    private fun buildSettlementTip(): String {
        return "${binding.layoutCapacity.editText.text} ${selectedUnit?.name} 后，按照以下价格结算"
    }

    private fun hideKeyboard() {
        hideKeyboard(requireDialog().window?.currentFocus)
    }

    /**
     * Both closing paths hide the soft keyboard before the dialog goes away.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        hideKeyboard()
        super.onCancel(dialog)
    }

    /**
     * 输入项监听初始化
     */
    private fun bindListeners() = with(binding) {
        // The task row's input is made INVISIBLE rather than GONE, so it keeps its space while
        // only the unit text is shown.
        layoutCapacityTask.editText.visibility = View.INVISIBLE
        layoutCapacityTask.title.setTextColor(
            this@AddJobRequirementDialog.getColorFromRes(
                cn.obbenix.resources.R.color.text_e5000000
            )
        )
        layoutCapacity.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The callback's flag is forwarded as the error state. The lambda's isValid shadows the
        // field of the same name, and the field is not touched here.
        InputValidator.bindRange(
            editText = layoutCapacity.editText,
            minValue = 0.1,
            maxValue = 999999.0
        ) { isValid ->
            layoutCapacity.showError(
                isError = isValid,
                errText = "请输入0.1~999,999内的数字"
            )
            updateCapacityTip()
            val quantity = layoutCapacity.editText.text.toString().toDoubleOrNull()
            // Custom and task units only refresh the tip; their text is not a number, so the
            // overage logic is skipped.
            if (selectedUnit?.isCustomOrTaskUnit() == true) {
                return@bindRange
            }
            // In-range numeric input shows the overage row (and the bargain row in whole-pricing
            // mode); anything else clears them.
            if (!isValid && quantity != null) {
                refreshCapacityUnit()
                if(isWholePricing) {
                    layoutBargainCapacity.setVisibleOrGone(true)
                }
            } else {
                clearExceed()
            }
        }

        layoutCapacityExceed.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        InputValidator.bindRange(
            editText = layoutCapacityExceed.editText,
            minValue = 0.1,
            maxValue = 999999.0
        ) { isValid ->
            layoutCapacityExceed.showError(
                isError = isValid,
                errText = "请输入0.1~999,999内的数字"
            )
        }

        // Typing in the custom spec input clears the spec error that validateForm or handleEffect
        // may have set.
        layoutModel.getInputContent().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                layoutModel.error = false
                layoutModel.setErrorTip("")
            }
        })

        layoutRemark.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The remark error is cleared only once the remark is emptied; edits that leave text
            // keep the error from the sensitive-word check.
            override fun afterTextChanged(s: Editable?) {
                if (layoutRemark.editText.text.isEmpty()) {
                    layoutRemark.isError = false
                }
            }
        })

        // A change of the day price changes the average, so the workload tip is recomputed.
        layoutPricing.onPriceChangedListener = {
            updateCapacityTip()
        }
    }

    /**
     * 按钮点击初始化
     */
    private fun bindClicks() = with(binding) {
        // Both unit labels open the same picker after the keyboard is hidden.
        layoutCapacityTask.unit.setThrottledClickListener {
            hideKeyboard(layoutCapacityTask.editText)
            showUnitSelector()
        }

        layoutCapacity.unit.setOnClickListener {
            hideKeyboard(layoutCapacityTask.editText)
            showUnitSelector()
        }

        ivClose.setThrottledClickListener {
            dismiss()
        }

        btnSure.setThrottledClickListener {
            submit(  binding)
        }
    }

    /**
     * The picker receives a copy of capacityUnits as an ArrayList, which is Serializable, and is
     * added to the host activity's fragment manager.
     */
    private fun showUnitSelector() {
        if (capacityUnits.isEmpty()) return
        val activity = context as? FragmentActivity ?: return
        val selectDialog = SelectDialog { bean->
            selectedUnit = bean as? OptionBean
            applyUnit(true)
        }

        val bundle = Bundle().apply {
            putString("title", "选择工作量单位")
            putSerializable("list", ArrayList(capacityUnits))
            putBoolean("isSecondDialog",true)
        }

        selectDialog.arguments = bundle
        activity.supportFragmentManager.beginTransaction()
            .add(selectDialog, SelectDialog::class.simpleName)
            .commit()
    }

    /**
     * isSelect is true when the user picks a unit, which clears the workload text; pre-fill passes
     * false to keep it.
     */
    private fun applyUnit(isSelect:Boolean = false) {
        selectedUnit?.let {
            binding.layoutCapacity.unit.text = it.name
              if (isSelect){
                  binding.layoutCapacity.editText.setText("")
              }
            // Restores numeric input, hides the task row and clears the overage section before the
            // unit-specific setup below.
            resetCapacityInput()
            binding.layoutPricing.setCustomOrTaskUnit(it.isCustomOrTaskUnit())
            when (it.code) {
                OptionBean.CUSTOM_UNIT -> {
                    // A custom unit turns the workload into free text limited to 15 characters.
                    binding.layoutCapacity.editText.hint = ""
                    binding.layoutCapacity.editText.inputType = InputType.TYPE_CLASS_TEXT
                    binding.layoutCapacity.editText.filters =
                        arrayOf(InputFilter.LengthFilter(15))
                }

                // A task unit replaces the workload input with the task row and its fixed label.
                OptionBean.TASK_UNIT -> {
                    binding.layoutCapacityTask.unit.text = "以实际任务为准"
                    binding.layoutCapacityTask.setVisibleOrGone(true)
                    binding.layoutCapacity.gone()
                }

                else -> {
                    refreshCapacityUnit()
                }
            }
        }
    }

    private fun resetCapacityInput() {
        binding.layoutCapacity.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.layoutCapacityTask.gone()
        binding.layoutCapacity.setVisibleOrGone(true)
        binding.layoutCapacity.setError(false)
        clearExceed()
    }

    /**
     * Returns without changes when no unit is chosen.
     */
    private fun refreshCapacityUnit() = with(binding) {
        val unit = selectedUnit ?: return@with
        layoutCapacity.unit.text = unit.name
        layoutCapacity.editText.hint = ""
        updateCapacityTip()
        layoutCapacityExceed.unit.text = EquivalentValueFormatter.QuoteFormat.exceedPriceUnit(unit.name)
        val qty = layoutCapacity.editText.text.toString().toDoubleOrNull()
        // The overage row appears only for a non-empty unit name and a workload that parses as a
        // number with no error. Example: "8" shows the row titled with "8" and the unit name;
        // "abc" hides the row and empties it.
        if (isValidUnit(unit.name) && !layoutCapacity.hasError() && qty != null) {
            layoutCapacityExceed.setVisibleOrGone(true)
            layoutCapacityExceed.title.text = buildSettlementTip()
        } else {
            layoutCapacityExceed.gone()
            layoutCapacityExceed.editText.setText("")
        }
    }

    /**
     * The price is the whole-order value in whole-pricing mode and the day price otherwise.
     */
    private fun updateCapacityTip() {
        val price = if (isWholePricing) {
            wholePriceValue
        } else {
            binding.layoutPricing.getDayPrice()
        }
        val qty = binding.layoutCapacity.editText.text.toString().toBigDecimalOrNull()
        // compareTo is used so that a zero with any scale, such as 0.00, also hides the tip.
        if (price == null || price.compareTo(BigDecimal.ZERO) == 0 || binding.layoutCapacity.hasError() || qty == null) {
            binding.tvTipCapacity.gone()
            return
        }
        // 按单位显示平均价格提示
        if (selectedUnit?.isCustomOrTaskUnit() == false) {
            // The average is price ÷ workload at two decimals, rounded half up. Example: a price
            // of 300 and a workload of 8 give 37.50.
            val p: BigDecimal = price.divide(qty, 2, BigDecimal.ROUND_HALF_UP)
            val priceStr: String = EquivalentValueFormatter.buildPriceTip(p, unit = "元/").toString()
            binding.tvTipCapacity.setVisibleOrGone(true)
            binding.tvTipCapacity.text = "$priceStr${selectedUnit?.name}"
            return
        }
        binding.tvTipCapacity.gone()
    }

    /**
     * Builds the result from the current view state; it relies on otherModelName having been set
     * by validateForm.
     */
    private fun buildResult(): JobRequireAndQuote {
        val skillLabelBean = skillLabel
        val selectList = binding.layoutModel.getData().filter {
            !it.disable && it.isSelected
        }
        // Example: enabled selected chips A and Other, with custom text X, give the title "A,X"
        // and the codes of both chips joined by a comma.
        val specsRequireValue = selectList
            .map { (it as SpecificationModelBean).let { i -> if (i.isOtherModel()) otherModelName else i.name } }
            .joinToString(",")
        val specsRequireCodes = selectList.map {
            (it as SpecificationModelBean).code
        }.joinToString(",")
        // hasRequire needs both workload text and a unit; without it, numeric units save no value,
        // code or name.
        val workloadText = binding.layoutCapacity.editText.text.toString()
        val hasRequire =
            workloadText.isNotEmpty() && selectedUnit != null
        var capacityCustomizedValue: String? = workloadText
        val capacityValue: BigDecimal?
        val capacityUnitCode: String?
        val capacityUnitName: String?

        if (selectedUnit?.isCustomOrTaskUnit() == true) {
            // Custom units save their free text as the customized value, while task units save the
            // fixed task label; neither saves a numeric value.
            if(selectedUnit?.code == OptionBean.TASK_UNIT){
                capacityCustomizedValue = "以实际任务为准"
            }
            capacityValue = null
            capacityUnitCode = selectedUnit?.code
            capacityUnitName =  selectedUnit?.name
        } else {
            capacityValue = if (hasRequire) {
                workloadText.toBigDecimalOrNull()
            } else null
            capacityUnitCode = if (hasRequire) selectedUnit?.code else null
            capacityUnitName =if(hasRequire) selectedUnit?.name else null
            capacityCustomizedValue = null
        }


        // The overage price is kept only alongside a saved workload with a non-empty unit name;
        // text that does not parse becomes null.
        val exceedRequiredCapacityPrice = binding.layoutCapacityExceed.editText.text.toString().let {
            if (hasRequire && it.isNotEmpty() && isValidUnit(
                    capacityUnitName
                )
            ) it.toBigDecimalOrNull() else null
        }


        val selectedPriceType = if (isWholePricing) null else binding.layoutPricing.getData()
        val description = binding.layoutRemark.editText.text.toString().trim()

        // The bargain choice is saved only for a numeric unit; with no unit, or with a custom or
        // task unit, the comparison is not false and the value is null.
        val needBargainCapacity = if (selectedUnit?.isCustomOrTaskUnit() == false) EquivalentValueFormatter.parseBargain(binding.layoutBargainCapacity.getData()) else null

        // Keeping jobRequireId from the input requirement lets an edit refer to the same
        // requirement.
        val jobRequire = JobRequireBean(
            jobRequireId = jobRequireAndQuote?.jobRequire?.jobRequireId,
            skillCode = skillLabelBean?.code,
            skillTitle = skillLabelBean?.name,
            specsRequireTitle = specsRequireValue,
            specsRequireCode = specsRequireCodes,
            capacityRequireUnitCode = capacityUnitCode,
            capacityRequireValue = capacityValue,
            capacityRequireUnitCodeTitle = capacityUnitName,
            exceedRequiredCapacityPrice = exceedRequiredCapacityPrice,
            needBargainCapacity = needBargainCapacity,
            description = description,
            specCustomized = otherModelName,
            capacityRequireCustomized= capacityCustomizedValue
        )
        return JobRequireAndQuote(
            jobQuote = selectedPriceType,
            jobRequire = jobRequire,
            isModify = jobRequireAndQuote?.isModify ?: false
        )
    }

    /**
     * Stops when validateForm returns a non-empty message; the fields have already been marked by
     * then.
     */
    private fun submit(binding: JobHuntingDialogAddRequirementBinding) {
        val error = validateForm()
        if (!error.isNullOrEmpty()) {
            return
        }
        val remark = binding.layoutRemark.editText.text.toString().trim()
        val unitPrice = binding.layoutPricing.getPricingUnit()
        val customUnit  = binding.layoutCapacity.editText.text.toString()

        // Only non-empty texts are sent, under the keys that handleEffect reads back. The workload
        // text is sent whatever the unit type.
        val checkMap = hashMapOf<String, String>()
        val otherModelName = binding.layoutModel.getInputContent().text.toString().trim()

        if(otherModelName.isNotEmpty()) {
            checkMap["other_model"] = otherModelName
        }
        if (customUnit.isNotEmpty()) {
            checkMap["custom_unit"] = customUnit
        }

        if(!unitPrice.isNullOrEmpty()) {
            checkMap["pricing_unit"] = unitPrice
        }

        if(remark.isNotEmpty()){
            checkMap["remark"] = remark
        }
        // With texts to check, the result arrives later through ShowResult; with none, the result
        // is delivered at once.
        if (checkMap.isNotEmpty()) {
            viewModel.checkSensitiveWords(checkMap)
        } else {
            notifyResult()
        }
    }

    /**
     * In required mode a built result is always delivered. In optional mode a form left entirely
     * empty, as tracked by isValid, delivers null instead.
     */
    private fun notifyResult() {
        if (isRequiredOption) {
            resultListener?.invoke(buildResult())
        } else {
            if (isValid) {
                resultListener?.invoke(null)
            } else {
                resultListener?.invoke(buildResult())
            }
        }
        dismiss()
    }

    /**
     * Each section is checked only if visible. reportError keeps the first message found, while
     * later sections still mark their own errors.
     */
    private fun validateForm(): String? = with(binding) {
        var reportError: String? = null
        if (layoutModel.isVisible) {
            val selectedList = layoutModel.getData().filter {
                !it.disable && it.isSelected
            }
            // Example: no chip selected sets isValid to true; a later section with entered
            // workload "8" then turns it false.
            isValid = selectedList.isEmpty()
            if (selectedList.isEmpty() && isRequiredOption) {
                reportError = ""
                layoutModel.setErrorTip("")
                layoutModel.error = true
            }

            // 检查自定义规格输入
            if (layoutModel.getLayoutFormInput().isVisible) {
                otherModelName = layoutModel.getInputContent().text.toString()
                if (otherModelName.isEmpty()) {
                    if (reportError.isNullOrEmpty()) reportError = ""

                    layoutModel.setErrorTip("")
                    layoutModel.error = true
                }
            }
        }

        if (layoutPricing.isVisible) {
            val remark = layoutPricing.validateInput()
            // Pricing that returns no message counts as filled in.
            if (remark.isNullOrEmpty() && isValid) isValid = false
            if (reportError.isNullOrEmpty()) reportError = remark
        }

        // 每日工作量要求
        if (layoutCapacity.isVisible) {
            val quantity = layoutCapacity.editText.text.toString()
            if (isValid) isValid = quantity.isEmpty()
            if (isRequiredOption) {
                if (quantity.isEmpty()){
                    layoutCapacity.showError(true, "请输入每日工作量要求")
                }
                // In required mode, an empty workload or one with a range error reports the row's
                // error text; in optional mode only a range error does.
                if (quantity.isEmpty() || layoutCapacity.hasError()) {
                    if (reportError.isNullOrEmpty()) reportError =
                        layoutCapacity.errorText
                }
            } else if (layoutCapacity.hasError()) {
                if (reportError.isNullOrEmpty()) reportError = layoutCapacity.errorText
            }
        }

        // A visible task row counts as filled in, since its value is fixed.
        if (layoutCapacityTask.isVisible) {
            isValid = false
        }

        // 工作量要求金额
        if (layoutCapacityExceed.isVisible) {
            val capacityPrice =
                layoutCapacityExceed.editText.text.toString().toDoubleOrNull()
            if (isValid) isValid = capacityPrice == null
            if (isRequiredOption) {
                // The overage price must parse as a number in required mode.
                if (capacityPrice == null) {
                    layoutCapacityExceed.showError(true, "")
                }
                if (capacityPrice == null || layoutCapacityExceed.hasError()) {
                    if (reportError.isNullOrEmpty()) reportError =
                        layoutCapacityExceed.errorText
                }
            } else if (layoutCapacityExceed.hasError()) {
                if (reportError.isNullOrEmpty()) reportError = layoutCapacityExceed.errorText
            }
        }

        //讨价还价
        if (layoutBargainCapacity.isVisible) {
            val value =
                EquivalentValueFormatter.parseBargain(layoutBargainCapacity.getData())
            if (isValid) isValid = value == null
            // A bargain choice that cannot be parsed marks the row in required mode and reports
            // its error text.
            if (value == null && isRequiredOption) {
                layoutBargainCapacity.setError(true)
                if (reportError.isNullOrEmpty()) reportError = layoutBargainCapacity.getErrorText()
            }
        }

        // 备注
        if (layoutRemark.isVisible) {
            val s = binding.layoutRemark.editText.text.toString().trim()
            if (isValid) isValid = s.isEmpty()
        }

        reportError
    }

    /**
     * True for any non-null, non-empty unit name.
     */
    private fun isValidUnit(unit: String?): Boolean {
        return !unit.isNullOrEmpty() && unit != ""
    }
}
