/*
 * Shows one job template for review and lets the user adopt it with the chosen pricing. Two JSON
 * extras are parsed lazily, and the profession is passed to the view model. Its DetailLoaded
 * effect then drives bindJobDetails, which keeps the first job, fills both quote lists, reveals a
 * row for each non-empty field and configures the hosted PricingFragment. The pricing selector
 * changes composedMode, and submitTemplate reads that shared state to build a RecruitDetailBean.
 * The bean is posted as JSON on the "selectJobTemplate" bus channel before the screen closes.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityJobTemplateBinding
import cn.obbenix.job_hunting.pojo.JobQuote
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import cn.obbenix.job_hunting.pojo.RecruitDetailJobBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import cn.obbenix.job_hunting.ui.fragment.PricingFragment
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel
import cn.obbenix.services.flowex.observe
import intent.PublishEffect
import intent.PublishRecruitState
import app.ext.formatTimestamp
import app.ext.setThrottledClickListener
import app.ui2.readString
import app.util.ToastUtils
import json.JsonHolder
import com.jeremyliao.liveeventbus.LiveEventBus
class JobTemplateActivity : BaseDbActivity<ActivityJobTemplateBinding>() {
    private val pricingFragment: PricingFragment by lazy { PricingFragment() }
    private val publishViewModel: PublishRecruitViewModel by viewModels()

    /**
     * Parsed on first access with a lenient Moshi adapter; it stays null when the "jobSkillsJson"
     * extra is absent.
     */
    private val jobSkillsLazy: RecruitJobProfession? by lazy {
        readString("jobSkillsJson")?.let { json ->
            JsonHolder.moshi
                .adapter(RecruitJobProfession::class.java)
                .lenient()
                .fromJson(json)
        }
    }
    private val workTypeDetailLazy: WorkTypeDetailBean? by lazy {
        readString("workTypeDetailJson")?.let { json ->
            JsonHolder.moshi
                .adapter(WorkTypeDetailBean::class.java)
                .lenient()
                .fromJson(json)
        }
    }
    private val recruitJobProfession: RecruitJobProfession?
        get() = jobSkillsLazy

    private var recruitDetailJob: RecruitDetailJobBean? = null

    private var recruitDetail: RecruitDetailBean? = null
    private val workTypeDetail: WorkTypeDetailBean?
        get() = workTypeDetailLazy

    private var jobQuote: JobQuote? = null

    /**
     * Composed-mode list: for each source entry whose transformed data has a requirement, only
     * that requirement is wrapped.
     */
    private val requireQuotes = arrayListOf<JobRequireAndQuote>()
    /**
     * Separated-mode list: source entries kept whole when their transformed data carries a quote.
     */
    private val quoteQuotes = arrayListOf<JobRequireAndQuote>()
    /**
     * true means composed pricing and false means separated; null means the job has no quote
     * requires, and submitTemplate then sends a null quoteType.
     */
    private var composedMode: Boolean? = true


    override fun getLayout(): Int {
        return R.layout.activity_job_template
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Effects are collected while the activity is at least CREATED; render is a no-op, so all
        // visible data arrives through handleEffect.
        publishViewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        binding?.nonUseBtn?.setThrottledClickListener {
            finish()
        }
        binding?.confirmationBtn?.setThrottledClickListener {
            submitTemplate()
        }

        // Index 0 selects composed pricing with the stored quote; any other index selects
        // separated pricing, where the null quote makes updatePricing clear the fragment's
        // requirements.
        binding?.pricingMethodItem?.onItemClickListener = {
            composedMode = it == 0
            updatePricing(if (composedMode == true) jobQuote else null)
            pricingFragment.setRequireAndQuotes(if (composedMode == true) requireQuotes else quoteQuotes)
        }

        // The profession may be null if the extra was missing.
        publishViewModel.loadJobTemplate(recruitJobProfession)
    }

    private fun render(state: PublishRecruitState) {
        // 数据通过 DetailLoaded effect 处理，state 无需渲染
    }
    
    private fun handleEffect(effect: PublishEffect) {
        when (effect) {
            is PublishEffect.DetailLoaded -> {
                bindJobDetails(effect.detail)
            }
            is PublishEffect.Back -> {
                handleBack()
            }
            is PublishEffect.ShowToast -> {
                ToastUtils.showToast(this, effect.message)
            }
            is PublishEffect.LoadingState -> {
                // Every LoadingState effect hides the loader, whatever it carries.
                dismissLoading()
            }
            else -> {
                // 其他 effect 忽略
            }
        }
    }

    private fun bindJobDetails(jobDetails: RecruitDetailBean?) {
        jobDetails?.let {
            recruitDetail = it
            // Only the first job of the detail is used; if the list is null or empty, the
            // previously kept job, if any, remains.
            it.recruitJobs?.takeIf { jobs -> jobs.isNotEmpty() }?.let { jobs ->
                recruitDetailJob = jobs.elementAt(0)
            }
            val job = recruitDetailJob
            // This is a non-local return from bindJobDetails, because let is inline, so nothing is
            // bound without a job.
            job ?: return
            // Attached before any setter is called on it.
            ensurePricingFragment()
            jobQuote = job.jobQuoteVO
            // Clears the quote value on the job's quote object after jobQuote has taken the
            // reference.
            job.jobQuoteVO?.quoteValue = null
            // A single entry can land in both lists when its transformed data has both a quote and
            // a requirement.
            job.jobQuoteRequires?.forEach { require ->
                val itemData = require.transformData()
                if (itemData.jobQuote != null) {
                    quoteQuotes.add(require)
                }
                if (itemData.jobRequire != null) {
                    requireQuotes.add(JobRequireAndQuote(jobRequire = itemData.jobRequire))
                }
            }
            // A null or empty sex yields an empty string and the row stays hidden; unknown
            // non-empty values get the third label.
            val sexStr = if (job.sex?.isNotEmpty() == true) {
                when (job.sex) {
                    "FEMALE" -> "女"
                    "MALE" -> "男"
                    else -> "不限"
                }
            } else ""
            // Hidden when either bound is null, 0 or 100: min 18 and max 45 gives "18 ～ 45 岁",
            // while min 0 and max 45 gives nothing.
            val ageStr = if ((job.ageRequireMin ?: 0) == 0 || (job.ageRequireMin ?: 0) == 100 || (job.ageRequireMax
                    ?: 0) == 0 || (job.ageRequireMax ?: 0) == 100
            ) ""
            else "${job.ageRequireMin} ～ ${job.ageRequireMax} 岁"
            // For example, a duration of 8 renders as "8 小时/工日".
            val workTimeStr = job.quoteWorkDuration?.let { "${job.quoteWorkDuration} 小时/工日" } ?: ""
            val startTime = it.workHourStartTime ?: 0L
            val endTime = it.workHourEndTime ?: 0L
            // Both timestamps must be non-zero; each is shown as HH:mm.
            val dayWorkTimeStr =
                if (startTime == 0L || endTime == 0L) ""
                else startTime.formatTimestamp("HH:mm") + " ~ " + endTime.formatTimestamp("HH:mm")
            // An empty value hides the row, and DISCUSS_PERSONALLY shows the negotiable label. Any
            // other value needs a non-empty multiple, so "1.5" renders "1.5 倍".
            val overtimePayStr = it.overtimePay?.let { overtime ->
                if (overtime.isEmpty()) return@let ""
                return@let if (it.overtimePay == "DISCUSS_PERSONALLY") {
                    "面议"
                } else {
                    if (it.multiple?.isNotEmpty() != true) return@let ""
                    "${it.multiple} 倍"
                }
            } ?: ""
            val qualityStr = job.qualityRequireText ?: ""
            val pricingData = EquivalentValueFormatter.pricingMethodOptions("COMPOSED")

            // Rows are only switched to visible here, never hidden again.
            binding?.apply {
                if (sexStr.isNotEmpty()) {
                    sexLayout.visibility = View.VISIBLE
                    sexText.text = sexStr
                    sexLayoutDivider.visibility = View.VISIBLE
                }
                if (ageStr.isNotEmpty()) {
                    ageLayout.visibility = View.VISIBLE
                    ageText.text = ageStr
                    ageLayoutDivider.visibility = View.VISIBLE
                }
                if (workTimeStr.isNotEmpty()) {
                    workTimeLayout.visibility = View.VISIBLE
                    workTimeText.text = workTimeStr
                    workTimeLayoutDivider.visibility = View.VISIBLE
                }
                if (dayWorkTimeStr.isNotEmpty()) {
                    dayWorkTimeLayout.visibility = View.VISIBLE
                    dayWorkTimeText.text = dayWorkTimeStr
                    dayWorkTimeDivider.visibility = View.VISIBLE
                }
                if (overtimePayStr.isNotEmpty()) {
                    overtimePayLayout.visibility = View.VISIBLE
                    overtimePayText.text = overtimePayStr
                }
                if (qualityStr.isNotEmpty()) {
                    qualityDivider.visibility = View.VISIBLE
                    qualityLayout.visibility = View.VISIBLE
                    qualityText.text = qualityStr
                }
                pricingMethodItem.setData(pricingData)
                // An empty list hides the pricing box and nulls the mode. A null list counts as
                // not empty here, so it still configures the fragment in composed mode.
                if (job.jobQuoteRequires?.isEmpty() == true) {
                    composedMode = null
                    binding?.pricingMethodBox?.visibility = View.GONE
                } else {
                    updatePricing(jobQuote)
                    pricingFragment.setRequireAndQuotes(requireQuotes)
                }
            }
        }
    }

    private fun submitTemplate() {
        val qualityRequire = recruitDetailJob?.qualityRequire
        val qualityRequireText = recruitDetailJob?.qualityRequireText
        val sex = recruitDetailJob?.sex
        // Maps the mode back to the server codes the selector was built from.
        val pricingMode = when (composedMode) {
            true -> "COMPOSED"
            false -> "SEPARATED"
            else -> null
        }
        val ageRequireMax = recruitDetailJob?.ageRequireMax
        val ageRequireMin = recruitDetailJob?.ageRequireMin
        val quoteWorkDuration = recruitDetailJob?.quoteWorkDuration
        // Separated pricing submits no top-level quote, only the per-entry quotes.
        val selectedQuote = if (composedMode == true) {
            jobQuote
        } else {
            null
        }
        val selectedQuotes = if (composedMode == true) {
            requireQuotes
        } else {
            quoteQuotes
        }
        val profession = recruitJobProfession
        // Copies the fields from the loaded job, but the pricing fields come from the current
        // selection.
        val template = RecruitDetailJobBean(
            jobQuoteRequires = selectedQuotes,
            jobQuoteVO = selectedQuote,
            quoteType = pricingMode,
            recruitJobProfession = profession,
            qualityRequire = qualityRequire,
            sex = sex,
            ageRequireMin = ageRequireMin,
            ageRequireMax = ageRequireMax,
            quoteWorkDuration = quoteWorkDuration,
            qualityRequireText = qualityRequireText,
        )

        // Carries only this template plus overtime and working-hour settings from the loaded
        // detail.
        val recruitDetailBean = RecruitDetailBean(
            recruitJobs = listOf(template),
            overtimePay = recruitDetail?.overtimePay,
            multiple = recruitDetail?.multiple,
            workHourStartTime = recruitDetail?.workHourStartTime,
            workHourEndTime = recruitDetail?.workHourEndTime,
        )

        // Receivers get a JSON string and must parse it back into RecruitDetailBean.
        LiveEventBus.get<String>("selectJobTemplate").post(
            JsonHolder.moshi.adapter(RecruitDetailBean::class.java).lenient().toJson(recruitDetailBean)
        )
        finish()
    }

    private fun ensurePricingFragment() {
        // The isAdded check keeps repeated calls from adding the fragment twice.
        if (!pricingFragment.isAdded) {
            // Committed synchronously so the fragment is attached at once; allowing state loss
            // lets it run even after state is saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.container_fragment, pricingFragment)
                .commitNowAllowingStateLoss()
        }
    }

    private fun handleBack() {
        finish()
    }

    private fun dismissLoading() {
        hideLoading()
    }

    /**
     * Profession, work type, pricing mode and the fixed mode value are set before the quote. A
     * null quote clears requirements instead of setting one.
     */
    private fun updatePricing(jobQuote: JobQuote?) {
        pricingFragment.setRecruitJobProfession(recruitJobProfession)
        pricingFragment.setWorkTypeDetail(workTypeDetail)
        pricingFragment.setWholePricing(composedMode)
        pricingFragment.setMode(2)
        if (jobQuote == null) {
            pricingFragment.clearRequirements()
        } else {
            pricingFragment.setJobQuote(jobQuote)
        }
        ensurePricingFragment()
    }
}
