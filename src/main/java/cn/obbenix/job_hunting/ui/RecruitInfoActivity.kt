/*
 * Runs a form screen where a recruiter adds optional details to a recruitment post. The details
 * are the employment project (picked from a loaded list or entered on a separate screen),
 * settlement cycle and percentage, work duration, probation, start date, benefits, final-payment
 * timing, pictures and a remark. RecruitInfoViewModel supplies option dictionaries, the project
 * list and any saved detail; applyDetailState spreads these into local lists and views, and the
 * same ViewModel later receives the submission. PictureOperationViewModel owns the pictures: its
 * state is redrawn by applyPictures, and pressing commit first uploads them, with the returned
 * paths triggering submitRecruitInfo. Nearly every edit calls updateProgress, which recomputes a
 * 60–100 completeness score from the current views and adapters.
 */
package cn.obbenix.job_hunting.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.PicAdapter
import cn.obbenix.job_hunting.adapter.WelfareAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingActivityRecruitInfoBinding
import cn.obbenix.job_hunting.dialog.BottomPhotoDialog
import cn.obbenix.job_hunting.dialog.WelfareDialog
import cn.obbenix.job_hunting.pojo.MultiItemBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.PicBean
import cn.obbenix.job_hunting.pojo.ProjectInfoBean
import cn.obbenix.job_hunting.pojo.ProjectUrlBean
import cn.obbenix.job_hunting.pojo.RecruitInfoBean
import cn.obbenix.job_hunting.pojo.RecruitProjectBean
import cn.obbenix.job_hunting.pojo.WelfareBean
import cn.obbenix.job_hunting.utils.Formatter
import cn.obbenix.job_hunting.utils.setTitles
import cn.obbenix.job_hunting.viewmodel.PictureOperationViewModel
import cn.obbenix.job_hunting.viewmodel.RecruitInfoViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.DateDialog
import cn.obbenix.ui.dialogs.SelectDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.LinearItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.gone
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.makeVisible
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import validation.InputValidator
import helper.SoftKeyboardWatcher
import app.util3.PermissionHelper
import app.ui2.readString
import app.ui2.readStringOr
import app.ext.formatTimestamp
import intent.PictureEffect
import intent.PictureState
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import cn.obbenix.ui.dialogs.CommDialog
import com.luck.picture.lib.entity.LocalMedia
import intent.RecruitInfoSideEffect
import intent.RecruitInfoState

/**
 * The project choice lives in three fields that must agree. useManualProject is null when no
 * project is set, true when manualProject holds an entered project, and false when selectedProject
 * holds one from projectList. refreshProjectInfoView and clearProject keep them in step, and
 * submitRecruitInfo reads whichever field the flag names.
 */
class RecruitInfoActivity : BaseDbActivity<JobHuntingActivityRecruitInfoBinding>() {
    // 选中的项目
    private var selectedProject: ProjectInfoBean? = null
    // 是否手动录入项目
    private var useManualProject: Boolean? = null

    /**
     * Set only from the InputProjectInfoActivity result, or from a saved detail whose project
     * status passes Formatter.isVerified. It is also passed back as the starting value whenever
     * that input screen is reopened.
     */
    private var manualProject: RecruitProjectBean? = null
        private set

    // 进度条
    private var progress = 60
    private val maxPics = 4

    /**
     * Read once on first access from the launch values under "isFirstRelease", defaulting to
     * false, then cached for the life of the activity.
     */
    private val isFirstReleaseLazy : Boolean by lazy { getBoolean("isFirstRelease", false) }

    private fun isFirstRelease(): Boolean{
        return isFirstReleaseLazy
    }


    fun isReadOnly(): Boolean {
        return readOnly
    }

    private var readOnly : Boolean = false

    /**
     * Only on a first release does leaving the screen open the publish-success page. The
     * profession names, job invite, job id and find-job flag are forwarded under the same keys,
     * with the invite defaulting to an empty string and the id to 0. Both skip and a successful
     * submit call this right before finish.
     */
    private fun openPublishSuccess() {
        if (isFirstRelease()){
            val formFindJob = getBoolean("formFindJob", false)
            RouteNavigator.getInstance().navigate("/job_hunting/PublishSuccessActivity", this) { postcard ->
                postcard.withBoolean("isPlatformPublish", false)
                postcard.withString("professionNames", readString("professionNames"))
                postcard.withString("jobInvite", readStringOr("jobInvite", ""))
                postcard.withLong("jobId", getLong("jobId", 0L))
                postcard.withBoolean("formFindJob", formFindJob)
            }
        }
    }

    // 结算周期选项集合
    private val settlePeriodOptions = arrayListOf<OptionBean>()
    // 结算周期
    private var settlePeriodType: String? = null
    // 工期时长
    private var workDuration: OptionBean? = null
    // 试用期
    private var qualifyingOption: OptionBean? = null
    // 到岗时间
    private var onBoardDate: Long? = null
    // 空图展示用
    private val emptyPic = PicBean(null, PicBean.TYPE_FOOTER)
    // 在管项目集合
    private val projectList = arrayListOf<ProjectInfoBean>()
    // 工期时长选项集合
    private val employmentCycleOptions = arrayListOf<OptionBean>()
    // 试用期选项集合
    private val probationOptions = arrayListOf<OptionBean>()
    // 可选福利集合
    private val welfareOptions = arrayListOf<WelfareBean>()
    // 薪资结算项
    private val paymentOptions = ArrayList<MultiItemBean>()
    // 最终展示的福利集合（包含输入的）
    private val selectedWelfares = arrayListOf<WelfareBean>()
    // 录入自定义福利
    private val customWelfare = WelfareBean(itemType = WelfareBean.TYPE_FOOTER)

