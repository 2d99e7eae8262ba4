/*
 * Runs a form for publishing a new recruitment post or modifying an existing one. The form covers
 * the address, a work type with its skills, the worker count, work hours with overtime pay, and a
 * quote section hosted in a child PricingFragment. initView wires the view model's state and side
 * effects, builds the views and listeners, and subscribes to event bus keys that carry JSON
 * results from other screens. It then asks for location permission before loadRecruitData starts
 * the view model loads. Every selection is parsed into a field such as jobProfession or
 * recruitAddress, and updateOtherLayout and updateQuoteSection then decide which sections show
 * from those fields. On commit, validateForm marks every bad input and scrolls to the first one,
 * submitRecruit builds a RecruitBean for the view model, and the view model's answers arrive as
 * PublishEffect values in handleEffect.
 */
package cn.obbenix.job_hunting.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.RecommendWorkTypeAdapter
import cn.obbenix.job_hunting.adapter.WorkTypeAdapter
import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding
import cn.obbenix.job_hunting.pojo.JobQuote
import cn.obbenix.job_hunting.pojo.PublishRecruitResultBean
import cn.obbenix.community.pojo.RecruitAddressBean
import cn.obbenix.job_hunting.pojo.RecruitBean
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import cn.obbenix.job_hunting.pojo.RecruitDetailJobBean
import cn.obbenix.job_hunting.pojo.RecruitJobBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import cn.obbenix.job_hunting.pojo.WorkTypeWrapper
import cn.obbenix.job_hunting.ui.fragment.PricingFragment
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.utils.JobUtils
import cn.obbenix.job_hunting.utils.WorkHourUtils
import cn.obbenix.job_hunting.utils.formatTime
import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.SelectDialog
import cn.obbenix.ui.dialogs.TimeRangeDialog
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import app.ui.util2.buildText as textSpan
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ext.setThrottledClickListener
import app.ext.getColorFromRes
import app.ext.formatTimestamp
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import validation.InputValidator
import app.util3.PermissionHelper
import helper.SoftKeyboardWatcher
import intent.PublishEffect
import intent.PublishRecruitState
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
/**
 * Form selections live in the fields below rather than only in widgets, because submitRecruit
 * reads sex, quality, overtime pay, unit, quote type and address from these fields, not from the
 * views.
 */
@NBSInstrumented
class PublishRecruitFragment : BaseDbFragment<FragmentPublishRecruitBinding>() {

    /**
     * Read lazily from the hosting activity's intent on first access. An extra of 0 is turned into
     * null, so 0 and a missing extra are treated alike: null means a new recruit and drives
     * initNewRecruit in loadRecruitData.
     */
    private val recruitId: Long? by lazy { activity?.intent?.getLongExtra("recruitId", 0L)?.takeIf { it != 0L } }
    /**
     * Sent as the job id inside RecruitJobBean by submitRecruit; null when the intent carries 0 or
     * nothing.
     */
    private val jobId: Long? by lazy { activity?.intent?.getLongExtra("jobId", 0L)?.takeIf { it != 0L } }
    /**
     * When true, the content area stays hidden until fillRecruitDetail shows it, and work type
     * edit, delete and modify are disabled. Commit asks for confirmation first, and a successful
     * submit finishes straight away without the real-name flow.
     */
    val isModifyMode: Boolean by lazy { activity?.intent?.getBooleanExtra("isModify", false) ?: false }
    /**
     * Both services come from RouteNavigator and may be null, so every use goes through a safe
     * call and silently does nothing when the service is missing.
     */
    private val locationService by lazy { RouteNavigator.getInstance().getService(LocationHelperService::class.java) }
    private val loginProvider by lazy { RouteNavigator.getInstance().getService(LoginUIProvider::class.java) }

    private val viewModel: PublishRecruitViewModel by viewModels()
    val workTypeAdapter by lazy { WorkTypeAdapter() }
    /**
     * A single instance holds all quote requirements and quote data. ensureOtherFragmentAdded
     * attaches it once into container_fragment, and the calls made on it before it is shown still
     * go to this same object.
     */
    private val pricingFragment by lazy { PricingFragment() }
    val recommendAdapter: RecommendWorkTypeAdapter by lazy { RecommendWorkTypeAdapter() }

    /**
     * Filled by the WorkTypeDetail effect and cleared by resetWorkType; it is also serialized for
     * the template screen.
     */
    internal var workTypeDetail: WorkTypeDetailBean? = null
    /**
     * The central selection: non-null means a work type is chosen. It gates updateOtherLayout,
     * updateQuoteSection and validation, and is sent as recruitJobProfession on submit.
     */
    internal var jobProfession: RecruitJobProfession? = null
    /**
     * Set only by fillRecruitDetail. Being non-null is what makes setUnitList match the saved unit
     * code instead of picking the first unit.
     */
    private var recruitDetail: RecruitDetailBean? = null
    /**
     * The first job of the loaded detail. Its jobStatus decides both the modify-mode shortcut in
     * updateOtherLayout and the first-release flag in navigateToRecruitInfo.
     */
    private var recruitJob: RecruitDetailJobBean? = null

    /**
     * The address that gets submitted. It comes from the map result, the loaded detail, or the
     * use-current-address button.
     */
    private var recruitAddress: RecruitAddressBean? = null
    /**
     * Built from the device location in requestLocation. It is offered as the current-address
     * choice and used as the map's fallback start point.
     */
    private var draftAddress: RecruitAddressBean? = null
    /**
     * Assigned only from a loaded detail's address and written onto recruitAddress just before
     * submit. Any other address source therefore goes out with this loaded id, or null for a new
     * recruit.
     */
    private var addressId: Long? = null

    /**
     * Set once a history job is copied and never cleared in this class. It keeps
     * refreshJobProfession from asking for a job template.
     */
    private var copiedFromHistory = false
    /**
     * True between a modify-work-type tap and its result. While it is set, refreshWorkTypeUI skips
     * updateOtherLayout; the modifyWorkType observer clears it only after refreshJobProfession.
     */
    private var isModifyingWorkType = false

    /**
     * A value of 0 means no work hours chosen. submitRecruit then sends null, and bindJobDetail
     * hides the overtime section.
     */
    var workHourStart: Long = 0
    var workHourEnd: Long = 0

    /**
     * The device position from a successful location fix, passed to the map screen and the
     * embedded map as the current position.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var workTimeText: String? = null
    /**
     * Kept after a successful publish that still needs real-name verification. The authSuccess
     * observer and the real-name dialog use it for the recruit id and job ids.
     */
    private var publishResult: PublishRecruitResultBean? = null

    /**
     * True for a new recruit and after each work type selection, false after copying a history
     * job. Together with copiedFromHistory it decides whether a job template is looked up.
     */
    private var freshJob = true

    private var selectedUnit: UnitBean? = null
    private var units: ArrayList<UnitBean> = arrayListOf()

    /**
     * Null means no quote type picked, true means COMPOSED and false means SEPARATED.
     * submitRecruit does nothing while it is null.
     */
    private var composedQuote: Boolean? = null
    private var sex: String? = null
    internal var overtimePay: String? = null
    private var contentRequireValue: String? = null
    private var qualityRequire: String? = null

