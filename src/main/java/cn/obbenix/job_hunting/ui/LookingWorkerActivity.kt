/*
 * Shows a paged list of worker cards that can be narrowed by profession tab, region, sort order
 * and filter conditions, with the user's own business card and recruiting switch above it. All
 * query options live in one map held by filterLiveData. Every new map reaches the observer in
 * observeEvents, which calls loadWorkers with a refresh, and that asks FindWorkerViewModel for
 * data. Results come back as FindWorkerIntent side effects in handleEffect, which rebuilds
 * workerCards and the section adapter, ends paging and updates the card statistics. Event bus
 * messages from other screens either merge new keys into the filter map or trigger a refresh.
 * Permission flags are computed lazily, only once per activity.
 */
package cn.obbenix.job_hunting.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityLookingWorkerBinding
import cn.obbenix.job_hunting.dialog.OpenRecruitDialog
import cn.obbenix.job_hunting.items.EmptyItem as EmptyWorkerItem
import cn.obbenix.job_hunting.items.WorkerCardItem
import cn.obbenix.job_hunting.pojo.Banner
import cn.obbenix.job_hunting.utils.JobHuntingUtils
import cn.obbenix.job_hunting.viewmodel.FindWorkerViewModel
import cn.obbenix.job_hunting_services.JobHuntingComponentInitService
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import intent.FindWorkerIntent
import intent.FindWorkerState
import java.util.ArrayList
import json.JsonHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.util.ToastUtils
import cn.obbenix.ui.dialogs.showCommDialog
import com.therouter.router.Navigator

/**
 * The list is drawn through groupAdapter, which holds sectionAdapter as its only group, and
 * sectionAdapter always receives the whole of workerCards.
 */
@NBSInstrumented
class LookingWorkerActivity : BaseDbActivity<ActivityLookingWorkerBinding>() {

