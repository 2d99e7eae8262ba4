/*
 * Runs the pricing section of a recruit-publishing form: a day-price panel (layoutPricing) above a
 * list of JobRequirementItem rows, one per skill-label group built by EquivalentValueFormatter.
 * The parent pushes state in through setters for pricing type, mode, units, profession, work-type
 * detail and existing quotes, and the setters that change labels or quotes re-render the rows.
 * requireAndQuotes is the shared model: rows edit their own lists through AddJobRequirementDialog
 * and are then copied back by refreshRequirementQuotes, while AddJobRequirementActivity returns a
 * whole replacement list. Nothing renders until wholePricing is non-null, and the parent reads
 * results through getRequireAndQuotes, getWholePricingData and validate.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingFragmentPricingBinding
import cn.obbenix.job_hunting.dialog.AddJobRequirementDialog
import cn.obbenix.job_hunting.pojo.JobQuote
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.JobRequireBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import cn.obbenix.job_hunting.ui.AddJobRequirementActivity
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.utils.JobUtils
import cn.obbenix.job_hunting.utils.setTitles
import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel
import cn.obbenix.job_hunting.widget.JobRequirementItem
import cn.obbenix.services.flowex.observe
import intent.PublishEffect
import intent.PublishRecruitState
import app.ui.util2.buildText as textSpan
import cn.obbenix.ui.weights.form.FormInputPricingUnitItem
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setVisibleOrGone

/**
 * 计价方式
 */
class PricingFragment : BaseDbFragment<JobHuntingFragmentPricingBinding>() {

    /**
     * 日薪开关
     */
    private var wholePricing: Boolean? = null

    private var quote: JobQuote? = null
    /**
     * This list instance is handed to layoutPricing, so setPricingUnits clears and refills it in
     * place rather than replacing it.
     */
    private val pricingUnits: MutableList<UnitBean> = mutableListOf()
    private var pricingUnitList: List<UnitBean>? = null

    /**
     * 分项计价的计价单位
     */
    private val separatePricingUnits: MutableList<UnitBean> = mutableListOf()

    /**
     * The working set of requirement entries across all skill labels. refreshRequirementQuotes
     * rebuilds it from the rows, the activity result and setRequireAndQuotes replace it, and
     * refreshSkillLabels drops entries whose skillCode matches no label.
     */
    private val requireAndQuotes: MutableList<JobRequireAndQuote> = mutableListOf()

    /**
     * Merged labels from the profession and the work-type detail; each label becomes one row group
     * and acts as the filter for requireAndQuotes.
     */
    private val skillLabels: MutableList<SkillLabelBean> = mutableListOf()

    /**
     * Fallback capacity options from the "workEfficiencyV2" fetch, used by the dialog when a skill
     * label has no workEfficiencies of its own.
     */
    private val allCapacityUnits = mutableListOf<OptionBean>()
    private var recruitJobProfession: RecruitJobProfession? = null
    private var workTypeDetail: WorkTypeDetailBean? = null

    /**
     * 0、创建模式
     * 1、修改招工信息模式
     * 2、预览模式
     */
    private var mode: Int = 0

    /**
     * 岗位要求是否必填
     */
    private var requiredOption = true
    /**
     * The view that failed the last validate() call, exposed through getInvalidView; it is reset
     * at the start of every validate.
     */
    private var invalidView: View? = null

    private val viewModel by viewModels<PublishRecruitViewModel>()

