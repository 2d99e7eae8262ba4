/*
 * Lets the user edit their job-seeking profile: work status, expected salary, expected work
 * regions and skills. initView wires the click handlers and observes three LiveEventBus channels.
 * "callResumeData" fills the form and embeds a skill-choice fragment, "choiceRegionResult" stores
 * regions picked in this session, and "updateWorkInfo" reports the save result and closes the
 * screen. Regions picked in this session in selectRegions take precedence over the stored
 * jobAreaCode/jobAreaName, both when preselecting the picker and when submitting. submit builds
 * its payload on top of the skill fragment's commit arguments, so nothing is saved until that
 * fragment exists.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ext.setEditable
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.lastSegmentsJoin
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.EditFindWorkLayoutBinding
import cn.obbenix.resume.pojo.WorkProfession
import cn.obbenix.resume.pojo.WorkStatus
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume.ui.dialog.ChooseWordStatusDialog
import cn.obbenix.resume.viewmodel.MyResumeViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Types
import json.JsonHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import binder.ViewModelBinder.bind

class EditFindWorkActivity : BaseDbActivity<EditFindWorkLayoutBinding>() {

    val viewModel by viewModels<MyResumeViewModel>()

    /**
     * Read from the launch extras; 0L is the fallback passed to getLong.
     */
    val workerId by lazy { getLong("workerId", 0L) }

    /**
     * Resolved lazily from the router; every use is null-safe, so a missing provider makes the
     * picker, the skill fragment and submit do nothing.
     */
    private val loginUiProvider: LoginUIProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }

    /**
     * Null until the first "callResumeData" event arrives; fillFromWorkerInfo and the
     * stored-region fallbacks depend on it.
     */
    private var workerInfo: WorkerInfo? = null

    /**
     * Set only by fillFromWorkerInfo; submit gets its whole payload map from this fragment.
     */
    private var typeChoiceFragment: Fragment? = null

    /**
     * Builds the codes to preselect in the picker, keeping only the last "-" segment of each code,
     * e.g. "a-b" becomes "b".
     */
    fun openRegionPicker() {
        val currentSelectedRegions = mutableListOf<String>()

        when {
            selectRegions != null -> {
                (selectRegions as ArrayList<*>)
                    .map { (it as Map<String, List<String>>)["code"]?.map { it.split("-").last() } }
                    .forEach { it?.let { list -> currentSelectedRegions.addAll(list) } }
            }
            // Stored codes are used only when nothing has been picked in this session.
            workerInfo != null && workerInfo?.jobAreaCode.orEmpty().isNotEmpty() -> {
                var names: List<String> = emptyList()
                workerInfo?.jobAreaCode?.let { code ->
                    names = when {
                        // Comma-separated codes are trimmed one by one, e.g. "a-b,c" gives ["b",
                        // "c"].
                        code.contains(",") -> {
                            code.split(",").map { item ->
                                if (item.contains("-")) {
                                    item.split("-").last()
                                } else {
                                    item
                                }
                            }
                        }
                        code.contains("-") -> listOf(code.split("-").last())
                        else -> listOf(code)
                    }
                    currentSelectedRegions.addAll(names)
                }
            }
        }

        loginUiProvider?.mulSelectRegion(
            context = getContext(),
            title = "选择期望工作地",
            currentSelectedRegions = currentSelectedRegions,
        )
    }

    private var statusDialog: ChooseWordStatusDialog? = null

    /**
     * Offers three fixed statuses with codes 0 to 2 and marks the one equal to jobWantedStatus; a
     * null status marks none.
     */
    fun showWorkStatusDialog() {
        val data = mutableListOf<WorkStatus>()
        for (i in 0..2) {
            data.add(
                WorkStatus(
                    code = i,
                    content = when (i) {
                        0 -> "在职 找下一份"
                        1 -> "找活中"
                        2 -> "暂不找活"
                        else -> ""
                    },
                    isChoice = i == jobWantedStatus
                )
            )
        }
        // Choosing a status only updates local state and the label; it is sent later by submit.
        statusDialog = ChooseWordStatusDialog(listData = data) {
            jobWantedStatus = it.code
            binding?.workStatusText?.text = it.content
        }
        statusDialog?.show(supportFragmentManager, "ChooseTeamTypeDialog")
    }

    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Seeded from WorkerInfo, changed by the status dialog and sent as "jobIntentionStatus".
     */
    private var jobWantedStatus: Int? = null

    // 地区选择结果，元素为含 name/code 列表的 Map
    private var selectRegions: Any? = null

    override fun getLayout(): Int = R.layout.edit_find_work_layout

    override fun initView(savedInstanceState: Bundle?) {
        bind(viewModel, this)
        binding?.titleBar?.setTitleText(title = "编辑找活信息")
        binding?.titleBar?.setRightTitle("保存")
        // Throttled so repeated taps cannot fire several saves in quick succession.
        binding?.titleBar?.rightView?.setThrottledClickListenerSeconds {
            submit()
        }
        binding?.workLocationText?.setThrottledClickListenerSeconds {
            openRegionPicker()
        }
        binding?.findWorkLayout?.setThrottledClickListenerSeconds {
            showWorkStatusDialog()
        }
        LiveEventBus.get("callResumeData", WorkerInfo::class.java).observe(this) { workerInfo ->
            this.workerInfo = workerInfo
            binding?.apply {
                workStatusText.text = workerInfo.jobWantedStatusToString

                // Salary is shown and editable only for verified users; otherwise the field is
                // locked with a hint.
                if (userManagerService?.isVerified == true) {
                    inputNumber.setText(workerInfo.expectSalaryToString)
                    inputNumber.isEnabled = true
                    inputNumber.isFocusableInTouchMode = true
                } else {
                    inputNumber.hint = "请实名后填写"
                    inputNumber.setEditable(false)
                    inputNumber.isEnabled = false
                    inputNumber.isFocusableInTouchMode = false
                }
            }
            fillFromWorkerInfo()
        }
        // The picker result is turned back into JSON with toString and parsed leniently as a list
        // of maps with "name" and "code" lists. Moshi builds the list as an ArrayList, which the
        // casts in openRegionPicker and submit rely on.
        LiveEventBus.get<Any>("choiceRegionResult").observe(this) { result ->

            val selectedData = JsonHolder.moshi
                .adapter<List<*>>(Types.newParameterizedType(List::class.java, Map::class.java))
                .lenient()
                .fromJson(result.toString())
            selectRegions = selectedData

            if (selectedData != null) {
                // Labels use the last "-" segment of each name, joined with spaces, and the spaces
                // then become 、. For example, [["x-a","x-b"],["y-c"]] shows "a、b、c"; a space
                // inside a name would also become 、.
                binding?.workLocationText?.text = selectedData.joinToString(" ") { items ->
                    (items as Map<String, List<String>>)["name"]?.joinToString(" ") { item ->
                        item.split("-").last()
                    }.orEmpty()
                }.replace(" ", "、")
            }
        }
        // Both outcomes close the screen after the toast.
        LiveEventBus.get("updateWorkInfo", Boolean::class.java).observe(this) {
            if (it){
                showAppToast("找活信息更新成功")
            }else{
                showAppToast("找活信息更新失败")
            }
            finish()
        }

        // Requested only after all observers above are registered.
        viewModel.fetchWorkerInfo(workerId = workerId)
    }

    /**
     * Copies the stored profile into the form and rebuilds the skill fragment. professionTag is
     * parsed leniently into WorkProfession, then its professions are converted to skills and
     * serialized to JSON as the fragment's preselection.
     */
    fun fillFromWorkerInfo() {
        val info = workerInfo ?: return
        jobWantedStatus = info.jobWantedStatus
        binding?.workStatusText?.text = info.jobWantedStatusToString
        binding?.workLocationText?.text = info.jobAreaName?.lastSegmentsJoin("、", "")
        workProfession = JsonHolder.moshi.adapter(WorkProfession::class.java).lenient().fromJson(info.professionTag.toString())
        workProfession?.let { professions ->
            val professionList = professions.professionList?.map { it.convertToSkill() }

            val professionListJson = JsonHolder.moshi
                .adapter(List::class.java)
                .lenient()
                .toJson(professionList)

            val transaction = supportFragmentManager.beginTransaction()

            // Replaces any earlier fragment in the container, so a repeated WorkerInfo event
            // resets the skill selection.
            loginUiProvider?.getTypeChoiceFragment(isSingle = 2, choiceList = professionListJson)?.let {
                this.typeChoiceFragment = it
                transaction.replace(R.id.fragment_container, it).commit()
            }
        }
    }
    /**
     * Null or empty gives an empty list, "a,b" gives ["a","b"] and "a" gives ["a"].
     */
    fun String?.splitCommaList(): List<String> =
        if (isNullOrEmpty()) emptyList()
        else if (contains(",")) split(",")
        else listOf(this)

    /**
     * Validates in order (location, skills, salary range) and stops at the first failure with a
     * toast.
     */
    fun submit() {
        binding?.let { binding ->
            if (binding.workLocationText.text.toString().isEmpty()) {
                showAppToast("请选择期望工作地")
                return
            }
            // Without a skill fragment or provider this stays null, every put below is skipped and
            // nothing is saved.
            var skillValidateMap = typeChoiceFragment?.let { fragment ->
                loginUiProvider?.getTypeChoiceFragmentCommitArgs(0, fragment)
            }?.toMutableMap()
            skillValidateMap?.let {
                val professions = it["professions"] as List<*>?
                if (professions.isNullOrEmpty()) {
                    showAppToast("请最少选择一个技能")
                    return
                }
            }
            skillValidateMap?.put("workerId", workerInfo?.identityId)

            skillValidateMap?.put("jobIntentionStatus", jobWantedStatus)
            // 期望薪资
            val salaryText = this.binding?.inputNumber?.text?.toString()
            // Non-numeric or overflowing input is silently ignored, so the salary is left out of
            // the payload.
            var salary: Int? = null
            if (!salaryText.isNullOrEmpty()) {
                try {
                    salary = salaryText.toInt()
                } catch (e: NumberFormatException) {
                }
            }
            if (salary != null) {
                // The range is inclusive: 150 and 2000 pass, while 149 and 2001 are rejected.
                if (salary !in 150..2000) {
                    showAppToast("超过工人期望薪资输入范围")
                    return
                }
                // Parses the field text again as a Long, which matches salary because that same
                // text already parsed as an Int.
                skillValidateMap?.put("expectSalary", binding.inputNumber.editableText.toString().toLong())
            }

            if (selectRegions != null) {
                // Pairs each name with the code at the same index and falls back to "" when there
                // is no code. For example, names [p,q] with codes [1] give regionCode 1 and "".
                val regions = (selectRegions as ArrayList<*>).flatMap { region ->
                    val item = region as Map<String, List<String>>
                    item["name"]
                        ?.mapIndexed { index, name ->
                            mapOf(
                                "cityName" to name,
                                "regionCode" to (item["code"]?.getOrNull(index) ?: "")
                            )
                        }
                        .orEmpty()
                }.toMutableList()

                skillValidateMap?.put("expectJobRegion", regions)
            } else {
                // Without a session selection the stored comma lists are paired by index; if
                // workerInfo is null, no region is sent.
                val regions = mutableListOf<Map<String, String>>()
                workerInfo?.let { info ->
                    val nameList = info.jobAreaName.splitCommaList()
                    val codeList = info.jobAreaCode.splitCommaList()

                    val regionList = nameList
                        .mapIndexed { index, name ->
                            mapOf("cityName" to name, "regionCode" to (codeList.getOrNull(index) ?: ""))
                        }
                    regions.addAll(regionList)
                    skillValidateMap?.put("expectJobRegion", regions)
                }
            }

            // The save result comes back through the "updateWorkInfo" channel.
            skillValidateMap?.let {
                viewModel.saveFindWorkInfo(it)
            }
        }
    }

    /**
     * Set in fillFromWorkerInfo from professionTag; null when parsing yields nothing.
     */
    private var workProfession: WorkProfession? = null
}