    /**
     * Requests the five dictionary groups by key together with recruitId, which stays null when
     * the launch bundle has no Long under that key. applyDetailState sorts the returned items back
     * into option lists by these same key strings, so a key changed here must change there too.
     */
    private fun loadDictionaries() {
        recruitInfoViewModel.loadRecruitInfo(
            list = listOf("settlementInterval", "employmentCycle", "probationPeriod", "benefit", "timeOfPaymentOfBalance"),
            recruitId = recruitId
        )
    }

    /**
     * Every handler below first drops keyboard focus, so the soft keyboard is put away before a
     * dialog or another screen opens.
     */
    private fun bindListeners() {
        binding?.let { binding ->
            // 点击已有项目
            binding.layoutSelectExistProject.setThrottledClickListener {
                hideKeyboardOnFocus()
                showProjectDialog()
            }
            // 输入项目信息
            binding.layoutInputProject.setThrottledClickListener {
                hideKeyboardOnFocus()
                openManualProjectInput()
            }
            // 删除项目
            binding.ivProjectDelete.setThrottledClickListener {
                hideKeyboardOnFocus()
                // The dialog's confirm action hides the project card and then calls clearProject;
                // cancel only dismisses it.
                showCommDialog(RemoveProjectDialogBuilder(binding, this@RecruitInfoActivity))
            }
            // 编辑项目
            binding.ivProjectEdit.setThrottledClickListener {
                hideKeyboardOnFocus()
                // Editing reopens whichever source set the current project; with no project set
                // (null) the tap does nothing.
                when (useManualProject) {
                    true -> openManualProjectInput()
                    false -> showProjectDialog()
                    else -> {}
                }
            }
            // 选择结算周期
            binding.layoutSettlementCycle.setThrottledClickListener {
                hideKeyboardOnFocus()
                showSettlePeriodDialog()
            }
            // 选择工期时长
            binding.layoutDuration.setThrottledClickListener {
                hideKeyboardOnFocus()
                showWorkDurationDialog()
            }
            // 选择试用期
            binding.layoutTrialTime.setThrottledClickListener {
                hideKeyboardOnFocus()
                showProbationDialog()
            }
            // 选择到岗时间
            binding.layoutArrivalTime.setOnClickListener {
                hideKeyboardOnFocus()
                // The dialog is seeded with the current onBoardDate, which is null before any
                // pick. The chosen time goes through setOnBoardDate, which ignores a null value,
                // and then the score is recomputed.
                DateDialog { time ->
                    setOnBoardDate(time)
                    updateProgress()
                }.apply {
                    arguments = bundleOf("title" to "选择到岗时间",
                        "currentDate" to onBoardDate)
                }.also {
                    supportFragmentManager.beginTransaction().add(it, DateDialog::class.simpleName).commit()
                }
            }
            // 跳过
            binding.btnSkip.setThrottledClickListener {
                hideKeyboardOnFocus()
                // Skip leaves without submitting anything; it still opens the success page on a
                // first release.
                openPublishSuccess()
                finish()
            }
            // 提交
            binding.btnCommit.setThrottledClickListener {
                hideKeyboardOnFocus()
                // Commit does not submit directly. It only starts the picture upload, and the form
                // is sent when the picture ViewModel reports the uploaded paths through
                // ShowPathsEffect in handleSubmitEffect.
                pictureViewModel.uploadToOss("complaint")
            }
        }

        picAdapter.setOnItemChildClickListener { adapter, view, position ->
                onPicChildClick(adapter, view, position)
        }
        welfareAdapter.setOnItemClickListener { adapter, view, position ->
                onWelfareItemClick(adapter, view, position)
        }
        // Picking a final-payment option only rescores here; the choice itself is read back from
        // lastPayTimeItem at submit time.
        binding?.lastPayTimeItem?.onItemClickListener = { _ ->
            updateProgress()
        }
    }