    /**
     * Takes the list returned by AddJobRequirementActivity. A missing or empty "list" extra clears
     * every entry, and the binding check drops results that arrive after the view is gone.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (binding != null && it.resultCode == Activity.RESULT_OK) {
                val list = it.data?.getSerializableExtra("list") as? List<JobRequireAndQuote>
                requireAndQuotes.clear()
                if (!list.isNullOrEmpty()) {
                    requireAndQuotes.addAll(list)
                }
                renderPricing()
            }
        }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The observer is registered before the fetch below, so the OptionsLoaded effect it
        // triggers reaches handleEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        // Renders once here, which does nothing until setWholePricing has supplied a non-null
        // value, and attaches the panel listeners.
        setupWholePricing()
        bindListeners()
        viewModel.fetchOptions(listOf("workEfficiencyV2"))
    }

    private fun render(state: PublishRecruitState) {

    }

    private fun handleEffect(action: PublishEffect) {
        when (action) {

            is PublishEffect.OptionsLoaded -> {
                // Only OptionsLoaded is acted on: the loaded options fully replace the fallback
                // capacity units.
                allCapacityUnits.clear()
                allCapacityUnits.addAll(action.options)
            }
            else -> {
            }
        }
    }

    private fun bindListeners() {
        binding?.layoutAddJobRequirement?.setOnClickListener {
            launchAddRequirement()
        }
    }

    private fun setupWholePricing() {
        binding?.apply {
            renderPricing()
            layoutPricing.pricingUnits = pricingUnits
            // A price edit pushes the new day price into every existing row without a full
            // re-render, so row contents and edits stay intact.
            layoutPricing.onPriceChangedListener = {
                val price = layoutPricing.getDayPrice()
                (0 until layoutJobRequirement.childCount).map { layoutJobRequirement.getChildAt(it) }.forEach { child ->
                    (child as? JobRequirementItem)?.updateWholePrice(price)
                }
            }
        }
    }

    /**
     * 根据计价方式重新生成岗位要求列表
     */
    fun renderPricing() {
        // Returns early while the pricing type is still unknown or the view has no binding;
        // setters call this freely and rely on that.
        val isWholePricing = wholePricing ?: return
        val binding = this.binding ?: return
        binding.layoutPricing.setVisibleOrGone(isWholePricing)
        // Headline choice: with whole pricing and required requirements it shows a grey hint
        // suffix; with optional requirements it uses setTitles with an optional suffix; per-item
        // pricing uses a different headline with the same hint.
        if (isWholePricing) {
            val isRequiredOption = requiredOption
            if (isRequiredOption) {
                binding.tvDesc.textSpan {
                    append("岗位要求")
                    appendColor("（请明确工人要做的事情和你的要求）", getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
                }
            } else {
                binding.tvDesc.setTitles("岗位要求", "（选填）")
            }
        } else {
            binding.tvDesc.textSpan {
                append("报价详情")
                appendColor("（请明确工人要做的事情和你的要求）", getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
            }
        }
        // Rows are rebuilt from scratch, so a row edit not yet copied back by
        // refreshRequirementQuotes is discarded here.
        binding.layoutJobRequirement.removeAllViews()
        var itemBeans =
            EquivalentValueFormatter.buildRequirementItems(
                wholePricing = isWholePricing,
                skillLabelBeans = skillLabels,
                jobRequirementAndQuotes = requireAndQuotes
            )
        // Preview mode (2) hides skill groups that have no entries.
        if (mode == 2) {

            itemBeans = itemBeans.filter {
                !it.list.isNullOrEmpty()
            }
        }
        // Each row reports (row, position, isDelete) from its own entries back to
        // updateRequirement, which edits that row in place.
        itemBeans.forEachIndexed { index, jobRequirementItemBean ->
            val item = JobRequirementItem(requireContext()) { jobRequirementItem, position, isDelete ->
                updateRequirement(isWholePricing, jobRequirementItem, position, isDelete)
            }
            item.bindData(
                isWholePricing = isWholePricing,
                skillLabelBean = jobRequirementItemBean.skillLabelBean,
                jobRequireAndQuoteList = jobRequirementItemBean.list,
                wholePriceValue = binding.layoutPricing.getDayPrice(),
                isPreviewTemplate = mode == 2
            )
            item.setOnClickListener { onItemClick(item, isWholePricing, it) }
            item.getTvAdd().setOnClickListener { onAddItemClick(isWholePricing, item, it) }
            binding.layoutJobRequirement.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // 12dp below the item whose index equals itemBeans.lastIndex, 8dp below the
                // others.
                bottomMargin =
                    (if (index == itemBeans.lastIndex) 12.dpToPx(BaseApp.instance()) else 8.dpToPx(
                        BaseApp.instance())).toInt()
            })
        }

    }

    private fun onItemClick(
        item: JobRequirementItem,
        isWholePricing: Boolean,
        it: View?
    ) {
        // A row tap opens the add dialog only while the row has no entries; taps on filled rows do
        // nothing here.
        if (item.isJobRequireEmpty()) {
            updateRequirement(isWholePricing, item)
        }
    }

