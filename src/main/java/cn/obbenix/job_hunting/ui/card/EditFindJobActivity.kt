/*
 * Edits the job-seeking part of a worker card: expected work addresses, up to three pricing and
 * work-type entries, and whether the worker is a person or a team. On start the activity
 * subscribes to two view models, wires clicks and event-bus listeners, then asks
 * PerfectFindJobInfoViewModel for the existing card, which comes back as a side effect and fills
 * the form. Picker screens reply over LiveEventBus with JSON strings that Moshi parses into
 * pricingMannerList or expectAddresses, and refreshPricingList redraws the list. Saving goes
 * through WorkerCardViewModel, whose "200" side effect posts refresh events and closes the screen.
 */
package cn.obbenix.job_hunting.ui.card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.JobTypeAndSkillsAdapter
import intent.HuntCardIntent
import intent.PerfectFindJobInfoSideEffect
import intent.PerfectFindJobInfoState
import intent.WorkerCardState
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.job_hunting.databinding.EditFindInfoLayoutBinding
import cn.obbenix.job_hunting.pojo.Address
import cn.obbenix.job_hunting.pojo.ExpectAddresses
import cn.obbenix.job_hunting.pojo.ExpectJobs
import cn.obbenix.job_hunting.pojo.LocalPricingMannerBean
import cn.obbenix.job_hunting.pojo.SearchInformation
import cn.obbenix.job_hunting.pojo.WorkerCardDetail
import cn.obbenix.job_hunting.viewmodel.PerfectFindJobInfoViewModel
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import app.ext.setupRecyclerView
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.makeVisible
import app.ext.gone
import app.ext.invisible
import json.JsonHolder

/**
 * 名片-编辑-求职
 */
class EditFindJobActivity : BaseDbActivity<EditFindInfoLayoutBinding>() {

    override fun getLayout(): Int = R.layout.edit_find_info_layout

    private val loginProvider by lazy {
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }

    private val userManager by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Read once from the launching intent; when true, a successful save also posts
     * "refreshLookingJobData".
     */
    private val fromIndex: Boolean by lazy {
        intent?.getBooleanExtra("fromIndex", false) ?: false
    }

    private val perfectFindJobViewModel by viewModels<PerfectFindJobInfoViewModel>()

    /**
     * Becomes "PERSON" or "TEAM" only through updateOrgType; fillWorkerCard falls back to "PERSON"
     * when the loaded card has no type.
     */
    private var orgType: String? = ""

    private val workerCardViewModel by viewModels<WorkerCardViewModel>()
    /**
     * Raw region picker result, cleared and rebuilt on each choiceRegion call; expectAddresses
     * holds the flattened form that is saved.
     */
    private val addressList: MutableList<Address> = mutableListOf()
    private val expectAddresses = mutableListOf<ExpectAddresses>()

    // 计价方式列表
    private val pricingMannerList: MutableList<LocalPricingMannerBean>? = mutableListOf()
    /**
     * Position of the row last tapped in normal mode; modifyPricingMethod overwrites the entry at
     * this index, so it must still point at an existing row. Starts at 0.
     */
    private var selectedPricingIndex = 0