    private val hasRecruitId by lazy { recruitId != null }
    /**
     * A 24-hour hour:minute pattern, so a range displays as, for example, 08:00 ~ 18:00.
     */
    private val timeFormat = "HH:mm"
    /**
     * Read from the fragment arguments through the base class and only forwarded to the job
     * template screen.
     */
    internal val formFindJob by lazy { getBoolean("formFindJob", false) }

    /**
     * The order matters: observers exist before any load starts, and views exist before the
     * effects that touch them arrive. Every permission and location outcome ends in one
     * loadRecruitData call: denial calls it directly, a location failure calls it from onFailed,
     * and success calls it from requestLocation.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // State goes to renderRecommendWorkTypes and one-off effects to handleEffect, with CREATED
        // passed as the lifecycle state for repeated collection.
        viewModel.observe(this, state = ::renderRecommendWorkTypes, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        freshJob = recruitId == null
        initViews()
        initClickListeners()
        registerResultListeners()

        requestLocationPermission {
            if (it) {
                locationService?.requestOnceLocation(
                    requireContext(), false,
                    onSuccess = { _, latitude, longitude, amapLocation ->
                        lifecycleScope.launch { requestLocation(latitude, longitude, amapLocation) }
                    },
                    onFailed = { loadRecruitData() }
                )
            } else {
                loadRecruitData()
            }
        }
    }

    override fun getLayout() = R.layout.fragment_publish_recruit

    /**
     * Returns the apply result on the binding, so the whole setup is skipped when the binding is
     * null.
     */
    private fun initViews() = binding?.apply {
        val activity = requireActivity()
        // Clearing root focus whenever the soft keyboard hides makes the focused edit text lose
        // focus.
        SoftKeyboardWatcher(activity) { visible ->
            if (!visible) root.clearFocus()
        }
        // The keyboard is hidden before the unit dialog opens so the dialog is not covered.
        // showUnitSelectDialog does nothing while no units are loaded.
        layoutDrawingUnit.unit.setThrottledClickListener {
            hideKeyboardOnFocus()
            showUnitSelectDialog()
        }
        workTypeTitle.textSpan {
            append("工种")
            appendColor(
                " (技能要求)",
                this@PublishRecruitFragment.getColorFromRes(cn.obbenix.resources.R.color.text_73000000)
            )
        }
        selectWorkTypeTitle.textSpan {
            append("工种")
            appendColor(
                " (技能要求)",
                this@PublishRecruitFragment.getColorFromRes(cn.obbenix.resources.R.color.text_73000000)
            )
        }
        // In modify mode the content stays hidden until the detail arrives. The right title view
        // is made invisible, and its click handler also refuses modify mode, so history copying
        // cannot start.
        if (isModifyMode) {
            layoutContent.gone()
            titleBar.setRightTitle("修改招工")
            tvImproveTip.makeVisible()
            ivWorkTypeEdit.gone()
            ivWorkTypeDelete.gone()
            EquivalentValueFormatter.setupImproveTip(tvImproveTip)
            titleBar.rightView.visibility = View.INVISIBLE
        }
        layoutWorkTimeV2.editText.inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        // Work duration accepts 1 to 24 with one decimal place, for example 8.5. Any change clears
        // the field's error mark.
        InputValidator.limit(
            layoutWorkTimeV2.editText,
            min = 1f.toDouble(),
            max = 24f.toDouble(),
            precision = 1,
            onInputChanged = { layoutWorkTimeV2.setError(false) }
        )
        wageMultiplier.editText.inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        // The wage multiplier accepts 1 to 10 with one decimal place; validateForm checks the same
        // bounds again at commit.
        InputValidator.limit(
            wageMultiplier.editText,
            min = 1f.toDouble(),
            max = 10f.toDouble(),
            precision = 1,
            onInputChanged = { wageMultiplier.setError(false) }
        )
        selectWorkDate.setThrottledClickListener {
            showTimeRangeDialog()
        }
        // Choosing MULTIPLE_CALCULATION reveals the multiplier field. Any other choice clears and
        // hides it, and because submitRecruit reads the multiplier only while the field is
        // visible, it is then sent as null.
        layoutOvertimePay.onItemClickListener = {
            overtimePay = EquivalentValueFormatter.selectedOvertimePay(layoutOvertimePay.getData())
            layoutOvertimePay.setError(false)
            if (overtimePay == "MULTIPLE_CALCULATION") {
                wageMultiplier.makeVisible()
            } else {
                wageMultiplier.clear()
                wageMultiplier.gone()
            }
        }
        recyclerViewWorkType.layoutManager = LinearLayoutManager(activity)
        recyclerViewWorkType.adapter = workTypeAdapter
        EquivalentValueFormatter.setupAgreement(activity, tvAgreement)
        layoutTotalWorkers.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // The worker count is limited to whole numbers from 1 to 999. Every text change runs
        // updateOtherLayout, so emptying this field hides the rest of the form and resets the
        // quote inputs through clearUnitsAndQuote.
        InputValidator.limit(
            layoutTotalWorkers.editText,
            min = 1f.toDouble(),
            max = 999f.toDouble(),
            onTextChanged = { updateOtherLayout() },
            onInputChanged = { layoutTotalWorkers.setError(false) }
        )
        layoutTotalWorkers.setNeedDivider(false)
        layoutDrawingUnit.editText.inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        // No bounds are given here, unlike the other numeric fields; only the error mark is reset
        // on input.
        InputValidator.limit(layoutDrawingUnit.editText, onInputChanged = { layoutDrawingUnit.setError(false) })

        layoutSex.setData(EquivalentValueFormatter.defaultSexOptions())
        layoutSex.setErrorTip("请选择性别要求")
        layoutSex.onItemClickListener = {
            sex = EquivalentValueFormatter.selectedSex(layoutSex.getData())
            layoutSex.setError(false)
        }
        layoutOvertimePay.setData(EquivalentValueFormatter.defaultOvertimePayOptions())
        formQuality.setData(EquivalentValueFormatter.defaultQualityOptions())
        formQuality.setErrorTip("请选择质量要求")
        formQuality.onItemClickListener = {
            qualityRequire = EquivalentValueFormatter.selectedQuality(formQuality.getData())
            formQuality.setError(false)
        }
        layoutQuoteType.setData(EquivalentValueFormatter.defaultQuoteTypeOptions())
        layoutQuoteType.setErrorTip("请选择报价方式")
        // Picking a quote type stores it as a Boolean and at once runs updateQuoteSection, which
        // shows the pricing container only if a work type is also chosen.
        layoutQuoteType.onItemClickListener = {
            composedQuote = EquivalentValueFormatter.selectedQuoteType(layoutQuoteType.getData())
            layoutQuoteType.setError(false)
            updateQuoteSection()
        }
        // Recommended work types scroll horizontally; the section itself is revealed by
        // renderRecommendWorkTypes.
        recyclerRecommend.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerRecommend.adapter = recommendAdapter
    }