    private fun onAddItemClick(
        isWholePricing: Boolean,
        item: JobRequirementItem,
        it: View?
    ) {
        // The add button always opens the dialog with the default childPosition of -1, which
        // appends a new entry.
        updateRequirement(isWholePricing, item)
    }

    fun getPricingUnit(): String? = binding?.layoutPricing?.getPricingUnit()

    fun getPricingUnitView(): FormInputPricingUnitItem? = binding?.layoutPricing?.getPricingUnitView()

    /**
     * Null unless the pricing type is exactly true, so a null or per-item type gives no panel
     * data.
     */
    fun getWholePricingData(): JobQuote? = if (wholePricing == true) binding?.layoutPricing?.getData() else null

    override fun getLayout(): Int {
        return R.layout.job_hunting_fragment_pricing
    }

    fun setWholePricing(b: Boolean?) {
        // Only the panel visibility changes here; the rows are not re-rendered until renderPricing
        // runs again, and null leaves visibility untouched.
        wholePricing = b
        b?.let {
            binding?.layoutPricing?.setVisibleOrGone(it)
        }
    }

    fun setJobQuote(quote: JobQuote) {
        this.quote = quote
        binding?.layoutPricing?.setQuote(quote)
    }

    fun setRequiredOption(b: Boolean) {
        // Stored only; it takes effect at the next renderPricing, launchAddRequirement,
        // updateRequirement or validate.
        requiredOption = b
    }

    fun setRecruitJobProfession(profession: RecruitJobProfession?) {
        this.recruitJobProfession = profession
        refreshSkillLabels()
    }

    fun setWorkTypeDetail(detail: WorkTypeDetailBean?) {
        this.workTypeDetail = detail
        refreshSkillLabels()
    }