    private val loginUIProvider: LoginUIProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }
    /**
     * Position in tabs of the current profession; the tab click handler compares against it so a
     * click on the already selected tab does nothing.
     */
    var selectedIndex = 0
    /**
     * When not empty, ProfessionsLoaded selects the tab whose title equals this text, and the last
     * matching tab wins.
     */
    var currentCity = ""
    /**
     * Appended to the event key below, so the multi-select observer listens on
     * "multiSelectWorkType1".
     */
    private val workTypeKeyPrefix = 1
    /**
     * Pairs of profession id and display name, replaced on each ProfessionsLoaded; the navigator
     * adapter reads its size and titles directly.
     */
    val tabs: MutableList<Pair<Int?, String>> = mutableListOf()
    private val userManager: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val jobBannerAdapter: JobBannerAdapter by lazy {
        JobBannerAdapter()
    }
    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter<GroupieViewHolder>() }
    private val sectionAdapter: SectionAdapter by lazy {
        SectionAdapter()
    }

    /**
     * Starts as an empty map so readers can merge into value without a null case; each posted map
     * reaches the observer in observeEvents, which reloads page one.
     */
    internal val filterLiveData = MutableLiveData<Map<String, Any>>().apply { value = emptyMap() }
    /**
     * Passes false only when no cards are held, which makes sectionAdapter show its empty item.
     */
    private fun updateEmptyView() {
        sectionAdapter.setHasData(workerCards.isNotEmpty())
    }

    private fun postFilterParams(params: Map<String, Any>) {
        filterLiveData.postValue(params)
    }

    /**
     * Falls back to 0 when no user manager service is found or it has no team id; the value is
     * read once and kept.
     */
    private val teamId: Long by lazy { userManager?.teamId() ?: 0 }
    private val permissionManager: PermissionManagerService? by lazy {
        RouteNavigator.getInstance().getService(PermissionManagerService::class.java)
    }
    private val viewModel: FindWorkerViewModel by viewModels()
    private val workerCards = mutableListOf<WorkerCardItem>()
    private var faceUrl: String? = null
    /**
     * True only when AppEnvironment is enabled and the user is the leader, or is a team manager
     * who also holds the named permission code; a missing permission service counts as false.
     */
    private val hasTeamPermission: Boolean by lazy {
        var result = false
        //1.是否有权限问题
        if (AppEnvironment.isEnabled()) {
            result = if (userManager?.isLeader() == true) {
                true
            } else if (userManager?.isTeamManager() == true) {
                permissionManager?.isPermission("CM_APP_CM_LEADER_0185") ?: false
            } else {
                false
            }
        }
        result
    }

    /**
     * 团队采招：是否是本团队【团队所有者】和【团队管理员】
     */
    private val canManageTeam: Boolean by lazy {
        var result = false
        if (AppEnvironment.isEnabled()) {
            result = if (userManager?.isLeader() == true) {
                true
            } else {
                userManager?.isTeamManager() == true
            }
        }
        return@lazy result
    }

    /**
     * Same object as filterLiveData, so both names see the same value and observers.
     */
    private val filterLiveDataReadOnly: LiveData<Map<String, Any>> = filterLiveData

    /**
     * The empty map posted here is delivered later, to the observer that observeEvents registers,
     * so it starts a first unfiltered refresh; observeLocation then loads again once its location
     * callback fires.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(cn.obbenix.resources.R.color.bg_f5f7f9).statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).init()
        filterLiveData.postValue(emptyMap())
        viewModel.observe(this, state = ::handleState, sideEffect = ::handleEffect)
        initViews()
        initNavigator()
        observeEvents()
        observeLocation()
        // Authorization state is loaded only for users who can see the switch, which initViews
        // shows under the same condition.
        if (hasTeamPermission) {
            viewModel.observeAuthorization()
        }

    }


    override fun getLayout(): Int {
        return R.layout.activity_looking_worker
    }

    /**
     * Every list, card, switch and banner update arrives here; handleState is left empty.
     */
    fun handleEffect(effect: FindWorkerIntent) {
        when (effect) {
            //工人的名片信息
            is FindWorkerIntent.WorkerCardLoaded -> {
                // The name comes from the logged-in user, while the score and face image come from
                // the loaded detail; a null detail leaves the card as initViews bound it.
                val workerDetail = effect.detail
                if (null != workerDetail) {
                    val jobs = mutableListOf<String>()
                    workerDetail.expectJobs?.forEach { job -> job.professionName?.let { jobs.add(it) } }
                    faceUrl = workerDetail.realNameCertificationInfo?.faceUrl
                    binding?.let {
                        it.mineBusinessCard.bindCardData(
                            userNameStr = userManager?.getUser()?.realName,
                            axScore = workerDetail.realNameCertificationInfo?.axzoScore,
                            faceUrl = faceUrl
                        )
                    }
                }
            }

            is FindWorkerIntent.Reset -> {
                binding?.let {
                    // autoRefresh fires the refresh listener set in initViews, which reloads page
                    // one with the current filters.
                    it.smartRefreshLayout.autoRefresh()
                }
            }
            //岗位信息
            is FindWorkerIntent.ProfessionsLoaded -> {
                // Example: professions [(1,"A"),(2,"B"),(3,"C")] with currentCity "B" selects
                // index 1; with a single profession, index 0 is always used.
                tabs.clear()
                tabs.addAll(effect.professions)
                var index = 0
                if (effect.professions.size > 1) {
                    if (currentCity != "") {
                        tabs.forEachIndexed { i, pair ->
                            if (pair.second == currentCity) {
                                index = i
                            }
                        }
                    }
                    selectedIndex = index
                    viewModel.saveCurrentProfession(tabs[selectedIndex])
                    binding?.magicIndicator?.onPageSelected(selectedIndex)
                } else {
                    viewModel.saveCurrentProfession(tabs[index])
                    binding?.magicIndicator?.onPageSelected(index)
                }
                // Rebuilds the title views from the new tabs through the adapter in initNavigator.
                binding?.magicIndicator?.navigator?.notifyDataSetChanged()
            }

            //数据加载失败
            is FindWorkerIntent.LoadFailed -> {
                // A failed refresh only re-evaluates the empty item; a failed page load stops the
                // load-more spinner after 300 ms.
                if (effect.isRefresh) {
                    updateEmptyView()
                } else {
                    binding?.smartRefreshLayout?.finishLoadMore(300)
                }
            }
            //真正的数据
            is FindWorkerIntent.WorkersLoaded -> {
                // A null worker list counts as empty. A refresh replaces the held cards; an empty
                // extra page ends paging by showing the no-more footer and disabling load-more
                // until the refresh listener enables it again.
                val clientData = effect.workers?.map { WorkerCardItem(it) } ?: emptyList<WorkerCardItem>()
                if (effect.isRefresh) {
                    workerCards.clear()
                } else if (clientData.isEmpty()) {
                    binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    sectionAdapter.showNoMoreFooter()
                    binding?.smartRefreshLayout?.setEnableLoadMore(false)
                } else {
                    binding?.smartRefreshLayout?.finishLoadMore(300)
                }
                workerCards.addAll(clientData)
                //section分页刷新
                sectionAdapter.clearItems()
                sectionAdapter.addItems(workerCards)
                JobHuntingUtils.updateAppBar(binding?.appbar, workerCards, effect.isRefresh)
                // Scrolls to the top only after a refresh that returned cards.
                if (effect.isRefresh && workerCards.isNotEmpty()) {
                    binding?.recyclerView?.smoothScrollToPosition(0)
                }
                updateEmptyView()
            }
            //求职的统计
            is FindWorkerIntent.BrowseCountLoaded -> {
                // Each missing counter is shown as 0; the five values go in the order the card's
                // setStatistics takes them.
                effect.count?.let {
                    binding?.mineBusinessCard?.setStatistics(
                        it.myRecruitCount?.toInt() ?: 0,
                        it.followCount?.toInt() ?: 0,
                        it.connectCount?.toInt() ?: 0,
                        it.collectCount?.toInt() ?: 0,
                        it.browseCount?.toInt() ?: 0
                    )
                }
            }

            is FindWorkerIntent.AuthorizationUpdated -> {
                // The switch mirrors the new state only after the view model reports it, since the
                // switch itself ignores taps.
                binding?.switchBt?.isChecked = effect.isOpen
                viewModel.saveAuthorizationTime(effect.isOpen)
            }

            is FindWorkerIntent.AuthorizationLoaded -> {
                // With showDialog, a true answer calls saveAuthorizationTime(false) and a false
                // answer calls updateAuthorization(true); without it, the switch just shows the
                // loaded state.
                if (effect.showDialog) {
                    OpenRecruitDialog {
                        if (it) {
                            viewModel.saveAuthorizationTime(false)
                        } else {
                            viewModel.updateAuthorization(true)
                        }
                    }.show(supportFragmentManager, "OpenRecruitDialog")
                } else {
                    binding?.switchBt?.isChecked = effect.isOpen
                }
            }
            //显示loading
            is FindWorkerIntent.ShowLoading -> {
                showLoading()
            }
            //错误提示
            is FindWorkerIntent.ShowError -> {
                ToastUtils.showToast(this, effect.message)
            }

            is FindWorkerIntent.SetLoading -> {
                // SetLoading hides the loading view that ShowLoading put up.
                hideLoading()
            }

            is FindWorkerIntent.BannersLoaded -> {
                // The banner list is hidden when the loaded configurations leave the adapter with
                // no data.
                jobBannerAdapter.setList(effect.banner?.bannerConfigurations)
                binding?.bannerRecyclerView?.setVisibleOrGone(jobBannerAdapter.data.isNotEmpty())
            }
        }
    }

    private fun initNavigator() {

        // The profession tab strip is shown only to team owners and managers; when it is hidden,
        // the filter row gets 10 dp of top padding in its place, and it keeps 12 dp at the bottom
        // in both cases.
        binding?.magicIndicatorLayout?.setVisibleOrGone(canManageTeam)
        //没有编辑权限所以需要修改一下这个布局的padding
        if (!canManageTeam) {
            binding?.filterLayout?.apply {
                setPadding(
                    0,
                    10.dpToPx(BaseApp.getApp()).toInt(),
                    0,
                    12.dpToPx(BaseApp.getApp()).toInt()
                )
            }
        } else {
            binding?.filterLayout?.apply {
                setPadding(
                    0,
                    0,
                    0,
                    12.dpToPx(BaseApp.getApp()).toInt()
                )
            }
        }

        val navigator = CommonNavigator(this).apply {
            setSkimOver(true)
            setAdapter(object : CommonNavigatorAdapter() {
                // Count and titles are read live from tabs, so notifyDataSetChanged after
                // ProfessionsLoaded is enough to redraw them.
                override fun getCount(): Int = tabs.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val titleTv = CommonPagerTitleView(this@LookingWorkerActivity.getContext()).apply {
                        setContentView(R.layout.job_v3_indicator_item)
                        val titleView = findViewById<TextView>(R.id.tvTitle).apply {
                            // Only the first tab gets a 16 dp right padding.
                            if (index == 0) this.setPadding(
                                0,
                                0,
                                16.dpToPx(this@LookingWorkerActivity.getContext()).toInt(),
                                0
                            )
                            // Names longer than four characters are cut to three plus an ellipsis,
                            // so "ABCDE" shows as "ABC..."; a name of four characters or fewer is
                            // shown whole.
                            text =
                                if (tabs[index].second.length > 4) "${
                                    tabs[index].second.substring(
                                        0,
                                        3
                                    )
                                }..." else tabs[index].second
                        }
                        setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            // The selected tab is drawn bold in the highlight colour; onDeselected
                            // restores normal weight and the text colour.
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleView.setTextColor(resources.getColor(R.color.color_0082ff))
                                titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleView.setTextColor(resources.getColor(R.color.text_333333))
                                titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })
                        // Saves the tapped profession before reloading, so the next request uses
                        // it; loadWorkers with a refresh clears the cards and calls refreshAll as
                        // well.
                        setThrottledClickListener {
                            if (selectedIndex == index) return@setThrottledClickListener
                            selectedIndex = index
                            binding?.magicIndicator?.onPageSelected(index)
                            viewModel.saveCurrentProfession(tabs[index])
                            viewModel.refreshAll()
                            // This is a refresh that keeps the current filters.
                            loadWorkers(true, filterLiveDataReadOnly.value)
                        }
                    }
                    return titleTv
                }

                // Returns null, so no indicator bar is drawn under the tabs; selection shows only
                // through the title style.
                override fun getIndicator(context: Context?): IPagerIndicator? = null
            })
        }
        binding?.magicIndicator?.navigator = navigator
    }

    /**
     * 初始化view，从缓存中获取基础数据
     */
    private fun initViews() {
        // Binds the card from the user's stored name and face before any request returns;
        // WorkerCardLoaded later rebinds it with the score.
        binding?.let {
            it.mineBusinessCard.bindCardData(userNameStr = userManager?.getUser()?.realName, faceUrl = userManager?.faceUrl())
            it.bannerRecyclerView.setupRecyclerView(jobBannerAdapter)
            it.backLayout.setThrottledClickListener {
                finish()
            }
            it.switchLayout.setVisibleOrGone(hasTeamPermission)
            it.mineBusinessCard.getTwoTab().setVisibleOrGone(canManageTeam)
            // Taps on the switch itself are disabled so that its checked state changes only
            // through AuthorizationUpdated or AuthorizationLoaded.
            it.switchBt.isClickable = false
            it.switchBt.setFadeBack(false)
            // Turning recruiting on is sent at once, while turning it off first needs the user to
            // confirm in a dialog.
            it.switchLayout.setOnClickListener { _ ->
                if (!it.switchBt.isChecked) {
                    updateAuthorization(true)
                } else {
                    showCommDialog {
                        negativeButton("取消")
                        content("停止招聘后，对应时效内的认证结果会一直有效。临时工在岗位 停止招聘时会继续在岗工作，确定停止招聘？")
                        positiveButton("确定") { updateAuthorization(false) }
                    }
                }
            }
            // For users without manage rights, tapping the card does nothing.
            it.mineBusinessCard.setThrottledClickListener {
                if (canManageTeam) {
                    RouteNavigator.getInstance()
                        .navigate("/job_hunting/TeamDetailsActivity", this@LookingWorkerActivity) { postcard ->
                            postcard.withLong("teamId", teamId)
                        }
                }
            }
            it.mineBusinessCard.getOneTab().setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/job_hunting/myRecruit", getContext())
            }
            // The fifth, third and fourth card tabs open the record page with 0, 1 and 2
            // respectively.
            it.mineBusinessCard.getFiveTab().setThrottledClickListener {
                JobHuntingUtils.openRecordPage(getContext(), 0)
            }
            it.mineBusinessCard.getThreeTab().setThrottledClickListener {
                JobHuntingUtils.openRecordPage(getContext(), 1)
            }
            it.mineBusinessCard.getFourTab().setThrottledClickListener {
                JobHuntingUtils.openRecordPage(getContext(), 2)
            }
            it.mineBusinessCard.getTwoTab().setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/job_hunting/AttentionListActivity", this@LookingWorkerActivity) {
                    it.withInt("pageType", 2)
                }
            }
            // The preselected code is the location's city code rounded down to hundreds, so
            // "110105" becomes "110100"; a missing or non-numeric code becomes "0", and with no
            // location the list stays empty.
            it.sortByGroup.selectCityLayout.setThrottledClickListener {
                val citys = ArrayList<String>()
                JobHuntingUtils.getLocation()
                    ?.let { location ->
                        val c = location.cityCode?.toIntOrNull() ?: 0
                        citys.add((c / 100 * 100).toString())
                    }
                loginUIProvider?.selectCity(
                    context = getContext(),
                    title = "选择期望工作地",
                    cityCodes = citys,
                    showProvince = true,
                    showCity = true,
                    showDistrict = true,
                    refer = "Home",
                    hasWorkTab = true
                )
            }
            it.sortByGroup.filtrateLayout.setThrottledClickListener(onClick = SortByClickListener(it, this))
            //当没有数据的时候，sectionAdapter添加一个Empty的layout
            sectionAdapter.setEmptyItem(
                EmptyWorkerItem(
                    "暂无匹配的工人数据",
                    "去修改",
                    hasTeamPermission
                ) {
                    openAddFlow()
                }
            )
            // Marked as having data before the first load, so the empty item stays hidden until
            // updateEmptyView runs.
            sectionAdapter.setHasData(true)
            groupAdapter.add(sectionAdapter)
            it.recyclerView.setupRecyclerView(
                adapter = groupAdapter,
                itemDecoration = SpaceItemDecoration(
                    space = 12.dpToPx(BaseApp.getApp()).toInt(),
                    verticalSpace = 12.dpToPx(BaseApp.getApp()).toInt(),
                    topSpace = 12.dpToPx(BaseApp.getApp()).toInt(),
                )
            )
            it.lookJobSearchTv.setThrottledClickListener {
                val location = JobHuntingUtils.getLocation()
                // The last known location, which may be null, goes to the search page through
                // LastLocationWriter.
                RouteNavigator.getInstance()
                    .navigate(
                        "/job_hunting/home/search/worker",
                        getContext()
                    ) { postcard -> LastLocationWriter(location).invoke(postcard) }
            }
            // Reloads page one with the current filters, stops the spinner after 1000 ms, and
            // re-enables load-more that an empty page may have turned off; the business card is
            // refreshed 1000 ms later.
            it.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
                loadWorkers(true, filterLiveDataReadOnly.value)
                refreshLayout.finishRefresh(1000)
                sectionAdapter.resetFooter()
                it.smartRefreshLayout.setEnableLoadMore(true)
                it.smartRefreshLayout.postDelayed({ refreshMineCard() }, 1000)
            }
            // Asks for the next page with the same filters; the outcome ends in WorkersLoaded or
            // LoadFailed.
            it.smartRefreshLayout.setOnLoadMoreListener { _ ->
                loadWorkers(false, filterLiveDataReadOnly.value)
            }

            it.auth.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/login/AuthActivity", getContext())
            }
            // Type 0 sorts by "NEWEST" and any other type by "AXZO_SCORE"; posting the merged map
            // makes the filter observer reload.
            it.sortByGroup.registerCallBack { type ->
                val map = filterLiveDataReadOnly.value?.toMutableMap() ?: mutableMapOf()
                map["sortBy"] = if (type == 0) "NEWEST" else "AXZO_SCORE"
                filterLiveData.postValue(map)
            }
            it.addImage.setThrottledClickListener {
                openAddFlow()
            }
            // Asks the job hunting component service, when it is registered, to start publishing a
            // recruitment.
            it.releaseJob.setThrottledClickListener {
                val jobHuntingService =
                    RouteNavigator.getInstance().getService(JobHuntingComponentInitService::class.java)
                jobHuntingService?.startPublishRecruit(this, true)
            }
        }
    }

    private fun observeLocation() {
        // The city label changes only for a non-empty city, but workers are loaded after every
        // location result.
        JobHuntingUtils.requestLocation(this, this) { city ->
            if (!city.isNullOrEmpty()) {
                updateCityText(city)
            }
            loadWorkers()
        }
    }

    fun updateAuthorization(isAuthorization: Boolean) {
        viewModel.updateAuthorization(isAuthorization)
    }

    /**
     * The selected professions come back as a ProcessionsLoaded effect, which rebuilds the tabs.
     */
    fun updateProfessions(professions: List<Map<String, Any?>>?) {
        viewModel.loadProfessions(1, professions)
    }

    /**
     * 添加工人的流程
     */
    fun openAddFlow() {
        if (hasTeamPermission) {
            RouteNavigator.getInstance().navigate("/resume/EditTeamActivity", getContext()) { postcard ->
                postcard.withLong("teamId", teamId)
            }
        } else {
            showCommDialog {
                title("抱歉")
                content("你后没有管理团队权限，请联系团队管理员授予权限")
                positiveButton("确定")
                cancelable(false)
            }
        }
    }

    fun loadWorkers(isRefresh: Boolean = true, queryParams: Map<String, Any>? = null) {
        // Clearing here drops the held cards before the response arrives; WorkersLoaded with a
        // refresh clears them again before adding the new ones.
        if (isRefresh) {
            workerCards.clear()
            //刷新的时候需要请求两个接口
            viewModel.refreshAll()
        }
        // A null queryParams is passed on unchanged; the current location is read at call time.
        viewModel.refreshList(JobHuntingUtils.getLocation(), isRefresh, queryParams)
    }

    fun handleState(state: FindWorkerState) {}

    /**
     * Shows the verify prompt to users who are not yet verified; the business card layout appears
     * only for verified users who can manage the team.
     */
    fun refreshMineCard() {
        binding?.let {
            it.auth.visibility = if (userManager?.isVerified() == true) View.GONE else View.VISIBLE
            it.mineBusinessCard.getMineBusinessCardLayout().setVisibleOrGone(userManager?.isVerified() == true && canManageTeam)
        }
    }

    /**
     * 当定位成功的时候，需要刷新城市
     * @param city   返回定位的城市
     */
    fun updateCityText(city: String) {
        binding?.sortByGroup?.selectCity?.text =
            if (city.length > 4) "${city.substring(0, 3)}..." else city
    }

    fun refreshWorkers() {
        loadWorkers(true, filterLiveDataReadOnly.value)
    }

    /**
     * autoRefresh goes through the refresh listener, which reloads with the current filters.
     */
    fun selectProfession(profession: Pair<Int, String>) {
        viewModel.saveCurrentProfession(profession)
        binding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * Every observer here is bound to this activity's lifecycle.
     */
    fun observeEvents() {
        LiveEventBus.get<Any>("refreshBrowseCount").observe(this) {
            //刷新统计接口
            viewModel.launchBrowseCount()
        }
        /**
         * 筛选条件更新
         */
        LiveEventBus.get("filterListDataWorker", String::class.java).observe(this) { content ->
            val adapterList: JsonAdapter<List<Map<String, Any>?>> =
                JsonHolder.moshi.adapter(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        MutableMap::class.java
                    )
                )
            // A null parse result becomes an empty list; the rules replace any earlier
            // filterConditions, while the sort and region keys already in the map are kept.
            val rules = adapterList.lenient().fromJson(content) ?: emptyList()
            val map = filterLiveDataReadOnly.value?.toMutableMap() ?: mutableMapOf()
            map["filterConditions"] = rules
            postFilterParams(map)

        }

        LiveEventBus.get<Any>("modifyTeamType").observe(this) {
            binding?.smartRefreshLayout?.autoRefresh()
        }

        // Every filter change reloads page one and sets the filter badge to the number of filter
        // conditions, so three rules give 3; a missing, non-list or empty value gives 0.
        filterLiveDataReadOnly.observe(this) { params ->

            loadWorkers(true, params)
            val option = params?.get("filterConditions")
            val option1 = if (option is List<*>) {
                option
            } else {
                null
            }
            binding?.sortByGroup?.setFilter(
                if (option1 != null && option1.isNotEmpty()) {
                    option1.size
                } else {
                    0
                }
            )

        }

        /**
         * 当编辑招聘成功的时候，需要刷新
         */
        LiveEventBus.get("updateRecruitInfo", Boolean::class.java).observe(this) {
            loadWorkers(true, filterLiveDataReadOnly.value)
        }
        LiveEventBus.get<Any>("closeJobSuccess").observe(this) {
            //关闭岗位后需要刷新一下
            loadWorkers(true, filterLiveDataReadOnly.value)
        }

        /**
         * 只要认证成功了
         */
        LiveEventBus.get<Any>("authSuccess").observe(this) {
            refreshMineCard()
        }

        /**
         * 切换城市，
         * @param city 城市的名称
         * @param search  是否需要重新搜索
         */
        LiveEventBus.get("changeLocationCity", Pair::class.java).observe(this) {
            // The payload is assumed to be a Pair of city name and a flag; only a true flag
            // reloads the list.
            @Suppress("UNCHECKED_CAST")
            val pair = it as Pair<String, Boolean>
            updateCityText(pair.first)
            if (pair.second) {
                refreshWorkers()
            }
        }

        /**
         * 搜索条件的选择地址
         */
        LiveEventBus.get("choiceRegionResultHome", String::class.java).observe(this) {
            // The map is built from the length of cityCode. Lengths 9 or 8 give coordinates with
            // fixedRange 30; 6 gives provinceId; 4 gives cityId and provinceId. Length 2 takes
            // districtId and cityId from cityCode and provinceCode, plus provinceId and
            // individualCity when countyCode is present; 0 takes cityId from countyCode. Any other
            // length, or a null code, gives an empty map.
            JobHuntingUtils.parseRegion(it) {
                val map: MutableMap<String, Any> = mutableMapOf()
                when (it.cityCode?.length) {
                    9, 8 -> {
                        map["lat"] = it.latitude
                        map["lng"] = it.longitude
                        map["fixedRange"] = 30
                    }

                    6 -> {
                        map["provinceId"] = it.provinceCode?.toInt() ?: 0
                    }

                    4 -> {
                        map["cityId"] = it.cityCode?.toInt() ?: 0
                        map["provinceId"] = it.provinceCode?.toInt() ?: 0
                    }

                    2 -> {
                        map["districtId"] = it.cityCode?.toInt() ?: 0
                        map["cityId"] = it.provinceCode?.toInt() ?: 0
                        //有可能有区县，有可能没区县
                        if (!it.countyCode.isNullOrEmpty()) {
                            map["provinceId"] = it.countyCode?.toInt() ?: 0
                            map["individualCity"] = true
                        }
                    }

                    0 -> {
                        map["cityId"] = it.countyCode?.toInt() ?: 0
                        map["provinceId"] = it.provinceCode?.toInt() ?: 0
                    }
                }
                map
            }?.let { region -> postFilterParams((filterLiveDataReadOnly.value ?: emptyMap()) + region) }


        }

        /**
         * 多选工种
         */
        LiveEventBus.get("multiSelectWorkType$workTypeKeyPrefix", String::class.java).observe(this) {
            val adapterList: JsonAdapter<List<Map<String, Any>>> =
                JsonHolder.moshi.adapter(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        MutableMap::class.java
                    )
                )
            // Numeric ids, which may be parsed as doubles such as 12.0, become Int 12, and
            // non-numeric ids become null; a missing name becomes the text "null". A null parse
            // passes null on to updateProfessions.
            val data = adapterList.lenient().fromJson(it)?.map { item ->
                mapOf(
                    "professionId" to (item["professionId"] as? Number)?.toInt(),
                    "name" to item["professionName"].toString()
                )
            }
            updateProfessions(data)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume so that verification finished on another screen shows up here; a
        // location without a city sets an empty label.
        refreshMineCard()
        //显示定位
        JobHuntingUtils.getLocation()?.let {
            updateCityText(it.city ?: "")
        }
    }


    /**
     * Each row hands its binding to BannerBinder with the item, this adapter and the row position.
     */
    class JobBannerAdapter :
        BaseListAdapter<Banner, BaseViewHolder>(R.layout.banner_card_brg) {
        /**
         * 工具服务
         */
        internal val commRepositoryService: CommRepositoryService? by lazy {
            RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
        }

        override fun convert(holder: BaseViewHolder, item: Banner?, position: Int) {
            holder.getBinding(BannerBinder(item, this, position))
        }
    }

    /**
     * Uses 0 for the person id when no user manager service is found or it has no id.
     */
    fun workerManagementParams(postcard: Navigator) {
        postcard.withLong("teamId", teamId)
        postcard.withLong("personId", userManager?.getPersonalId() ?: 0L)
    }

    // Route parameters for the find-work list page
    fun findWorkParams(postcard: Navigator) {
        postcard.withInt("pageType", 1)
    }

    fun showNoPermissionDialog() {
        showCommDialog {
            title("当前无权限修改")
            content("如有需要，请联系班组长，在“工作台-管理员设置”中开通“编辑班组信息”权限。")
            negativeButton("")
            positiveButton("我知道了")
        }
    }
}