    private fun initClickListeners() = binding?.apply {
        lookJobTemplateLayout.setThrottledClickListener {
            // The template screen receives the current work type and its detail as Moshi JSON
            // strings, along with the formFindJob flag.
            RouteNavigator.getInstance().navigate("/job_hunting/jobTemplateActivity", requireContext()) {
                it.withBoolean("formFindJob", formFindJob)
                // the template screen loads the template of the chosen work type
                it.withString("jobSkillsJson", JsonHolder.moshi.adapter(RecruitJobProfession::class.java).toJson(jobProfession))
                it.withString("workTypeDetailJson", JsonHolder.moshi.adapter(WorkTypeDetailBean::class.java).toJson(workTypeDetail))
            }
        }
        layoutAddress.setThrottledClickListener {
            // The map starts at the chosen address, otherwise at the located draft address, field
            // by field. The device position is passed separately as the current location.
            locationService?.startMapActivity(
                requireContext(),
                initLatitude = recruitAddress?.lat ?: draftAddress?.lat,
                initLongitude = recruitAddress?.lng ?: draftAddress?.lng,
                iniCityName = recruitAddress?.city ?: draftAddress?.city,
                initCityCode = recruitAddress?.cityCode ?: draftAddress?.cityCode,
                currentLatitude = latitude,
                currentLongitude = longitude
            )
        }
        // Copies the located draft address in as the chosen one, even when it is null, then shows
        // it and re-evaluates the form.
        useCurrentAddressBtn.setThrottledClickListener {
            recruitAddress = draftAddress
            showAddressSelected()
        }
        btnSelectWorkType.setThrottledClickListener {
            loginProvider?.selectWorkType(requireContext(), 1)
        }
        // A recommendation tap opens the modify-work-type flow with a wrapper holding only the
        // profession id. A recommendation without an id, or a missing login service, does nothing.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val recommend = recommendAdapter.data[position]
            val wrapper = WorkTypeWrapper(professionId = recommend.professionId)
            loginProvider?.let { provider ->
                val json = JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().toJson(wrapper)
                provider.modifyWorkType(requireContext(), 1, recommend.professionId ?: return@let, listOf(json), null)
            }
        }
        // The flag is set before the early returns so that a later result skips updateOtherLayout
        // in refreshWorkTypeUI. Nothing happens when no work type is chosen or the wrapper cannot
        // be serialized.
        btnModifyWorkType.setOnClickListener {
            if (isModifyMode) return@setOnClickListener
            isModifyingWorkType = true
            val profession = jobProfession ?: return@setOnClickListener
            val json = JobUtils.toWorkTypeWrapper(profession)?.let { wrapper ->
                JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().toJson(wrapper)
            }

            if (json.isNullOrEmpty()) {
                return@setOnClickListener
            }

            loginProvider?.modifyWorkType(requireContext(), 1, profession.professionId ?: return@setOnClickListener, listOf(json), null)
        }
        // Deleting a work type first hides the template entry. It resets at once when no quote
        // type is chosen or no quote row holds data; otherwise a confirmation dialog appears, and
        // its message depends on whether the quote is composed.
        ivWorkTypeDelete.setOnClickListener {
            binding?.lookJobTemplateLayout?.setVisibleOrGone(false)
            val mergedWithOwn = composedQuote
            if (mergedWithOwn == null) {
                resetWorkType()
                updateOtherLayout()
                return@setOnClickListener
            }

            // Each row is checked for emptiness under the current quote type. all is true for an
            // empty list, so a form with no rows resets without asking.
            val isEmpty = pricingFragment.getRequireAndQuotes().all { it.isEmpty(mergedWithOwn) }

            if (isEmpty) {
                resetWorkType()
                updateOtherLayout()
                return@setOnClickListener
            }

            // 展示清空弹窗
            val dialogMsg = if (mergedWithOwn) "删除后已填写的岗位要求将清空，是否确认删除已选工种及技能？" else "删除后已填写的报价详情将清空，是否删除已选工种及技能？"

            showCommDialogInFragment {
                content(dialogMsg)
                negativeButton("取消")
                positiveButton("确认") {
                    resetWorkType()
                    updateOtherLayout()
                }
            }
        }
        // Opens the info page with the loaded detail; nothing happens before fillRecruitDetail has
        // stored one.
        tvImproveTip.setOnClickListener {
            openRecruitInfo(recruitDetail)
        }
        btnCommit.setThrottledClickListener {
            onCommitClick()
        }
        // Copying a history job is offered only outside modify mode and only while
        // LoadingFlagChanged has put a non-empty title on the title bar.
        titleBar.rightView.setThrottledClickListener {
            if (!isModifyMode && !titleBar.rightTitle.isNullOrEmpty()) {
                RouteNavigator.getInstance().navigate("/job_hunting/selectHistoryJobs", requireContext())
            }
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle. The payloads are JSON strings parsed
     * with Moshi in lenient mode, except for the Boolean and Long keys.
     */
    private fun registerResultListeners() {
        // A null payload is ignored. Otherwise the parsed address replaces the chosen one, its
        // error mark is cleared, and showAddressSelected refreshes the map and the dependent
        // sections.
        LiveEventBus.get("selectAddressByMap", String::class.java).observe(this) {
            if (it == null) return@observe
            recruitAddress = JsonHolder.moshi.adapter(RecruitAddressBean::class.java).lenient().fromJson(it)
            binding?.layoutAddress?.showError(false)
            showAddressSelected()
        }
        // A template fills the form from its first job, or from no job if the list is empty. The
        // quote section and form are reset before bindJobDetail, so template values replace
        // earlier input instead of mixing with it.
        LiveEventBus.get("selectJobTemplate", String::class.java).observe(this) {
            if (it == null) return@observe
            val recruitDetailBean =
                JsonHolder.moshi.adapter(RecruitDetailBean::class.java).lenient().fromJson(it) ?: return@observe

            val recruitDetailJobBean = if (!recruitDetailBean.recruitJobs.isNullOrEmpty()) {
                recruitDetailBean.recruitJobs[0]
            } else {
                null
            }
            binding?.lookJobTemplateLayout?.visibility = View.GONE
            updateQuoteSection()
            resetQuoteForm()
            binding?.tvJobDetailTitle?.let { view -> scrollToView(view) }
            bindJobDetail(recruitDetailBean, recruitDetailJobBean)
        }
        // A new selection re-allows the template lookup unless a history job was copied.
        // applyWorkTypeJson must run first so that refreshJobProfession sees the new profession.
        LiveEventBus.get("selectWorkType", String::class.java).observe(this) {
            Log.e("选择工种-- selectWorkType：", it)
            isModifyingWorkType = false
            freshJob = true
            applyWorkTypeJson(it)
            refreshJobProfession()
        }
        LiveEventBus.get("modifyWorkType", String::class.java).observe(this) {
            freshJob = true
            Log.e("选择工种-- modifyWorkType：", it)
            applyWorkTypeJson(it)
            refreshJobProfession()
            isModifyingWorkType = false
        }
        // After verification, the jobs from the last publish result are reloaded; nothing happens
        // if that result is missing or has no job ids.
        LiveEventBus.get<Boolean>("authSuccess").observe(this) {
            val jobIds = publishResult?.jobIds
            if (!jobIds.isNullOrEmpty()) {
                viewModel.loadJobs(jobIds)
            }
        }
        LiveEventBus.get<Boolean>("authMergeSuccess").observe(this) {
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.toNextPage(requireContext(), true)
        }
        // The history flag is reloaded, and its LoadingFlagChanged effect shows or clears the
        // copy-history title.
        LiveEventBus.get<Boolean>("modifyTeamType").observe(this) {
            viewModel.loadHistoryFlag()
        }
        // Copying marks the form as not fresh and as copied, so the later work type refresh hides
        // the template entry instead of asking for one.
        LiveEventBus.get("selectCopyHistoryJob", Long::class.java).observe(this) {
            freshJob = false
            copiedFromHistory = true
            viewModel.loadHistoryJob(it!!)
        }
    }

    /**
     * Each effect maps to one UI reaction. Unlisted effects and NoOp do nothing.
     */
    internal fun handleEffect(effect: PublishEffect) {
        when (effect) {
            is PublishEffect.NavigateBack -> finishActivity()
            is PublishEffect.ShowToast -> showAppToast(effect.message)
            is PublishEffect.LoadingState -> showLoading()
            is PublishEffect.RecruitDetailLoaded -> fillRecruitDetail(effect.detail)
            is PublishEffect.WorkTypeDetail -> {
                // A null detail is ignored, leaving any previous work type detail in place.
                effect.detail?.let {
                    workTypeDetail = it
                    pricingFragment.setWorkTypeDetail(it)
                }
            }
            is PublishEffect.ProfessionUnitsLoaded -> {
                effect.list?.let { pricingFragment.setPricingUnits(it) }
            }
            is PublishEffect.NoOp -> Unit
            is PublishEffect.PricingUnitValidated -> {
                // Only an explicit false for pricing_unit marks the unit field. True or a missing
                // key leaves it alone; the key matches the one submitRecruit sends.
                val value = effect.result?.get("pricing_unit")
                if (value == false) {
                    pricingFragment.getPricingUnitView()?.showError(true, "请勿提交非法内容，报价单位请修改")
                }
            }
            is PublishEffect.Success -> {
                // Other screens are told to refresh in both modes before this screen decides
                // whether to leave.
                LiveEventBus.get<Boolean>("updateRecruitInfo").post(true)
                if (isModifyMode) {
                    showAppToast("提交成功")
                    finishActivity()
                    return
                }
                publishResult = effect.result
                // A verifyStatus of false or null both lead to the real-name dialog; only true
                // opens the info page with the first job id and the invite, then closes the
                // activity.
                if (effect.result.verifyStatus != true) {
                    showRealNameDialog()
                } else {
                    showAppToast("提交成功")
                    navigateToRecruitInfo(
                        effect.result.recruitId,
                        effect.result.jobIds?.firstOrNull(),
                        effect.result.jobInvite
                    )
                    finishActivity()
                }
            }
            is PublishEffect.RealNameVerified -> {
                showAppToast("已通过实名认证，招工已发布")
                navigateToRecruitInfo(publishResult?.recruitId)
                finishActivity()
            }
            is PublishEffect.PricingWholeChanged -> {
                // A null result is treated as true.
                pricingFragment.setRequiredOption(effect.result ?: true)
            }
            is PublishEffect.LoadingFlagChanged -> {
                // The copy-history entry is shown only for an explicit true; any other value
                // clears the title, which also disables the click path.
                binding?.titleBar?.setRightTitle(if (effect.flag == true) "复制历史岗位" else "")
            }
            is PublishEffect.UnitListChanged -> {
                setUnitList(effect.units)
            }
            is PublishEffect.LayoutVisibilityChanged -> {
                binding?.lookJobTemplateLayout?.setVisibleOrGone(effect.visible)
            }
            else -> Unit
        }
    }

    /**
     * Returns the form to its no-work-type state and clears the pricing fragment's inputs. Because
     * jobProfession is now null, updateQuoteSection hides the pricing container. The loaded unit
     * list is left in place.
     */
    fun resetWorkType() {
        val binding = binding ?: return
        workTypeDetail = null
        jobProfession = null
        pricingFragment.setWorkTypeDetail(null)
        pricingFragment.setRecruitJobProfession(null)
        binding.layoutSelectWorkType.makeVisible()
        binding.layoutWorkType.gone()
        selectedUnit = null
        composedQuote = null
        binding.layoutQuoteType.clearSelection()
        binding.layoutQuoteType.setNeedDivider(false)

        updateQuoteSection()
    }

    /**
     * Needs a profession with an id, otherwise nothing is loaded. The three loads always run,
     * while the template check runs only for a fresh, non-copied selection. For example, after
     * copying a history job the template entry is hidden even when the user picks a new type.
     */
    fun refreshJobProfession() {
        jobProfession?.run {
            val id = professionId ?: return
            viewModel.loadWorkTypeDetail(id.toLong())
            viewModel.loadProfessionUnits(jobProfession!!)
            viewModel.checkPricingWhole(jobProfession!!)
            if (freshJob && !copiedFromHistory) {
                viewModel.checkJobTemplate(jobProfession)
            } else {
                binding?.lookJobTemplateLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * The gates are checked in order. A modified job still in RECRUITMENT always shows the
     * section. Otherwise an address, a work type and a non-empty worker count are all needed, and
     * any one missing hides the section and clears the quote inputs. For example, with an address
     * and a type but the worker field at "", the section is hidden.
     */
    fun updateOtherLayout() {
        if (isModifyMode && recruitJob?.jobStatus == "RECRUITMENT") {
            binding?.layoutOther?.makeVisible()
            return
        }
        if (recruitAddress == null) {
            clearUnitsAndQuote()
            return
        }
        if (workTypeDetail == null && jobProfession == null) {
            clearUnitsAndQuote()
            return
        }
        if (binding?.layoutTotalWorkers?.editText?.text?.toString()?.isEmpty() == true) {
            clearUnitsAndQuote()
            return
        }
        binding?.apply {
            layoutOther.makeVisible()
            layoutTotalWorkers.setNeedDivider(true)
        }
    }

    /**
     * An empty title is used when there is no profession or it gives no tip.
     */
    fun updateDrawingUnitTip() {
        binding?.layoutDrawingUnit?.setTitle(jobProfession?.getDrawingUnitTip() ?: "")
    }

    /**
     * A state without a recommendation list leaves the adapter as it was. An empty list still
     * replaces the data but does not hide a section that is already visible.
     */
    internal fun renderRecommendWorkTypes(state: PublishRecruitState) {
        val list = state.recommendList ?: return
        recommendAdapter.setList(list)
        if (recommendAdapter.data.isNotEmpty()) {
            binding?.layoutRecommend?.makeVisible()
        }
    }

    /**
     * A null detail is ignored. recruitJob is fetched before the address is shown, because
     * showAddressSelected runs updateOtherLayout, which reads the job status in modify mode.
     */
    private fun fillRecruitDetail(recruitDetailBean: RecruitDetailBean?) {
        if (recruitDetailBean != null) {
            this.recruitDetail = recruitDetailBean
            val binding = binding ?: return
            binding.layoutContent.makeVisible()

            // 提前获取recruitJob
            if (!recruitDetailBean.recruitJobs.isNullOrEmpty()) {
                recruitJob = recruitDetailBean.recruitJobs[0]
            }
            val address = recruitDetailBean.recruitAddress
            // An address that is null or empty falls back to the located draft address display.
            if (address != null && !address.isEmptyAddress()) {
                this.recruitAddress = address
                binding.layoutAddress.setContent(address.shortName)
                addressId = address.addressId
                showAddressSelected()
            } else {
                showDraftAddress()
            }

            val currentRecruitJob = recruitJob
            if (currentRecruitJob != null) {
                // The pricing fragment is attached before the profession is set and refreshed, so
                // the effects triggered by the loads reach an added fragment.
                ensureOtherFragmentAdded()

                this.jobProfession = currentRecruitJob.recruitJobProfession
                refreshWorkTypeUI()
                refreshJobProfession()

                val totalWorkers = currentRecruitJob.totalWorkers
                // A saved count of 0 leaves the field untouched, while null clears it. For
                // example, 5 becomes "5" and 0 keeps whatever was typed.
                if (totalWorkers == null || totalWorkers != 0) {
                    binding.layoutTotalWorkers.editText.setText(currentRecruitJob.totalWorkers?.toString())
                }
            }

            bindJobDetail(recruitDetailBean, recruitJob)
        }
    }

    /**
     * Used for both a loaded recruit and a chosen template. Job fields are bound only when a job
     * exists, while the work hours and overtime come from the recruit itself.
     */
    fun bindJobDetail(
        recruitDetailBean: RecruitDetailBean,
        recruitDetailJobBean: RecruitDetailJobBean?
    ) {
        val binding = binding ?: return

        if (recruitDetailJobBean != null) {
            // COMPOSED gives true, any other non-null type gives false, and a missing type gives
            // null, which leaves the quote type unselected.
            composedQuote = recruitDetailJobBean.quoteType?.let { it == "COMPOSED" }

            val data =
                EquivalentValueFormatter.quoteTypeOptions(
                    recruitDetailJobBean.quoteType,
                    isModifyMode
                )
            binding.layoutQuoteType.setData(data)
            // A saved quote is restored only for composed quoting; a separated quote starts with
            // cleared requirements.
            val jobQuote = if (composedQuote == true) recruitDetailJobBean.jobQuoteVO else null

            if (composedQuote != null) {
                updateQuoteSection(jobQuote = jobQuote)
                pricingFragment.setRequireAndQuotes(recruitDetailJobBean.jobQuoteRequires)
            } else {
                pricingFragment.setWorkTypeDetail(null)
                pricingFragment.setRecruitJobProfession(null)
                updateQuoteSection()
            }

            // A null duration sets null text, which empties the field.
            binding.layoutWorkTimeV2.editText.setText(recruitDetailJobBean.quoteWorkDuration?.toString())

            if (recruitDetailJobBean.contentRequireValue != null) {
                binding.layoutDrawingUnit.editText.setText(
                    recruitDetailJobBean.contentRequireValue.toString()
                )
            }

            binding.layoutSex.setData(
                EquivalentValueFormatter.sexOptions(recruitDetailJobBean.sex)
            )
            sex = recruitDetailJobBean.sex
            binding.layoutSex.setError(false)

            // A minimum age is restored only when it is above 0, and a maximum only when it is at
            // most 65. For example, a range of 0 to 70 leaves both age fields empty.
            recruitDetailJobBean.ageRequireMin?.toInt()?.let { value ->
                if (value > 0) {
                    binding.formAge.minAgeEditText.setText(value.toString())
                }
            }

            recruitDetailJobBean.ageRequireMax?.toInt()?.let { value ->
                if (value <= 65) {
                    binding.formAge.maxAgeEditText.setText(value.toString())
                }
            }
            binding.formQuality.setData(
                EquivalentValueFormatter.qualityOptions(
                    recruitDetailJobBean.qualityRequire
                )
            )
            qualityRequire = recruitDetailJobBean.qualityRequire
            binding.formQuality.setError(false)
        }

        // A missing start or end time becomes 0 before conversion. If either result is 0, the
        // overtime and multiplier fields are cleared and hidden, just as for a recruit with no
        // hours.
        workHourStart = WorkHourUtils.convert(recruitDetailBean.workHourStartTime ?: 0L)
        workHourEnd = WorkHourUtils.convert(recruitDetailBean.workHourEndTime ?: 0L)

        if (workHourStart == 0L || workHourEnd == 0L) {
            binding.layoutOvertimePay.clearSelection()
            binding.layoutOvertimePay.gone()
            binding.wageMultiplier.clear()
            binding.wageMultiplier.gone()
        } else {
            binding?.selectWorkDate?.setContent(
                workHourStart.formatTime(timeFormat) + " ~ " +
                    workHourEnd.formatTime(timeFormat)
            )

            binding.layoutOvertimePay.makeVisible()
            overtimePay = recruitDetailBean.overtimePay
            binding.layoutOvertimePay.setData(EquivalentValueFormatter.overtimePayOptions(overtimePay))
            binding.layoutOvertimePay.setError(false)

            // A multiple-calculation recruit with no saved multiple shows "0", which validateForm
            // rejects as below 1 until it is changed.
            if (recruitDetailBean.overtimePay == "MULTIPLE_CALCULATION") {
                binding.wageMultiplier.makeVisible()
                binding.wageMultiplier.editText.setText(
                    if (recruitDetailBean.multiple.isNullOrEmpty()) {
                        "0"
                    } else {
                        recruitDetailBean.multiple
                    }
                )
            } else {
                binding.wageMultiplier.clear()
                binding.wageMultiplier.gone()
            }
        }
    }

    /**
     * Drops the chosen unit and quote type, hides the pricing container and the other section, and
     * clears their widgets. The loaded unit list itself is kept.
     */
    fun clearUnitsAndQuote() {
        selectedUnit = null
        composedQuote = null
        updateQuoteSection()
        resetQuoteForm()
        binding?.layoutOther?.gone()
    }

    /**
     * 重置报价表单信息
     */
    fun resetQuoteForm() {
        // Only the widgets are cleared here; fields such as sex and qualityRequire keep their
        // values.
        val binding = binding ?: return

        binding.layoutQuoteType.clearSelection()
        binding.layoutQuoteType.setNeedDivider(false)

        binding.layoutSex.clearSelection()

        binding.formAge.reset()

        binding.layoutWorkTimeV2.clear()

        binding.layoutDrawingUnit.clear()

        binding.formQuality.clearSelection()

        binding.layoutTotalWorkers.setNeedDivider(false)
    }

    /**
     * Every call replaces the unit list and the choice. With a loaded detail, the unit whose code
     * matches the saved job wins, otherwise the first unit. For example, with units A and B and a
     * saved code of B, B is chosen; with no match, A. An empty or null list hides the unit field.
     */
    fun setUnitList(unit: List<UnitBean>?) {
        units.clear()
        selectedUnit = null

        if (!unit.isNullOrEmpty()) {
            binding?.layoutDrawingUnit?.visibility = View.VISIBLE
            binding?.layoutDrawingUnit?.setError(false)
            units.addAll(unit)
            if (recruitDetail != null) {
                // 编辑状态，根据返回的数据匹配单位
                val tempUnits = ArrayList<UnitBean>() // 用于存储过滤后的单位
                for (unitBean in units) {
                    if (recruitJob?.contentRequireUnitCode == unitBean.code) {
                        tempUnits.add(unitBean) // 收集匹配的单位
                    }
                }

                // 如果有匹配的单位，选择第一个，否则选择列表中的第一个单位
                selectedUnit = if (tempUnits.isNotEmpty()) tempUnits[0] else units[0]
            } else {
                // 新建状态，默认选择第一个
                selectedUnit = units[0]
            }
            binding?.layoutDrawingUnit?.unit?.text = selectedUnit?.name
        } else {
            binding?.layoutDrawingUnit?.gone()
        }
    }

    /**
     * The address block is shown only when the draft address has a name; a null draft hides it.
     * The map card is swapped out for the draft text.
     */
    fun showDraftAddress() {
        binding?.apply {
            publishRecruitAddressLayout.setVisibleOrGone(draftAddress?.isEmptyByName() == false)
            layoutDraftAddress.visibility = View.VISIBLE
            cardMap.visibility = View.GONE
            tvDraftShortName.text = draftAddress?.shortName
            tvDraftFullName.text = draftAddress?.fullName
            layoutAddress.setNeedDivider(false)
        }
    }

    /**
     * A new recruit is initialized first; the history flag and recommendations load in both cases,
     * and the detail loads only for an existing recruit.
     */
    internal fun loadRecruitData() {
        if (recruitId == null) {
            viewModel.initNewRecruit()
        }
        viewModel.loadHistoryFlag()
        recruitId?.let { viewModel.loadRecruitDetail(it) }
        viewModel.loadRecommend()
    }

    /**
     * 定位成功回调
     *
     * @param latitude   纬度
     * @param longitude  经度
     * @param amapLocation 定位原始信息
     */
    suspend fun requestLocation(
        latitude: Double,
        longitude: Double,
        amapLocation: Map<String, Any>
    ) {
        // The raw location map is turned into the draft address, and the view update is done on
        // the main dispatcher before the data loads start.
        this.draftAddress = EquivalentValueFormatter.toRecruitAddress(amapLocation)
        this.latitude = latitude
        this.longitude = longitude
        withContext(Dispatchers.Main) {
            showDraftAddress()
        }
        loadRecruitData()
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermission(action: (Boolean) -> Unit) {
        // action(true) runs only when the helper reports every requested permission as granted,
        // and a denial passes false.
        PermissionHelper.requestPermissions(
            requireContext(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onGranted = { all, _ ->
                if (all) action(true)
            },
            onDenied = { _, _ ->
                action(false)
            }
        )
    }

    /**
     * 显示时间范围选择对话框
     */
    fun showTimeRangeDialog() {
        // The chosen range is stored, displayed and used to reveal the overtime section. Existing
        // non-zero times are passed as arguments so the dialog opens at them.
        val dialog = TimeRangeDialog { (startDate, endDate) ->
            workHourStart = startDate
            workHourEnd = endDate

            binding?.selectWorkDate?.setContent(
                workHourStart.formatTime(timeFormat) + " ~ " +
                    workHourEnd.formatTime(timeFormat)
            )
            binding?.layoutOvertimePay?.makeVisible()
            binding?.selectWorkDate?.setNeedDivider(true)
        }

        val bundle = Bundle()
        if (workHourStart != 0L) {
            bundle.putLong("startDate", workHourStart)
        }
        if (workHourEnd != 0L) {
            bundle.putLong("endDate", workHourEnd)
        }
        dialog.arguments = bundle

        dialog.show(childFragmentManager, "TimeRangeDialog")
    }

    /**
     * 提交招工信息
     */
    fun submitRecruit(binding: FragmentPublishRecruitBinding) {
        // Nothing is submitted without a quote type. Empty or non-numeric age, worker and duration
        // text becomes null through the toIntOrNull and toBigDecimalOrNull parsing.
        val composed = composedQuote ?: return
        val totalWorkersValue = binding.layoutTotalWorkers.editText.text.toString()
        val minAge = binding.formAge.minAgeEditText.text.toString()
        val maxAge = binding.formAge.maxAgeEditText.text.toString()
        val duration = binding.layoutWorkTimeV2.editText.text.toString()
        // The multiplier is read only while its field is visible, so a hidden multiplier is sent
        // as null.
        val multiple = if (binding.wageMultiplier.isVisible) {
            binding.wageMultiplier.editText.text.toString()
        } else {
            null
        }

        val id = jobId

        val quote = pricingFragment.getWholePricingData()

        val quoteType = if (composed) "COMPOSED" else "SEPARATED"

        val sex = this.sex
        val minAgeValue = minAge.toIntOrNull()
        val maxAgeValue = maxAge.toIntOrNull()
        val quality = qualityRequire

        val totalWorkers = totalWorkersValue.toIntOrNull()

        val mockRequires = pricingFragment.getRequireAndQuotes()

        // Each requirement row is converted in place before it goes into the job bean.
        mockRequires.forEach {
            it.transformData()
        }

        val professionUnitQuoteDTO = jobProfession

        val jobName = duration.toBigDecimalOrNull()
        // contentRequireValue is filled by validateForm, not read here, so this method relies on
        // onCommitClick having validated first.
        val contentRequireValueResult =
            contentRequireValue?.let { contentRequireValueString ->
                contentRequireValueString.toBigDecimalOrNull()
            }
        val contentRequireUnitCode = selectedUnit?.code

        val jobBean =
            RecruitJobBean(
                id,
                jobQuote = quote,
                quoteType = quoteType,
                sex = sex,
                ageRequireMin = minAgeValue,
                ageRequireMax = maxAgeValue,
                qualityRequire = quality,
                totalWorkers = totalWorkers,
                jobQuoteRequires = mockRequires,
                recruitJobProfession = professionUnitQuoteDTO,
                quoteWorkDuration = jobName,
                contentRequireValue = contentRequireValueResult,
                contentRequireUnitCode = contentRequireUnitCode
            )

        // The address object is changed in place, so the id written here also stays on
        // recruitAddress after the submit.
        recruitAddress?.addressId = addressId
        val recruitBean =
            RecruitBean(
                recruitAddress = recruitAddress,
                recruitId = recruitId,
                recruitJobs = listOf(jobBean),
                overtimePay = overtimePay,
                multiple = multiple,
                workHourStartTime =
                if (workHourStart ==
                    0L
                ) {
                    null
                } else {
                    workHourStart.toString()
                },
                workHourEndTime =
                if (workHourEnd == 0L) {
                    null
                } else {
                    workHourEnd.toString()
                }
            )

        // The pricing unit goes into the check map only when it is non-empty, under the same key
        // the PricingUnitValidated effect reads.
        val data =
            mutableMapOf<String, String>().apply {
                pricingFragment.getPricingUnit()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { put("pricing_unit", it) }
            }
        viewModel.submitPublish(recruitBean, data)
    }

    /**
     * Declining opens the info page for the saved recruit and closes the activity. Accepting opens
     * the auth screen and keeps this screen alive, so the authSuccess observer and the
     * RealNameVerified effect can still run.
     */
    fun showRealNameDialog() {
        showCommDialogInFragment {
            title("提交成功")
            content("你提交的招工需要进行实名认证后才可发布，是否前往实名认证？")
            negativeButton("暂不实名") {
                navigateToRecruitInfo(publishResult?.recruitId)
                finishActivity()
            }
            positiveButton("去实名认证") {
                RouteNavigator.getInstance().navigate("/login/AuthActivity", requireContext(), AuthPostcardConfigurer)
            }
        }
    }

    fun navigateToRecruitInfo(
        recruitId: Long?,
        jobId: Long? = null,
        jobInvite: String? = null
    ) {
        // Nothing opens without a recruit id.
        recruitId ?: return
        // The info page is opened as a first release (then it goes on to the success page) for a new recruit or for a job
        // still TO_BE_RELEASED.
        val isCopy = recruitJob?.jobStatus == "TO_BE_RELEASED" || this.recruitId == null
        RouteNavigator.getInstance().navigate("/job_hunting/recruitInfo", context) {
            it.withLong("recruitId", recruitId)
            it.withBoolean("isFirstRelease", isCopy)
            // The profession name goes as a one-item JSON list, holding an empty string when no
            // work type is set.
            it.withString("professionNames", JsonHolder.moshi.adapter(List::class.java).toJson(listOf(jobProfession?.professionName.orEmpty())))
            it.withString("jobInvite", jobInvite)
            // A missing job id is sent as 0, the same value that means absent when this screen
            // reads its own intent.
            it.withLong("jobId", jobId ?: 0L)
        }
    }

    /**
     * 打开招工详情页面
     */
    fun openRecruitInfo(recruitDetailBean: RecruitDetailBean?) {
        // The whole loaded bean is passed as an object extra; nothing opens before a detail is
        // loaded.
        val bean = recruitDetailBean ?: return
        RouteNavigator.getInstance().navigate("/job_hunting/recruitInfo", context) {
            it.withObject("recruitInfo", bean)
        }
    }

    /**
     * 滚动到指定视图
     */
    fun scrollToView(view: View) {
        // scrollToDescendant needs API level 29, so on older devices the error field is not
        // scrolled into view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding?.scrollView?.scrollToDescendant(view)
        }
    }

    /**
     * Validation always runs first, and any error message is shown as a toast without submitting.
     * Modify mode adds a confirmation dialog because the change ends any bargaining in progress.
     */
    private fun onCommitClick() {
        val errorMsg = validateForm()
        if (errorMsg.isNullOrEmpty().not()) {
            showAppToast(errorMsg)
            return
        }

        if (isModifyMode) {
            showCommDialogInFragment {
                title("修改招工提示")
                content("修改招工后，所有进行中的议价流程将终止，是否确认提交修改？")
                negativeButton("取消")
                positiveButton("确认提交") { binding?.let { submitRecruit(it) } }
            }
        } else {
            binding?.let { submitRecruit(it) }
        }
    }

    /**
     * 验证表单并返回错误信息
     */
    private fun validateForm(): String? {
        // Each check marks its own widget, but only the first failure sets errorTip and errorView.
        // A commit therefore flags every bad field while showing one message and scrolling to one
        // place.
        var errorTip: String? = null

        val binding = binding ?: return null

        var errorView: View? = null

        // 验证地址选择
        if (binding.layoutAddress.isVisible && recruitAddress == null) {
            if (errorTip.isNullOrEmpty()) {
                errorTip = binding.layoutAddress.errorText
                errorView = binding.layoutAddress
            }
            binding.layoutAddress.showError(true, binding.layoutAddress.errorText)
        }

        // 验证工种和技能选择结果
        if (jobProfession == null) {
            if (errorTip.isNullOrEmpty()) {
                errorTip = binding.tvWorkTypeError.text.toString()
                errorView = binding.errorViewWorkType
            }
            binding.errorViewWorkType.makeVisible()
        }

        // 验证招工人数
        val totalWorkersValue =
            binding.layoutTotalWorkers.editText.text
                .toString()
                .toIntOrNull()
        if (totalWorkersValue == null) {
            binding.layoutTotalWorkers.showError(true, "请输入招工人数")
        }

        // A count that parses but still carries an error from the validator, for example one
        // outside 1 to 999, also fails here.
        if ((totalWorkersValue == null || binding.layoutTotalWorkers.hasError())) {
            if (errorTip.isNullOrEmpty()) {
                errorTip = binding.layoutTotalWorkers.errorText
                errorView = binding.layoutTotalWorkers
            }
        }

        // The checks below run only while the other section is shown, which updateOtherLayout
        // allows only once an address, a work type and a worker count are present.
        if (binding.layoutOther.isVisible) {
            if (binding.layoutSex.isVisible && sex.isNullOrEmpty()) {
                binding.layoutSex.setError(true)
                if (errorTip.isNullOrEmpty()) {
                    errorTip = binding.layoutSex.getErrorText()
                    errorView = binding.layoutSex
                }
            }
            if (binding.formAge.isVisible) {
                val minAge = binding.formAge.minAgeEditText.text.toString().toIntOrNull()
                if (minAge == null) {
                    // Each age field is marked separately, and the last argument tells the age
                    // form which side is meant. The validator's own error state also counts as a
                    // failure.
                    binding.formAge.showError(true, "请输入正确的数字", true)
                }

                val maxAge = binding.formAge.maxAgeEditText.text.toString().toIntOrNull()
                if (maxAge == null) {
                    binding.formAge.showError(true, "请输入正确的数字", false)
                }

                if (minAge == null || maxAge == null || binding.formAge.hasError()) {
                    if (errorTip.isNullOrEmpty()) {
                        errorTip = "请输入年龄要求"
                        errorView = binding.formAge
                    }
                }
            }

            val contentRequireValueStr: String?
            if (binding.layoutWorkTimeV2.isVisible) {
                // The typed duration is kept in workTimeText and checked only for emptiness; the 1
                // to 24 range comes from the input validator.
                workTimeText =
                    binding.layoutWorkTimeV2.editText.text
                        .toString()
                contentRequireValueStr = workTimeText
                if (contentRequireValueStr.isNullOrEmpty()) {
                    binding.layoutWorkTimeV2.setError(true)
                    if (errorTip.isNullOrEmpty()) {
                        errorTip = binding.layoutWorkTimeV2.errorText
                        errorView = binding.layoutWorkTimeV2
                    }
                }
            }

            if (binding.wageMultiplier.isVisible) {
                val multipleStr = binding.wageMultiplier.editText.text.toString()
                if (multipleStr.isEmpty()) {
                    binding.wageMultiplier.setError(true)
                    if (errorTip.isNullOrEmpty()) {
                        errorTip = "请输入工资倍数"
                        errorView = binding.wageMultiplier
                    }
                } else {
                    val multiplePrice = multipleStr.toFloat()
                    // Both bounds are inclusive: "0" fails, "10" passes and "10.5" fails.
                    if (multiplePrice < 1.0f || multiplePrice > 10.0f) {
                        binding.wageMultiplier.setError(true)
                        if (errorTip.isNullOrEmpty()) {
                            errorTip = "工资倍数" + binding.wageMultiplier.errorText
                            errorView = binding.wageMultiplier
                        }
                    }
                }
            }

            // A chosen work type requires a quote type, which is what submitRecruit needs to build
            // the quote.
            if (jobProfession != null && composedQuote == null) {
                binding.layoutQuoteType.setError(true)
                if (errorTip.isNullOrEmpty()) {
                    errorTip = binding.layoutQuoteType.getErrorText()
                    errorView = binding.layoutQuoteType
                }
            }

            // The pricing fragment validates on every commit, but its message and view are used
            // only when no earlier check has failed.
            val fragmentErrorTip = pricingFragment.validate()
            if (!fragmentErrorTip.isNullOrEmpty() && errorTip.isNullOrEmpty()) {
                errorTip = fragmentErrorTip
                errorView = pricingFragment.getInvalidView()
            }

            if (binding.layoutDrawingUnit.isVisible) {
                // The value is stored in contentRequireValue here for submitRecruit to send, so it
                // must stay in step with this check.
                contentRequireValue =
                    binding.layoutDrawingUnit.editText.text
                        .toString()
                if (contentRequireValue.isNullOrEmpty()) {
                    binding.layoutDrawingUnit.showError(
                        true,
                        "请输入${binding.layoutDrawingUnit.title.text}"
                    )
                    if (errorTip.isNullOrEmpty()) {
                        errorTip = binding.layoutDrawingUnit.errorText
                        errorView = binding.layoutDrawingUnit
                    }
                }
            }

            if (binding.formQuality.isVisible) {
                if (qualityRequire.isNullOrEmpty()) {
                    binding.formQuality.setError(true)
                    if (errorTip.isNullOrEmpty()) {
                        errorTip = binding.formQuality.getErrorText()
                        errorView = binding.formQuality
                    }
                }
            }
        }

        // The form scrolls to the first failing view, the same one whose message is returned.
        errorView?.let { scrollToView(it) }

        return errorTip
    }

    /**
     * Does nothing without loaded units or a FragmentActivity context. The dialog is added to the
     * activity's fragment manager, and the unit list is handed over as a Serializable. A pick that
     * is not a UnitBean clears the selection.
     */
    fun showUnitSelectDialog() {
        if (units.isEmpty()) return
        val activity = context as? FragmentActivity ?: return
        val dialog =
            SelectDialog { unitBean ->
                selectedUnit = unitBean as? UnitBean
                binding?.layoutDrawingUnit?.unit?.text = selectedUnit?.name
            }
        dialog.arguments =
            Bundle().apply {
                putString("title", "选择报价单位")
                putSerializable("list", units)
            }
        activity.supportFragmentManager.beginTransaction()
            .add(dialog, SelectDialog::class.simpleName)
            .commit()
    }

    /**
     * A null payload is ignored. The wrapper is converted and turned into a profession, which
     * refreshes the work type UI and hides the missing-work-type error. refreshJobProfession is
     * left to the caller.
     */
    fun applyWorkTypeJson(json: String?) {
        if (json == null) return
        val wrapper = JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().fromJson(json)
        jobProfession = JobUtils.toJobProfession(wrapper?.transformData())
        refreshWorkTypeUI()
        binding?.errorViewWorkType?.gone()
    }

    /**
     * The work type block replaces the select entry and the skills list is refilled. While a
     * modify result is pending, updateOtherLayout is skipped, as the flag's owner requires.
     */
    fun refreshWorkTypeUI() {
        binding?.apply {
            updateDrawingUnitTip()
            layoutSelectWorkType.gone()
            layoutWorkType.makeVisible()
            tvWorkTypeName.text = jobProfession?.professionName
            recyclerViewWorkType.makeVisible()
            pricingFragment.setRecruitJobProfession(jobProfession)
            workTypeAdapter.setList(jobProfession?.jobSkills)
        }
        if (isModifyingWorkType) {
            return
        }
        updateOtherLayout()
    }

    /**
     * Switches from the draft display to the map card. A missing address gives coordinates of 0.0
     * and an empty full name, and the map fragment is replaced only when the service returns one.
     */
    fun showAddressSelected() {
        val binding = binding ?: return
        binding.publishRecruitAddressLayout.visibility = View.VISIBLE
        binding.layoutAddress.setContent(recruitAddress?.shortName)
        binding.layoutAddress.showError(false)
        binding.layoutAddress.setNeedDivider(false)
        binding.layoutDraftAddress.visibility = View.GONE
        binding.cardMap.visibility = View.VISIBLE
        val fragment =
            locationService?.getMapFragment(
                recruitAddress?.lat ?: 0.0,
                recruitAddress?.lng ?: 0.0,
                recruitAddress?.fullName ?: "",
                curLatitude = latitude,
                curLongitude = longitude,
                shortAddress = recruitAddress?.shortName
            )
        val transaction = childFragmentManager.beginTransaction()
        if (fragment != null) {
            transaction.replace(binding.frameMap.id, fragment)
        }
        // The map transaction is committed synchronously and tolerates state that has already been
        // saved, and only then is the form re-evaluated.
        transaction.commitNowAllowingStateLoss()
        updateOtherLayout()
    }

    /**
     * The isAdded check makes repeated calls attach the pricing fragment only once, and the
     * synchronous commit lets the caller use it at once.
     */
    private fun ensureOtherFragmentAdded() {
        if (!pricingFragment.isAdded) {
            parentFragmentManager.beginTransaction().add(R.id.container_fragment, pricingFragment).commitNowAllowingStateLoss()
        }
    }

    /**
     * The pricing section shows only when both a work type and a quote type are set; otherwise it
     * is hidden. Mode 1 is used for modifying and 0 for new. Without a saved quote, requirements
     * are cleared. For example, a quote type tap before any work type keeps the section hidden.
     */
    private fun updateQuoteSection(jobQuote: JobQuote? = null) {
        val composed = composedQuote
        if (jobProfession != null && composed != null) {
            pricingFragment.setWholePricing(composed)
            pricingFragment.setMode(if (isModifyMode) 1 else 0)
            if (jobQuote == null) {
                pricingFragment.clearRequirements()
            } else {
                pricingFragment.setJobQuote(jobQuote)
            }
            binding?.containerFragment?.makeVisible()
            ensureOtherFragmentAdded()
            return
        }
        binding?.containerFragment?.gone()
    }

    companion object
}