    private fun refreshSkillLabels() {
        // 计算技能要求
        if (recruitJobProfession != null && workTypeDetail != null) {
            skillLabels.clear()
            val list = JobUtils.mergeSkillLabels(
                recruitJobProfession?.jobSkills,
                workTypeDetail?.skillLabel
            )
            skillLabels.addAll(list)
        }

        // Pruning is skipped while labels are empty so entries survive until labels arrive.
        // Example: labels with codes A and B, entries with A and C, and the C entry is removed.
        if (skillLabels.isNotEmpty() && requireAndQuotes.isNotEmpty()) {
            val iterator = requireAndQuotes.iterator()
            while (iterator.hasNext()) {
                val quote = iterator.next()
                var found = false
                skillLabels.forEach {
                    if (it.code == quote.jobRequire?.skillCode) {
                        found = true
                    }
                }
                if (!found) {
                    iterator.remove()
                }
            }

        }
        renderPricing()
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Both lists receive the same units: pricingUnits feeds the panel, separatePricingUnits goes
     * to the activity and the dialog.
     */
    fun setPricingUnits(units: List<UnitBean>?) {
        pricingUnitList = units
        pricingUnits.clear()
        separatePricingUnits.clear()
        units?.let {
            pricingUnits.addAll(it)
            separatePricingUnits.addAll(it)
        }
        binding?.layoutPricing?.pricingUnits = pricingUnits
    }

    fun fillSkillRequirements() {
        // Seeds one entry per skill label through cast2JobRequireAndQuote only when no entries
        // exist yet; validate calls this.
        if (requireAndQuotes.isNotEmpty()) return
        requireAndQuotes.addAll(skillLabels.map { it.cast2JobRequireAndQuote() })
    }

    fun launchAddRequirement(position: Int = 0) {
        // All state is passed to the activity as ArrayList copies, and the result comes back
        // through resultLauncher, which replaces requireAndQuotes.
        val intent = Intent(context, AddJobRequirementActivity::class.java)
        intent.putExtra("isRequiredOption", requiredOption)
        intent.putExtra("isWholePricing", wholePricing)
        intent.putExtra("isModifyRecruit", mode == 1)
        intent.putExtra("skillLabelList", ArrayList(skillLabels))
        intent.putExtra("jobRequireAndQuoteList", ArrayList(requireAndQuotes))
        intent.putExtra("separatePricingUnits", ArrayList(separatePricingUnits))
        intent.putExtra("position", position)
        intent.putExtra("wholePriceValue", binding?.layoutPricing?.getDayPrice())
        intent.putExtra("allCapacityUnits", ArrayList(allCapacityUnits))
        resultLauncher.launch(intent)
    }

    /**
     * Delete requests from a row apply at once; any other request opens AddJobRequirementDialog.
     * Both paths rebind the row from the edited list and then call refreshRequirementQuotes to
     * sync the model.
     */
    private fun updateRequirement(
        isWholePricing: Boolean,
        item: JobRequirementItem,
        childPosition: Int = -1,
        isDelete: Boolean = false
    ) {
        val skillLabelBean = item.skillLabelBean
        // A copy of the row's list, so the row itself changes only when bindData runs.
        val jobRequireAndQuoteList = item.getJobRequireAndQuoteList()?.toMutableList()
        if (isDelete) {
            // 删除当前工种下的请求条目，更新条目
            if (jobRequireAndQuoteList != null && childPosition >= 0 && jobRequireAndQuoteList.size >= childPosition) {
                jobRequireAndQuoteList.removeAt(childPosition)
                item.bindData(isWholePricing,
                    skillLabelBean,
                    jobRequireAndQuoteList,
                    binding?.layoutPricing?.getDayPrice())
            }
            refreshRequirementQuotes()
            return
        }
        hideKeyboardOnFocus()
        // The dialog passes null for a delete, and otherwise the edited entry; position -1
        // appends, and any other position replaces. Example: [a,b,c] at position 1 becomes
        // [a,new,c].
        AddJobRequirementDialog {
            if (it == null) {
                //  点击删除
                if (jobRequireAndQuoteList != null && childPosition >= 0 && jobRequireAndQuoteList.size >= childPosition) {
                    jobRequireAndQuoteList.removeAt(childPosition)
                }
            } else {
                if (childPosition == -1) {
                    // 做新增
                    jobRequireAndQuoteList?.add(it)
                } else {
                    // 修改当前条目
                    if (jobRequireAndQuoteList != null && jobRequireAndQuoteList.size >= childPosition) {
                        jobRequireAndQuoteList.removeAt(childPosition)
                    }
                    jobRequireAndQuoteList?.add(childPosition, it)
                }
            }
            item.bindData(isWholePricing,
                skillLabelBean,
                jobRequireAndQuoteList,
                binding?.layoutPricing?.getDayPrice())
            refreshRequirementQuotes()

        }.apply {
            val bundle = bundleOf()
            // An existing entry is passed only when a specific position is edited; appends open
            // the dialog empty.
            if (childPosition != -1) {
                bundle.putSerializable("jobRequireAndQuote",
                    jobRequireAndQuoteList?.get(childPosition))
            }
            bundle.putSerializable("skillLabelBean", skillLabelBean)
            val capacityUnits = mutableListOf<OptionBean>()
            // Label-specific efficiency options take priority; the fetched fallback list is used
            // only when the label has none.
            val workEfficiencies = skillLabelBean?.workEfficiencies
            if (!workEfficiencies.isNullOrEmpty()) {
                capacityUnits.addAll(workEfficiencies)
            } else {
                capacityUnits.addAll(allCapacityUnits)
            }
            bundle.putSerializable("capacityUnits",
                EquivalentValueFormatter.toCapacityUnits(capacityUnits))
            bundle.putSerializable("pricingUnits",
                EquivalentValueFormatter.toPricingUnits(separatePricingUnits))
            bundle.putBoolean("isWholePricing", isWholePricing)
            if (childPosition != -1) {
                bundle.putBoolean("isModifyRecruit", mode == 1)
            }
            bundle.putSerializable("wholePriceValue", this@PricingFragment.binding?.layoutPricing?.getDayPrice())
            // Collects every specsRequireCode in this row, split on commas. Example: "x,y" and "z"
            // give [x,y,z].
            val models = arrayListOf<String>()
            jobRequireAndQuoteList?.forEach {
                it.jobRequire?.specsRequireCode?.let {
                    models.addAll(it.split(","))
                }
            }
            bundle.putSerializable("selectedModels", models)
            bundle.putSerializable("isRequiredOption", requiredOption)
            // Arguments are set before the commit below so the dialog has them when it is created.
            arguments = bundle
        }.also {
            // The dialog is added to the child fragment manager, tagged with its class's simple
            // name.
            childFragmentManager.beginTransaction()
                .add(it, AddJobRequirementDialog::class.java.simpleName).commit()
        }

    }

    fun refreshRequirementQuotes() {
        // Rebuilds the model from the rows in child order; every child is cast to
        // JobRequirementItem, the only view type renderPricing adds.
        requireAndQuotes.clear()
        val items = binding?.layoutJobRequirement?.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        items?.forEach {
            (it as JobRequirementItem).getJobRequireAndQuoteList()?.let { list ->
                requireAndQuotes.addAll(
                    list
                )
            }
        }
    }

    fun setRequireAndQuotes(quotes: List<JobRequireAndQuote>?) {
        requireAndQuotes.clear()
        // The incoming entries are flagged in place from the current mode, so setMode must be
        // called first for the flags to be right.
        quotes?.map {
            it.apply {
                isModify = mode == 1
                isPreview = mode == 2
            }
        }
        quotes?.let {
            requireAndQuotes.addAll(it)
        }
        // Prunes the new entries against the skill labels and re-renders the rows.
        refreshSkillLabels()
        if (mode == 2) {
            binding?.layoutPricing?.visibility = View.GONE
        }

    }

    /**
     * 拼凑日薪、按量计价的岗位要求
     */
    fun buildRequireAndQuotes(): List<JobRequireAndQuote> {
        // Returns a copy of the entries plus, for each row with no entries, a placeholder that
        // carries only that row's skill code and title.
        val list = mutableListOf<JobRequireAndQuote>()
        if (requireAndQuotes.isNotEmpty()) {
            list.addAll(requireAndQuotes!!)
        }
        binding?.layoutJobRequirement?.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    val item = it as? JobRequirementItem ?: return@forEach
                    if (item.isJobRequireEmpty()) {
                        list.add(JobRequireAndQuote(jobRequire = JobRequireBean(skillCode = item.skillLabelBean?.code,
                            skillTitle = item.skillLabelBean?.name)))
                    }

                }
            }
        }
        return list
    }

    fun getRequireAndQuotes(): List<JobRequireAndQuote> {
        // Placeholders are added only for optional requirements under whole pricing; otherwise,
        // and while the type is unknown, the stored list itself is returned.
        val isWholePricing = wholePricing ?: return requireAndQuotes
        val list = if (!requiredOption && isWholePricing) buildRequireAndQuotes() else null
        return list ?: requireAndQuotes
    }

    fun clearRequirements() {
        // Resets the panel, drops the rows and entries, and then rebuilds empty groups from the
        // skill labels; without a binding the entries are kept.
        binding?.let {
            it.layoutPricing.reset()
            it.layoutJobRequirement.removeAllViews()
            requireAndQuotes.clear()
        }
        renderPricing()
    }


    /**
     * 返回错误提示，为null时能够提交
     */
    fun validate(): String? {
        // Returns null when the form can be submitted. A day-price panel error comes first. Rows
        // are checked only when requirements are mandatory or pricing is per item.
        invalidView = null
        val isWholePricing = wholePricing ?: return null
        // Panel validation applies only under whole pricing, and an empty message counts as no
        // error.
        var error: String? =
            if (isWholePricing) binding?.layoutPricing?.validateInput()?.takeIf { it.isNotEmpty() } else null
        fillSkillRequirements()
        if (requiredOption || !isWholePricing) {
            val items = binding?.layoutJobRequirement?.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            var unMatch = false
            if (items?.isNotEmpty() == true) {
                items.forEach {
                    val item = it as? JobRequirementItem
                    // Any row whose updateEmptyState(requiredOption) is not true fails; with
                    // several failures, the last one becomes invalidView.
                    if (item?.updateEmptyState(requiredOption) != true) {
                        invalidView = it
                        unMatch = true
                    }
                }
                // When every row passes, only the panel error (possibly null) is returned.
                if (!unMatch) return error
            } else {
                // No rows at all marks the whole container as the invalid view.
                invalidView = binding?.layoutJobRequirement
            }
            // The row-level message is chosen by pricing type and is used only when the panel
            // reported nothing. Example: whole pricing, a valid panel and one failing row give the
            // requirement message.
            if (error.isNullOrEmpty()) {
                error = if (isWholePricing) "请完善岗位要求" else "请完善报价详情"
            }
        }
        return error
    }

    fun getInvalidView(): View? {
        return invalidView
    }

    companion object {

    }


}