    /**
     * When isModify is false, the callback records the tapped position for a later edit result.
     * When it is true, it deletes that row and redraws, which shows the add button again once the
     * count drops below three.
     */
    private val jobTypeAdapter by lazy {
        JobTypeAndSkillsAdapter { pos, isModify ->
            if (!isModify) {
                selectedPricingIndex = pos
            } else {
                pricingMannerList?.removeAt(pos)
                refreshPricingList()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both observers are registered before the load on the last step, so the
        // ShowWorkerCardDetail side effect has a handler.
        workerCardViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        perfectFindJobViewModel.observe(this, state = ::perfectFindJobInfoViewModelRender, sideEffect = ::perfectFindJobInfoViewModelEffect)

        initStatusBar()
        initClickListeners()
        observeEvents()

        binding?.btSave?.setThrottledClickListener {

            // Only an explicit false blocks saving; if the service is null the comparison is false
            // and saving goes ahead.
            if (userManager?.isVerified() == false) {
                showCommDialog {
                    title("实名认证提示")
                    content("你尚未完成实名认证，无法保存【我的名片】，请先完成实名认证")
                    negativeButton("取消") {

                    }
                    // After verification, the "authSuccess" event reaches onAuthSuccess, which
                    // retries the save.
                    positiveButton("去实名") {
                        RouteNavigator.getInstance().navigate("/login/AuthActivity", this@EditFindJobActivity) {
                            it.withString("KEY", "MINE")
                        }
                    }
                }
            } else {
                saveWorkerCard()
            }
        }

        perfectFindJobViewModel.loadWorkerCardDetail()

    }

    private fun perfectFindJobInfoViewModelRender(state: PerfectFindJobInfoState) {
    }

    private fun perfectFindJobInfoViewModelEffect(effect: PerfectFindJobInfoSideEffect) {
        when (effect) {
            is PerfectFindJobInfoSideEffect.ShowWorkerCardDetail -> {
                fillWorkerCard(effect.detail)
            }
            else -> { }
        }
    }

    private fun handlerEffect(effect: HuntCardIntent) {
        when (effect) {
            is HuntCardIntent.Reset -> showLoading()
            is HuntCardIntent.ShowError -> showAppToast(effect.message)
            is HuntCardIntent.SetStatus -> hideLoading()
            is HuntCardIntent.SetErrorCode -> {
                // Codes are compared as strings; only "200" triggers any action, and the two
                // listed codes are deliberately left without handling.
                when (effect.code) {
                    "200" -> {
                        showAppToast("保存成功")
                        // The event is posted before finish() so other screens reload the card
                        // data.
                        LiveEventBus.get<Any>("refreshWorkerCardData").post(effect.code)
                        if (fromIndex) {
                            LiveEventBus.get<Any>("refreshLookingJobData").post(effect.code)
                        }
                        finish()
                    }
                    "43020104", "43020101" -> {
                    }
                    else -> {  }
                }
            }
            else -> { }
        }
    }

    private fun observeEvents() {
        // Each subscription uses this activity as lifecycle owner, so it stops with the activity.
        LiveEventBus.get("modifyPricingMethod", String::class.java)
            .observe(this) {
                modifyPricingMethod(it)
            }
        LiveEventBus.get("selectPricingMethod", String::class.java)
            .observe(this) {
                selectPricingMethod(it)
            }
        LiveEventBus.get("choiceRegionResult", String::class.java)
            .observe(this) {
                choiceRegion(it)
            }
        LiveEventBus.get<Any>("authSuccess")
            .observe(this) {
                onAuthSuccess()
            }
        LiveEventBus.get<Any>("authMergeSuccess")
            .observe(this) {
                onAuthMergeSuccess()
            }
    }

    private fun selectPricingMethod(data: String) {
        // The JSON is parsed leniently; a null result adds nothing, but the list is still redrawn.
        val result = JsonHolder.moshi.adapter(LocalPricingMannerBean::class.java).lenient().fromJson(data)
        // Skills are rebuilt from the work type and assigned back before the entry is stored.
        val skillList = result?.workType?.toSkills()
        skillList?.let {
            result?.workType?.skills = it
        }
        result?.let {
            pricingMannerList?.add(it)
        }

        refreshPricingList()
    }

    private fun choiceRegion(data: String) {
        addressList.clear()
        val adapter: JsonAdapter<List<Address>> = JsonHolder.moshi
            .adapter(Types.newParameterizedType(List::class.java, Address::class.java))
        // A null parse leaves the list empty, which then clears expectAddresses and the displayed
        // cities.
        addressList.addAll(adapter.lenient().fromJson(data) ?: emptyList())
        expectAddresses.clear()
        addressList.forEach {
            // The name and code lists are parallel, and each entry is split on "-". For example,
            // name "P-C" with code "11-1101" gives province P, city C, provinceCode 11 and
            // cityCode 1101.
            it.name.forEachIndexed { index, provinceName ->
                expectAddresses.add(ExpectAddresses(
                    cityCode = it.code[index].split("-")[1],
                    city = provinceName.split("-")[1],
                    provinceCode = it.code[index].split("-")[0],
                    province = provinceName.split("-")[0]
                ))
            }
        }
        // The cities are joined with "、", so picking C and D shows "C、D".
        binding?.jobExpectedInputText?.text = expectAddresses.map { it.city }.joinToString("、")
    }

    private fun onAuthSuccess() {
        saveWorkerCard()
    }

    /**
     * 合并认证完成
     */
    private fun onAuthMergeSuccess() {
        // Navigation is handed to StartUpConfigService.toNextPage with the flag true.
        RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.toNextPage(this, true)
    }

    private fun modifyPricingMethod(data: String) {
        val result = JsonHolder.moshi.adapter(LocalPricingMannerBean::class.java).lenient().fromJson(data)
        val skillList = result?.workType?.toSkills()
        skillList?.let {
            result?.workType?.skills = it
        }
        result?.let {
            // The entry replaces the one at selectedPricingIndex instead of being added, so the
            // count stays the same.
            pricingMannerList?.set(selectedPricingIndex, it)
        }
        refreshPricingList()
    }

    private fun initClickListeners() {
        binding?.apply {
            tvTeam.setThrottledClickListener {
                // Each tab's view tag carries the type string; updateOrgType acts only on "PERSON"
                // or "TEAM".
                updateOrgType(tvTeam.tag.toString())
            }
            tvPerson.setThrottledClickListener {
                updateOrgType(tvPerson.tag.toString())
            }
        }
        binding?.llAdd?.setThrottledClickListener {
            // This is the same limit of three as in refreshPricingList, so taps past the limit are
            // ignored.
            if (pricingMannerList != null && pricingMannerList.size >= 3) return@setThrottledClickListener
            // The current profession ids are passed to the picker; the chosen entry returns via
            // "selectPricingMethod".
            loginProvider?.selectWorkTypes(this, "business_card", getProfessionIds(), true, "跳过", "下一步")
        }
        binding?.address?.setThrottledClickListener {
            // Null codes become "", which keeps one entry per address; the picker replies through
            // "choiceRegionResult".
            val cityCodeList = expectAddresses.map {
                it.cityCode ?: ""
            }
            loginProvider?.mulSelectRegion(this@EditFindJobActivity, "选择期望工作地", cityCodeList)
        }
    }

    /**
     * 保存名片信息
     */
    private fun saveWorkerCard() {
        // An expected work address is the only field checked here; the pricing list may be empty.
        if (expectAddresses.size == 0) {
            showAppToast("请选择期望工作地")
            return
        }
        val services = pricingMannerList?.map {
            it.toServiceData()
        }

        // The services are copied into a fresh list of ExpectJobs; a null pricing list gives an
        // empty list.
        val services2 = mutableListOf<ExpectJobs>()
        services2.addAll(services ?: emptyList())
        // The team count is read from the text field as typed, whatever the selected type.
        workerCardViewModel.saveWorkerCard(
            huntInfo = SearchInformation(
                expectAddresses = expectAddresses,
                expectJobs = services2,
                orgType = orgType,
                orgWorkerCount = binding?.edTeamNum?.text.toString()
            ),
            saveType = "HUNT_INFO"
        )
    }

    private fun render(state: WorkerCardState) {
    }

    fun getProfessionIds(): List<String> {
        // The ids are read from the adapter's data rather than pricingMannerList; an entry without
        // a work type contributes "".
        val professionIds = jobTypeAdapter.data.map {
            it.workType?.professionId ?: ""
        }
        return professionIds
    }

    fun fillWorkerCard(data: WorkerCardDetail?) {
        // Server entries are converted to local form and appended to whatever the list already
        // holds.
        val expectJobs = data?.expectJobs?.map { it.toLocalData() }

        expectJobs?.let {
            pricingMannerList?.addAll(it)
        }
        // 显示
        binding?.llAdd?.visibility = View.VISIBLE
        // The adapter is attached to the RecyclerView here, when the card is filled.
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setupRecyclerView(jobTypeAdapter)
        }
        data?.expectAddresses?.let {
            expectAddresses.addAll(it)
        }
        binding?.jobExpectedInputText?.text = expectAddresses.map { it.city }.joinToString("、")
        refreshPricingList()

        // A missing org type falls back to the person layout.
        binding?.updateOrgType(data?.orgType ?: "PERSON")
        if (data?.orgType == "TEAM") {
            // The worker count is restored only for a team card.
            binding?.edTeamNum?.setText(data?.orgWorkerCount.toString())
        }
    }

    /**
     * This is an extension on the binding so views are reached directly; the qualified this is
     * needed because the parameter shadows the activity's orgType.
     */
    fun EditFindInfoLayoutBinding.updateOrgType(orgType: String) {
        // This is the text color of the unselected tab.
        val primaryColor = this@EditFindJobActivity.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000)
        when (orgType) {
            "PERSON" -> {
                this@EditFindJobActivity.orgType = "PERSON"
                tvPerson.setBackgroundResource(R.drawable.bg_08a86d_left_r4)
                tvPerson.setTextColor(Color.WHITE)
                tvTeam.background = null
                tvTeam.setTextColor(primaryColor)
                // The divider stays invisible, keeping its space, while the team count row is gone
                // entirely.
                viewLine1.invisible()
                clTeamNum.gone()
            }
            "TEAM" -> {
                this@EditFindJobActivity.orgType = "TEAM"
                tvPerson.background = null
                tvPerson.setTextColor(primaryColor)
                tvTeam.setBackgroundResource(R.drawable.bg_08a86d_right_r4)
                tvTeam.setTextColor(Color.WHITE)
                viewLine1.makeVisible()
                clTeamNum.makeVisible()
            }
        }
    }

    /**
     * 更新计价方式列表
     */
    internal fun refreshPricingList() {
        // Pushes the current list to the adapter and shows its size as text, e.g. "2". The add
        // button is hidden once there are three or more entries.
        jobTypeAdapter.setList(pricingMannerList)
        binding?.jobTypeOfWorkInputText1?.text = pricingMannerList?.size.toString()
        if (pricingMannerList != null && pricingMannerList.size >= 3) {
            binding?.llAdd?.visibility = View.GONE
        } else {
            binding?.llAdd?.visibility = View.VISIBLE
        }
    }

    override fun initStatusBar() {
        // The status bar is reset to white with automatic dark icons, and keyboard handling
        // follows isFitsSystem().
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()
    }
}