    /**
     * A real benefit entry toggles its selected flag in place and redraws just that row. Any other
     * item type, such as the customWelfare footer appended last in applyDetailState, opens the
     * dialog for a custom benefit. Both paths rescore.
     */
    private fun onWelfareItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int){
        val bean = welfareAdapter.data[position]
        if (bean.itemType == WelfareBean.TYPE_ITEM){
            bean.isSelected = !bean.isSelected
            welfareAdapter.notifyItemChanged(position)
        }else{
            hideKeyboardOnFocus()
            showWelfareDialog()
        }
        updateProgress()
    }

    /**
     * Child views are told apart by id. The delete icon removes the picture by its url, passing an
     * empty string when the url is null, and the add icon opens the photo source picker.
     */
    private fun onPicChildClick(adapter: BaseListAdapter<*, *>, view: View, position: Int){
        when(view.id){
            R.id.iv_delete -> pictureViewModel.removeMedia(picAdapter.data[position].url ?: "")
            R.id.iv_add_pic -> {
                hideKeyboardOnFocus()
                showPhotoPicker()
            }
        }
    }

    private val layoutId = R.layout.job_hunting_activity_recruit_info

    /**
     * Only an OK result is applied. The returned project replaces manualProject (null if the extra
     * is missing or of another type), the mode switches to manual and the card is redrawn. Any
     * other result leaves the previous choice untouched.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            manualProject = result.data?.getSerializableExtra("manualProjectInfo") as? RecruitProjectBean
            useManualProject = true
            refreshProjectInfoView()
        }
    }

    /**
     * Null unless the launch bundle holds a Long under "recruitId"; a value of any other type also
     * yields null because of the safe cast.
     */
    private val recruitId: Long? by lazy {
        getBundle()?.get("recruitId") as? Long
    }

    private val picAdapter: PicAdapter by lazy {
        PicAdapter()
    }

    /**
     * Resolved through the router on first use; the non-null assertion throws if no
     * PictureSelectorService is registered.
     */
    private val pictureSelectorService: PictureSelectorService by lazy {
        RouteNavigator.getInstance().getService(PictureSelectorService::class.java)!!
    }

    private val welfareAdapter: WelfareAdapter by lazy {
        WelfareAdapter()
    }

    private val pictureViewModel: PictureOperationViewModel by viewModels()

    private val recruitInfoViewModel: RecruitInfoViewModel by viewModels()

    /**
     * Sets up the views once per creation. The keyboard watcher hides commit and skip while the
     * soft keyboard is up and restores them when it closes. Pictures scroll horizontally with 8dp
     * gaps, the settlement percentage takes digits limited to 0–100, project size is capped at 20
     * characters, and benefits show in a three-column grid.
     */
    private fun initViews() {
        binding?.let { binding ->
            SoftKeyboardWatcher(this) { keyboardShown: Boolean ->
                binding.btnCommit.visibility = if (keyboardShown) View.GONE else View.VISIBLE
                binding.btnSkip.visibility = if (keyboardShown) View.GONE else View.VISIBLE
            }
            // 项目概况文案
            binding.tvTitleProject.setTitles("用工项目概况", "（选填）")
            // 上传图片文案
            binding.tvTitleUploadPics.setTitles("上传图片", "（选填）")
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Orientation 0 matches the horizontal LinearLayoutManager set just below, since the
            // horizontal constant is 0.
            val space = LinearItemDecoration(8.dpToPx(BaseApp.getContext()).toInt(), orientation = 0)
            binding.recyclerViewPics.addItemDecoration(space)
            binding.recyclerViewPics.layoutManager = layoutManager
            binding.recyclerViewPics.adapter = picAdapter

            // 结算比例限制输入数字
            binding.layoutSettlementCyclePercent.editText.inputType = InputType.TYPE_CLASS_NUMBER
            // 结算比例限定在 0~100
            InputValidator.limitRange(binding.layoutSettlementCyclePercent.editText, 0.0, 100.0) {
                // The validator's callback clears the field's error mark and rescores.
                binding.layoutSettlementCyclePercent.setError(false)
                updateProgress()
            }
            // 项目规模限制数量
            binding.layoutProjectSize.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))

            // 福利待遇文案
            binding.tvTitleWelfare.setTitles("福利待遇", "（选填，可多选）")
            binding.recyclerViewWelfare.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerViewWelfare.isNestedScrollingEnabled = false
            binding.recyclerViewWelfare.adapter = welfareAdapter

            binding.layoutProjectOverview.editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears an error mark set by showFormErrors, since the text that
                    // caused it has changed, and then rescores.
                    binding.layoutProjectOverview.isError = false
                    updateProgress()
                }

            })

            binding.layoutProjectSize.editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.layoutProjectSize.setError(false)
                    updateProgress()
                }

            })

            // With no recruitId the list starts with just the add-picture footer. Otherwise the
            // footer is left to applyPictures, which adds it after filling the list from each
            // picture state.
            if (recruitId == null) ensureAddPlaceholder()
        }
    }


    /**
     * Handles one-shot events from RecruitInfoViewModel. SensitiveWords carries a per-field map
     * that is handed to showFormErrors.
     */
    private fun handlePageEffect(effect: RecruitInfoSideEffect) {
        when (effect) {
            is RecruitInfoSideEffect.ShowLoading -> {
                showLoading()
            }

            is RecruitInfoSideEffect.HideLoading -> {
                hideLoading()
            }

            is RecruitInfoSideEffect.ToastEffect -> {
                ToastUtils.showToast(this, effect.message)
            }

            is RecruitInfoSideEffect.AddPicEffect -> {
                // Pictures sit before the footer, so the count of TYPE_ITEM entries is also the
                // insert index that keeps the footer last. Example: with 4 pictures plus the
                // footer (5 entries), the new one goes in at index 4 and the count becomes 5. The
                // footer is then removed so no more can be added, and updatePicCount shows "5/5".
                val notFullPlusSize = picAdapter.data.count { it.itemType == PicBean.TYPE_ITEM }
                if (notFullPlusSize <= picAdapter.data.size) {
                    picAdapter.insertItem(PicBean(effect.path, PicBean.TYPE_ITEM), notFullPlusSize)
                    if (notFullPlusSize + 1 >= 5) {
                        val index = picAdapter.data.indexOfFirst { it.itemType == PicBean.TYPE_FOOTER }
                        if (index != -1) {
                            picAdapter.removeAt(index)
                        }
                    }
                }
                updatePicCount()
                updateProgress()
            }

            is RecruitInfoSideEffect.SubmitSuccess -> {
                // Posts on the "updateRecruitInfo" channel so screens listening there can react,
                // then shows a toast, opens the success page if this is a first release, and
                // finishes.
                LiveEventBus.get<Any>("updateRecruitInfo").post(true)
                ToastUtils.showToast(this, "提交成功")
                openPublishSuccess()
                finish()
            }
            is RecruitInfoSideEffect.SensitiveWords -> showFormErrors(effect.map)
        }
    }

    /**
     * Builds the request from the current views and fields. promptMessages holds only non-blank
     * texts keyed "overview", "remark" and "projectSize". These are the keys showFormErrors looks
     * up in a SensitiveWords map, so both places must change together. paths are the uploaded
     * picture addresses from ShowPathsEffect.
     */
    private fun submitRecruitInfo(paths: List<String>) {
        val promptMessages = mutableMapOf<String, String>()

        val settleDescription =
            binding?.layoutProjectOverview?.editText?.text?.toString()?.trim()
        settleDescription?.takeIf { it.isNotBlank() }?.let {
            promptMessages["overview"] = it
        }

        val complaint = binding?.layoutAdditionalRemark?.editText?.text.toString()
        complaint.takeIf { it.isNotBlank() }?.let {
            promptMessages["remark"] = it
        }
        val projectScale = binding?.layoutProjectSize?.editText?.text?.toString()?.trim()
        projectScale?.takeIf { it.isNotBlank() }?.let {
            promptMessages["projectSize"] = it
        }
        val projectUrlBeans = paths.map { ProjectUrlBean(it) }

        // projectId starts at 0 and stays 0 when no project is set or a manual project is sent
        // instead. Only a picked existing project replaces it with that project's id, which may
        // itself be null.
        var projectId: Long? = 0L
        var recruitProject: RecruitProjectBean? = null
        when (useManualProject) {
            true -> recruitProject = manualProject
            false -> projectId = selectedProject?.projectId
            null -> {}
        }
        // Only real benefit entries that are selected are sent, so the footer entry is never
        // included.
        val recruitWelfareBeans =
            welfareAdapter.data.filter { it.itemType == WelfareBean.TYPE_ITEM && it.isSelected }.map { it.toRecruitWelfareBean() }
        val amount = binding?.layoutSettlementCyclePercent?.editText?.text?.toString()?.toIntOrNull()
        var settlePeriodPercent = amount
        var settlePeriodType = this.settlePeriodType
        // Percentage and cycle type are sent only as a pair. For example, a percentage of 30 with
        // no cycle chosen sends both as null, and so does a chosen cycle with an empty or
        // non-numeric percentage.
        if (amount == null || settlePeriodType.isNullOrEmpty()){
            settlePeriodPercent = null
            settlePeriodType = null
        }
        // The final-payment choice is the first selected entry; with none selected, its code is
        // sent as null.
        val selected = binding?.lastPayTimeItem?.getData()?.filter {
            it.isSelected
        }?.firstOrNull()
        val timeOfPaymentBalanceTitle = selected?.item
        val timeOfPaymentBalanceType = selected?.itemCode

        val recruitInfoBean = RecruitInfoBean(
            axzoProjectId = projectId,
            onBoardTime = onBoardDate?.toString(),
            projectDescription = settleDescription,
            projectPictures = projectUrlBeans,
            qualifyingType = qualifyingOption?.code,
            quantities = projectScale,
            recruitId = recruitId,
            recruitProject = recruitProject,
            recruitWelfare = recruitWelfareBeans,
            settlePeriodPercent = settlePeriodPercent,
            settlePeriodType = settlePeriodType,
            workDurationType = workDuration?.code,
            settleFinalPayDateType = timeOfPaymentBalanceType,
            description = complaint)

        recruitInfoViewModel.submit(promptMessages, recruitInfoBean)
    }

    /**
     * Handles picture ViewModel events. ShowPathsEffect is the only route into submitRecruitInfo,
     * and a null path list is sent as an empty list.
     */
    private fun handleSubmitEffect(effect: PictureEffect) {
        when (effect) {

            is PictureEffect.BusyEffect -> {
                showLoading()
            }

            is PictureEffect.LoadingEffect -> {
                hideLoading()
            }

            is PictureEffect.ShowPathsEffect -> {
                submitRecruitInfo(effect.paths.orEmpty())
            }

            is PictureEffect.ShowErrorEffect -> ToastUtils.showToast(this, effect.message)
        }
    }

    /**
     * Offers a copy of projectList. The picked item becomes selectedProject (null if it is not a
     * ProjectInfoBean), the mode switches to existing project, and refreshProjectInfoView redraws
     * the card and rescores.
     */
    private fun showProjectDialog() {
        SelectDialog {
            selectedProject = it as? ProjectInfoBean
            useManualProject = false
            refreshProjectInfoView()
        }.apply {
            arguments = Bundle().apply {
                putString("title", "选择项目")
                putSerializable("list", ArrayList(projectList))
            }
        }.also {
            supportFragmentManager.beginTransaction().add(it, SelectDialog::class.simpleName).commit()
        }
    }

    /**
     * Appends the shared emptyPic footer only while the adapter holds fewer than 5 entries, then
     * refreshes the count.
     */
    private fun ensureAddPlaceholder() {
        if (picAdapter.data.size < 5) picAdapter.addData(
            emptyPic
        )
        updatePicCount()
    }

    /**
     * Resets every project choice and the isSelected flag of every entry in projectList, then
     * rescores. It does not change view visibility, so callers hide the project card themselves,
     * as RemoveProjectConfirmAction does before calling it.
     */
    fun clearProject() {
        projectList.forEach { it.isSelected = false }
        manualProject = null
        useManualProject = null
        selectedProject = null
        updateProgress()
    }

    /**
     * The picked label is shown in the row and the option is kept as workDuration, whose code is
     * sent as workDurationType.
     */
    private fun showWorkDurationDialog() {
        SelectDialog {
            binding?.layoutDuration?.setContent(it.getItem())
            workDuration = it as? OptionBean
            updateProgress()
        }.apply {
            arguments = Bundle().apply {
                putString("title", "选择用工工期")
                putSerializable("list", ArrayList(employmentCycleOptions))
            }
        }.also {
            supportFragmentManager.beginTransaction().add(it, SelectDialog::class.simpleName).commit()
        }
    }

    /**
     * Only the option's code is kept. If the picked item is not an OptionBean, the label still
     * shows but the type becomes null, which also drops the percentage at submit time.
     */
    private fun showSettlePeriodDialog() {
        SelectDialog {
            binding?.layoutSettlementCycle?.setContent(it.getItem())
            settlePeriodType = (it as? OptionBean)?.code
            updateProgress()
        }.apply {
            arguments = Bundle().apply {
                putString("title", "选择结算方式")
                putSerializable("list", ArrayList(settlePeriodOptions))
            }
        }.also {
            supportFragmentManager.beginTransaction().add(it, SelectDialog::class.simpleName).commit()
        }
    }

    /**
     * The picked option is kept whole as qualifyingOption, and its code is sent as qualifyingType.
     */
    private fun showProbationDialog() {
        SelectDialog {
            binding?.layoutTrialTime?.setContent(it.getItem())
            qualifyingOption = it as? OptionBean
            updateProgress()
        }.apply {
            arguments = Bundle().apply {
                putString("title", "选择试用期")
                putSerializable("list", ArrayList(probationOptions))
            }
        }.also {
            supportFragmentManager.beginTransaction().add(it, SelectDialog::class.simpleName).commit()
        }
    }

    /**
     * A custom benefit arrives already selected and flagged as customer-entered. It is inserted at
     * size − 1, just before the footer. For example, with 6 options plus the footer it lands at
     * index 6 and the footer moves to index 7.
     */
    private fun showWelfareDialog() {
        val dialog = WelfareDialog{
            val welfareBean = WelfareBean(it, isSelected = true, isCustomer = true)
            welfareAdapter.insertItem(welfareBean, welfareAdapter.data.size - 1)
            updateProgress()
        }
        supportFragmentManager.beginTransaction().add(dialog, WelfareDialog::class.simpleName).commit()
    }

    /**
     * Passes the current manual project (null if none) so the input screen can start from it; the
     * result comes back through activityLauncher.
     */
    private fun openManualProjectInput(){
        val intent = Intent(this, InputProjectInfoActivity::class.java)
        intent.putExtra("manualProjectInfo", manualProject)
        activityLauncher.launch(intent)
    }

    /**
     * A null time leaves both the stored date and the label unchanged; otherwise the label shows
     * the date as yyyy-MM-dd.
     */
    private fun setOnBoardDate(time: Long?){
        if (time == null) return
        onBoardDate = time
        binding?.layoutArrivalTime?.setContent(time.formatTimestamp("yyyy-MM-dd"))
    }


    /**
     * Counts only real pictures, not the footer, against a fixed limit of 5.
     */
    private fun updatePicCount() {
        binding?.let { binding ->
            val count =
                picAdapter.data.count { it.itemType == PicBean.TYPE_ITEM }
            binding.tvPicCount.text = "$count/5"
        }
    }

    /**
     * The score starts at 60 and adds 4 for each of ten filled items, so it ranges from 60 to 100.
     * The items are cycle type, percentage text, final-payment choice, duration, probation, a
     * visible project card, project size, start date, any selected benefit and at least one
     * picture. Example: only a cycle and a start date give 68. It reads the views themselves, so
     * it must run after any change that alters them.
     */
    fun updateProgress() {
        progress = 60
        if (!settlePeriodType.isNullOrEmpty()) progress += 4
        if (binding?.layoutSettlementCyclePercent?.editText?.text?.toString()
                ?.isNotEmpty() == true
        ) progress += 4
        if (binding?.lastPayTimeItem?.getData()?.any { it.isSelected } == true) progress += 4
        if (binding?.layoutDuration?.getContent()?.isNotEmpty() == true) progress += 4
        if (binding?.layoutTrialTime?.getContent()?.isNotEmpty() == true) progress += 4
        if (binding?.layoutProjectInfo?.isVisible == true) progress += 4
        if (binding?.layoutProjectSize?.editText?.text?.toString()
                ?.isNotEmpty() == true
        ) progress += 4
        if (binding?.layoutArrivalTime?.getContent()?.isNotEmpty() == true) progress += 4
        if (welfareAdapter.data.any { it.isSelected }) progress += 4
        if (picAdapter.data.any { it.itemType == PicBean.TYPE_ITEM }) progress += 4
        refreshProgressText()

    }

    /**
     * Replaces the picture list with one entry per uploaded path in the state, then re-adds the
     * footer through ensureAddPlaceholder and refreshes the count.
     */
    private fun applyPictures(state: PictureState) {
        val paths = state.ossPaths
        val formattedList = paths?.map { PicBean(it) }
        picAdapter.setList(formattedList)
        ensureAddPlaceholder()
        updatePicCount()
    }

    /**
     * A field is marked in error only when its key maps to false. A key that is absent or maps to
     * true clears the mark, and a null map leaves every mark as it was.
     */
    private fun showFormErrors(errors: Map<String, Boolean>?) {
        if (errors == null) return
        binding?.apply {
            layoutAdditionalRemark?.isError = errors["remark"] == false
            layoutProjectOverview.isError = errors["overview"] == false
            layoutProjectSize.setError(errors["projectSize"] == false)
            layoutProjectOverview.editText
        }
    }

    /**
     * Applies loaded data in a fixed order. Dictionaries go first so saved codes can be matched to
     * options. The project list comes next so a saved existing project can be found in it, and the
     * saved detail comes last. The score is recomputed once at the end, even when recruitData is
     * null.
     */
    private fun applyDetailState(state: RecruitInfoState) {
        state.recruitData?.let { (dictItems, projects, detail) ->
            binding?.let { binding ->
                binding.layoutContent?.makeVisible()
            }
            // All five option lists are cleared before refilling, so a repeated state does not
            // duplicate entries; an unknown key is ignored.
            dictItems?.let { items ->
                settlePeriodOptions.clear()
                employmentCycleOptions.clear()
                probationOptions.clear()
                welfareOptions.clear()
                paymentOptions.clear()

                items.forEach { bean ->
                    when (bean.key) {
                        "settlementInterval" -> settlePeriodOptions.add(bean)
                        "employmentCycle" -> employmentCycleOptions.add(bean)
                        "probationPeriod" -> probationOptions.add(bean)
                        "benefit" -> welfareOptions.add(WelfareBean.cast(bean))
                        "timeOfPaymentOfBalance" -> paymentOptions.add(MultiItemBean(bean.name, bean.code))

                    }
                }

                // The saved cycle option is flagged selected. workDuration and qualifyingOption
                // keep the matching option object rather than the saved code, and stay null when
                // no option matches.
                val requestSettleType = detail?.settlePeriodType
                requestSettleType?.let {
                    settlePeriodOptions.firstOrNull { option ->
                        option.code == it
                    }?.isSelected = true
                }

                workDuration = detail?.workDurationType?.let { type ->
                    employmentCycleOptions.firstOrNull { option ->
                        option.code == type
                    }
                }
                workDuration?.isSelected = true

                qualifyingOption = detail?.qualifyingType?.let { type ->
                    probationOptions.firstOrNull { option ->
                        option.code == type
                    }
                }
                qualifyingOption?.isSelected = true

                // The benefit list order matters. All dictionary options come first, then saved
                // custom benefits marked selected, while saved standard benefits only flag the
                // option with the same code. The customWelfare footer goes last so that inserts at
                // size − 1 land before it.
                selectedWelfares.clear()
                selectedWelfares.addAll(welfareOptions)
                detail?.recruitWelfare?.map { WelfareBean.cast(it) }?.forEach{ welfare ->
                    if (welfare.isCustomer){
                        welfare.isSelected = true
                        selectedWelfares.add(welfare)
                    }else{
                        selectedWelfares.firstOrNull { option ->
                            option.code == welfare.code
                        }?.isSelected = true
                    }
                }
                selectedWelfares.add(customWelfare)

                welfareAdapter.setList(selectedWelfares)
                binding?.lastPayTimeItem?.setData(paymentOptions)
            }

            // The pick-existing row is shown only when at least one project came back.
            projects?.let { list ->
                binding?.apply {
                    projectList.clear()
                    projectList.addAll(list)
                    layoutSelectExistProject.setVisibleOrGone(projectList.isNotEmpty())
                }
            }

            detail?.let {
                binding?.apply {
                    // The saved project's status decides the mode. true restores the entered
                    // project as manualProject. false looks up axzoProjectId in projectList and
                    // redraws the card only when that id is present. null leaves the card alone.
                    useManualProject = Formatter.isVerified(it.recruitProject?.projectStatus)
                    when (useManualProject) {
                        true -> {
                            manualProject = it.recruitProject?.cast2RecruitProjectBean()
                            refreshProjectInfoView()
                        }
                        false -> {
                            it.axzoProjectId?.let { projectId ->
                                selectedProject = projectList.firstOrNull { project -> project.projectId == projectId.toLong() }
                                selectedProject?.isSelected = true
                                refreshProjectInfoView()
                            }
                        }
                        else -> {}
                    }

                    layoutProjectOverview.editText.setText(it.recruitProject?.projectDescription)
                    val pics = ArrayList<String>()
                    it.recruitProject?.projectPictures?.forEach {
                        val projectUrl = it.projectUrl
                        if (projectUrl?.isNotEmpty() == true){
                            pics.add(projectUrl)
                        }
                    }
                    // Only non-empty picture URLs are handed to the picture ViewModel; the list
                    // itself is drawn from that ViewModel's state in applyPictures.
                    pictureViewModel.addOssPaths(pics)
                    // The remark field is filled from the description of the first job in the
                    // detail, if any.
                    it.recruitJobs?.firstOrNull()?.let { job ->
                        layoutAdditionalRemark?.editText?.setText(job.description)
                    }

                }
            }

            detail?.let { data ->
                binding?.apply {
                    // The stored cycle code comes from the detail directly, while the row label
                    // comes from its separate title field.
                    settlePeriodType = data.settlePeriodType
                    layoutSettlementCycle.setContent(data.settlePeriodTypeTitle)
                    layoutSettlementCyclePercent.editText.setText(data.settlePeriodPercent?.toString())
                    layoutProjectSize.editText.setText(data.quantities)
                    layoutDuration.setContent(data.workDurationTypeTitle)
                    layoutTrialTime.setContent(data.qualifyingTypeTitle)
                    setOnBoardDate(data.onBoardTime)
                    // Each payment option is flagged selected only when its code equals the saved
                    // final-payment type, and the options are then pushed to the view again.
                    val timeOfPaymentList = ArrayList<MultiItemBean>()
                    paymentOptions.forEach {
                        it.isSelected = it.itemCode == data.settleFinalPayDateType
                        timeOfPaymentList.add(it)
                    }
                    lastPayTimeItem?.setData(timeOfPaymentList)
                }
            }
        }
        updateProgress()
    }

    /**
     * Mirrors progress to the bar and to the tip text; for example, 72 shows as 72%.
     */
    private fun refreshProgressText() {
        binding?.progressBar?.progress = progress
        binding?.progressTips?.text = "当前岗位可信度：$progress%"
    }

    /**
     * Redraws the project card for the current mode. The manual branch clears isSelected on every
     * listed project, and the existing branch drops manualProject, so only one source stays set.
     * With no mode it returns before rescoring.
     */
    private fun refreshProjectInfoView() {
        when (useManualProject) {
            true -> {
                // 更新UI逻辑
                projectList.forEach { it.isSelected = false }
                binding?.apply {
                    layoutInputProjectInfo.gone()
                    layoutProjectInfo.makeVisible()
                    manualProject?.let { data ->
                        // 更新UI显示
                        tvProjectName.text = data.projectName
                        tvProjectCategory.text = "工程类别：${data.projectBuildTypeName}"
                        tvBuildScale.text = "建筑规模：${data.projectScaleName}"
                        // The use and structure lines show only when their names are non-empty,
                        // and plan time is hidden for entered projects.
                        tvProjectUse.setVisibleOrGone(!data.projectUseCategoryName.isNullOrEmpty())
                        tvProjectUse.text = "项目用途：${data.projectUseCategoryName}"
                        tvProjectStructure.setVisibleOrGone(!data.projectStructureName.isNullOrEmpty())
                        tvProjectStructure.text = "项目结构：${data.projectStructureName}"
                        tvPlanTime.gone()
                    }
                }
            }

            false -> {
                manualProject = null
                binding?.apply {
                    layoutInputProjectInfo.gone()
                    layoutProjectInfo.makeVisible()
                    selectedProject?.let { data ->
                        tvProjectName.text = data.projectName
                        tvProjectCategory.text = "工程类别：${data.categoryName}"
                        tvBuildScale.text = "建筑规模：${data.buildSize}"
                        tvPlanTime.makeVisible()
                        val startTime = data.contractStartDate
                        val endTime = data.contractEndDate
                        // Plan time shows both contract dates as yyyy-MM-dd only when both exist;
                        // otherwise it shows a dash.
                        if (startTime != null && endTime != null) {
                            val startDate = startTime.formatTimestamp("yyyy-MM-dd")
                            val endDate = endTime.formatTimestamp("yyyy-MM-dd")
                            tvPlanTime.text = "计划工期：$startDate～$endDate"
                        }else tvPlanTime.text = "计划工期：-"
                        tvProjectUse.gone()
                        tvProjectStructure.gone()
                    }
                }
            }

            else -> return
        }
        updateProgress()
    }

    /**
     * Every exit through finish, including skip and submit success, posts on
     * "finishPlatformPublish" first.
     */
    override fun finish() {
        LiveEventBus.get<Any>("finishPlatformPublish").post(true)
        super.finish()
    }

    override fun getLayout(): Int {
        return layoutId
    }

    /**
     * Both ViewModels are subscribed before initViews, bindListeners and loadDictionaries run, so
     * the state produced by the load is observed. The recruit ViewModel is collected while the
     * lifecycle is at least CREATED.
     */
    override fun initView(savedInstanceState: Bundle?) {

        recruitInfoViewModel.observe(this, state = { state ->
                applyDetailState(state)
            }, sideEffect = { effect ->
                handlePageEffect(effect)
            }, repeatLifecycle = Lifecycle.State.CREATED)

        pictureViewModel.observe(
            this,
            {
                applyPictures(it)
            },
            {
                handleSubmitEffect(it)
            }
        )
        initViews()
        bindListeners()
        loadDictionaries()
    }

    /**
     * Camera needs the camera and storage permissions; album selection needs storage only, and a
     * denied request does nothing. The album limit is 5 minus the current pictures, so 3 pictures
     * allow 2 more. Either result is handed to pictureViewModel.addMedias.
     */
    private fun showPhotoPicker() {
        BottomPhotoDialog(
            takePhotoListener = {
                PermissionHelper.requestPermissions(
                    this,
                    arrayOf("android.permission.CAMERA", *PermissionHelper.storagePermissions()),
                    onGranted = { _, _ ->
                        pictureSelectorService.startCamera(this, onSuccess = { pictureViewModel.addMedias(it) })
                    },
                    onDenied = { _, _ ->

                    }
                )
            },
            selectFromAlbumListener = {
                // 剩余可选图片数量
                val remainingSize = 5 - picAdapter.data.count { it.itemType == PicBean.TYPE_ITEM }
                PermissionHelper.requestPermissions(
                    this,
                    arrayOf(*PermissionHelper.storagePermissions()),
                    onGranted = { _, _ ->
                        pictureSelectorService.startSelect(this, remainingSize, onSuccess = { pictureViewModel.addMedias(it) })
                    },
                    onDenied = { _, _ ->

                    }
                )
            }
        ).show(supportFragmentManager, "BottomPhotoDialog")
    }

    companion object

    internal class ActivityViewModelFactory(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    internal class ViewModelStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    internal class ActivityCreationExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    internal class ActivityViewModelFactoryDelegate(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    internal class ActivityViewModelStore(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    internal class ActivityCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    internal class OnDateSelected(
        private val activity: RecruitInfoActivity
    ) : (Long) -> Unit {

        override fun invoke(date: Long) {
            activity.setOnBoardDate(date)
            activity.updateProgress()
        }
    }

    internal class SelectedMediaCallback(
        private val activity: RecruitInfoActivity
    ) : (List<LocalMedia>?) -> Unit {

        override fun invoke(medias: List<LocalMedia>?) {
            activity.pictureViewModel.addMedias(medias)
        }
    }

    internal class PicturePermissionHandler(
        private val activity: RecruitInfoActivity,
        private val maxCount: Int
    ) : (Boolean, List<String>) -> Unit {

        override fun invoke(isGranted: Boolean, permissions: List<String>) {
            activity.pictureSelectorService?.let {
                it.startSelect(activity, maxCount, onSuccess = SelectedMediaCallback(activity))
            }
        }
    }

    internal object NoOpPermissionCallback : (Boolean, List<String>) -> Unit {
        override fun invoke(isGranted: Boolean, permissions: List<String>) = Unit
    }

    /**
     * Sets the settlement percentage error mark to the given flag and rescores.
     */
    internal class ErrorStateUpdater(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : (Boolean) -> Unit {

        override fun invoke(isError: Boolean) {
            binding.layoutSettlementCyclePercent.setError(isError)
            activity.updateProgress()
        }
    }

    /**
     * Unlike the inline watcher in initViews, this clears the overview error only when the trimmed
     * text is empty, and it always rescores.
     */
    internal class FirstFieldTextWatcher(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (binding.layoutProjectOverview.editText.text.trim().isEmpty()) {
                binding.layoutProjectOverview.isError = false
            }
            activity.updateProgress()
        }
    }

    /**
     * Clears the project size error only when the trimmed text is empty, then rescores.
     */
    internal class SecondFieldTextWatcher(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (binding.layoutProjectSize.editText.text.trim().isEmpty()) {
                binding.layoutProjectSize.setError(false)
            }
            activity.updateProgress()
        }
    }

    internal class PictureStateRenderFunction(
        private val activity: RecruitInfoActivity
    ) : suspend (PictureState) -> Unit {

        override suspend fun invoke(state: PictureState) {
            activity.applyPictures(state)
        }
    }

    internal class RecruitEffectHandler(
        private val activity: RecruitInfoActivity
    ) : suspend (RecruitInfoSideEffect) -> Unit {

        override suspend fun invoke(effect: RecruitInfoSideEffect) {
            activity.handlePageEffect(effect)
        }
    }

    /**
     * Fills the CommDialog with a title, a message and two buttons: confirm removes the project,
     * and cancel only dismisses.
     */
    internal class RemoveProjectDialogBuilder(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : (CommDialog) -> Unit {

        override fun invoke(dialog: CommDialog) {
            dialog.title("移除项目")
            dialog.content("是否移除用工项目？移除后需要重新添加。")
            dialog.positiveButton("移除", RemoveProjectConfirmAction(binding, activity))
            dialog.negativeButton("取消", DismissDialogAction(dialog))
        }

        internal class RemoveProjectConfirmAction(
            private val binding: JobHuntingActivityRecruitInfoBinding,
            private val activity: RecruitInfoActivity
        ) : () -> Unit {

            /**
             * Shows the input area and hides the card before clearProject, so the rescore inside
             * it no longer counts the project card.
             */
            override fun invoke() {
                binding.layoutInputProjectInfo.makeVisible()
                binding.layoutProjectInfo.gone()
                activity.clearProject()
            }
        }

        internal class DismissDialogAction(
            private val dialog: CommDialog
        ) : () -> Unit {

            override fun invoke() {
                dialog.dismiss()
            }
        }
    }

    internal class StateRenderFunction(
        private val activity: RecruitInfoActivity
    ) : suspend (RecruitInfoState) -> Unit {

        override suspend fun invoke(state: RecruitInfoState) {
            activity.applyDetailState(state)
        }
    }

    /**
     * Shows the bottom section and its divider when the flag is false and hides both when it is
     * true.
     */
    internal class BottomSectionVisibilitySetter(
        private val binding: JobHuntingActivityRecruitInfoBinding
    ) : (Boolean) -> Unit {

        override fun invoke(hidden: Boolean) {
            val isVisible = !hidden
            binding.layoutBottom.setVisibleOrGone(isVisible)
            binding.dividerBottom.setVisibleOrGone(isVisible)
        }
    }

    internal class PictureEffectHandler(
        private val activity: RecruitInfoActivity
    ) : suspend (PictureEffect) -> Unit {

        override suspend fun invoke(effect: PictureEffect) {
            activity.handleSubmitEffect(effect)
        }
    }

    internal class PicAdapterFactory : () -> PicAdapter {

        companion object {
            val INSTANCE: PicAdapterFactory = PicAdapterFactory()
        }

        override fun invoke(): PicAdapter {
            return PicAdapter()
        }
    }

    internal class WelfareAdapterFactory : () -> WelfareAdapter {

        companion object {
            val INSTANCE: WelfareAdapterFactory = WelfareAdapterFactory()
        }

        override fun invoke(): WelfareAdapter {
            return WelfareAdapter()
        }
    }

    /**
     * Unlike the pictureSelectorService field, this returns null instead of throwing when no
     * service is registered.
     */
    internal object PictureSelectorServiceProvider : () -> PictureSelectorService? {

        override fun invoke(): PictureSelectorService? {
            return RouteNavigator.getInstance().getService(PictureSelectorService::class.java)
        }
    }
}
