/*
 * Shows a worker's job-hunting home screen: a paged list of job postings, profession tabs, sort
 * and filter controls, a city picker and the worker's own business card. The two view models push
 * results back as side effects, which processListEffect and processNavEffect apply to the views,
 * while their plain state callbacks do nothing. Any change to the filter map triggers an automatic
 * pull-to-refresh, and the refresh listener calls loadJobs with the latest filters, so filters,
 * tabs and city changes all end up on one reload path. Event-bus messages from other screens feed
 * new filters, cities, work types and count refreshes into the same flow.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.LookingJobAdapter
import cn.obbenix.job_hunting.databinding.FragmentLookingJobBinding
import cn.obbenix.job_hunting.databinding.JobHomeEmptyViewBinding
import cn.obbenix.job_hunting.dialog.AxScoreInstructionDialog
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.utils.JobHuntingUtils
import cn.obbenix.job_hunting.viewmodel.FindJobViewModel
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserManagerService
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.therouter.TheRouter
import app.ext.setupRecyclerView
import app.ext.setThrottledClickListener
import app.ext.getColorFromRes
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.dpToPx
import intent.FindJobIntent
import intent.FindJobState
import intent.HuntCardIntent
import intent.WorkerCardState
import json.JsonHolder
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Fragment holding the job list, the profession tabs and the filter map; jobList and
 * professionTabs are shared between the effect handlers, the adapter and the tab navigator.
 */
class LookingJobFragment : BaseDbFragment<FragmentLookingJobBinding>() {

    /**
     * Only read once, when the work-type event key is built in observeLiveData, so the key there
     * is "multiSelectWorkType" followed by this value at subscription time.
     */
    private var multiSelectWorkTypeId: Int = 0

    /**
     * Resolved lazily through TheRouter and nullable, so every use goes through a safe call and
     * silently does nothing when no provider is found.
     */
    private val loginUIProvider: LoginUIProvider? by lazy {
        TheRouter.get(LoginUIProvider::class.java)
    }
    internal val userManagerService: UserManagerService? by lazy {
        TheRouter.get(UserManagerService::class.java)
    }

    /**
     * Starts as an empty map so filterParams.value is non-null from the start; every value posted
     * here reaches the observer in observeLiveData, which starts a refresh.
     */
    internal val mutableFilterParams = MutableLiveData<Map<String, Any>>().apply {
        value = emptyMap()
    }

    /**
     * 筛选参数
     */
    private val filterParams: LiveData<Map<String, Any>> = mutableFilterParams

    /**
     * 当前展示工种选中的下标
     */
    var selectedTabIndex = 0

    /**
     * 当前展示工种
     */
    var selectedProfessionName = ""


    /**
     * 找活适配器
     */
    private val jobAdapter: LookingJobAdapter by lazy {
        // Created on first use; the list shown is replaced through setList after every change to
        // jobList.
        LookingJobAdapter()
    }

    /**
     * Scoped to this fragment; its state and effects are routed to renderWorkerCardState and
     * processNavEffect in initView.
     */
    val workerCardViewModel: WorkerCardViewModel by viewModels()

    /**
     * Accumulated pages of postings: cleared on refresh, appended on load-more, then handed to the
     * adapter again with setList.
     */
    val jobList = mutableListOf<Recruit>()

    /**
     * 岗位tab列表<id,职业名称>
     */
    internal val professionTabs = mutableListOf<Pair<Int?, String>>()

    /** The profession tab last tapped. */
    internal var selectedProfessionTab: Pair<Int?, String>? = null

    /**
     * Scoped to this fragment; its list, tab, card and count results arrive as FindJobIntent
     * effects in processListEffect.
     */
    val findJobViewModel: FindJobViewModel by viewModels()

    /**
     * Inflated once without a parent and reused as the adapter footer, which is why
     * processListEffect checks the footer is empty before adding it.
     */
    private val noMoreDataView: View by lazy {
        LayoutInflater.from(this.requireContext())
            .inflate(R.layout.item_recycle_no_more_data, null)

    }

    override fun getLayout(): Int = R.layout.fragment_looking_job

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Subscribed before the views are set up, so effects can arrive while binding fields are
        // still being configured; the handlers use safe calls on binding.
        findJobViewModel.observe(this, state = ::renderFindJobState, sideEffect = ::processListEffect)

        workerCardViewModel.observe(this, state = ::renderWorkerCardState, sideEffect = ::processNavEffect)

        // Posting is asynchronous, so the empty map is delivered after the filter observer below
        // is registered, and that observer then starts the first automatic refresh.
        mutableFilterParams.postValue(emptyMap())
        setupViews()
        setupClickListeners()
        setupIndicator()
        observeLiveData()
        initCityPicker()
        // The card's hunting status and record counts.
        findJobViewModel.restart()
    }

    /**
     * 选择地区
     */
    private fun initCityPicker() {
        // The callback receives the resolved city name; the label changes only when the name is
        // non-empty, but jobs load in both cases, without the current filter map.
        JobHuntingUtils.requestLocation(
            this.requireActivity() as AppCompatActivity,
            this
        ) {
            if (!it.isNullOrEmpty()) {
                binding?.sortByGroup?.selectCity?.text = it
            }
            loadJobs()
        }
    }

    private fun onWorkTypesSelected(professions: List<Map<String, Any?>>?) {
        findJobViewModel.loadProfessions(0, professions)
    }

    /**
     * On refresh the list is cleared and pushed to the adapter before the request, so old postings
     * vanish at once; load-more keeps them and the view model appends the next page.
     */
    private fun loadJobs(isRefresh: Boolean = true, queryParams: Map<String, Any>? = null) {
        if (isRefresh) {
            jobList.clear()
            jobAdapter.setList(jobList)
        }
        findJobViewModel.refreshList(
            JobHuntingUtils.getLocation(),
            isRefresh,
            queryParams
        )
    }


    /**
     * Binds the card with the stored user name and face URL, sizes the status-bar spacer, and
     * wires the collapsing header, the list, refresh, load-more and the city picker.
     */
    private fun setupViews() {
        binding?.let { binding ->
            binding.mineBusinessCard.getMineBusinessCardLayout().setVisibleOrGone(true)
            binding.mineBusinessCard.bindCardData(
                userManagerService?.getUser()?.realName,
                faceUrl = userManagerService?.faceUrl()
            )
            // The spacer takes the real status-bar height so the search bar sits below the system
            // bar.
            val layoutParams = binding.statusBarView.layoutParams
            // When the value from getStatusBarHeight is zero or negative, the status bar spacer falls back to
            // 45dp.
            val barHeight = ImmersionBar.getStatusBarHeight(this)
            layoutParams.height = if (barHeight <= 0) {
                45.dpToPx(BaseApp.getContext()).toInt()
            } else {
                barHeight
            }
            binding.statusBarView.layoutParams = layoutParams
            // 随折叠进度渐变顶部背景，完全折叠时显示搜索与找班组图标
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
                val parseColor = Color.parseColor("#F5F7F9")
                // Collapse fraction from the app bar offset, e.g. offset -60 with totalScrollRange
                // 120 gives 0.5, so the opaque #F5F7F9 gets alpha 255 × 0.5 = 127.
                val fraction = abs(offset * 1.0f) / layout.totalScrollRange
                val argb = Color.argb(
                    (Color.alpha(parseColor) * fraction).toInt(),
                    Color.red(parseColor),
                    Color.green(parseColor),
                    Color.blue(parseColor)
                )
                layout.setBackgroundColor(argb)
                binding.searchLayout.setBackgroundColor(argb)
                binding.statusBarView.setBackgroundColor(argb)
                // The compact search and find-team icons appear only at exactly 1.0, that is when
                // the header is fully collapsed.
                binding.searchImageLayout.setVisibleOrGone(fraction == 1.0f)
                binding.findTeamImageLayout.setVisibleOrGone(fraction == 1.0f)
            })
            binding.recyclerView.setupRecyclerView(
                jobAdapter,
                itemDecoration = SpaceItemDecoration(topSpace = 12.dpToPx(BaseApp.getContext()).toInt())
            )
        }
        // Reloads page one with the current filters; finishRefresh(1000) ends the spinner after a
        // fixed delay, not when data arrives, and the no-more-data footer and load-more flag set
        // by a short page are reset here.
        binding?.smartRefreshLayout?.setOnRefreshListener {
            loadJobs(true, filterParams.value)
            it.finishRefresh(1000)
            jobAdapter.removeFooterView(noMoreDataView)
            binding?.smartRefreshLayout?.setEnableLoadMore(true)
        }
        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            // Asks for the next page with the same filters; whether more pages follow is decided
            // in the Load effect by the page size.
            loadJobs(false, filterParams.value)
            it.finishLoadMore(1000)
        }
        binding?.sortByGroup?.selectCityLayout?.setThrottledClickListener {
            val list = mutableListOf<String>()
            JobHuntingUtils.getLocation()?.let { location ->
                val cityCode = location.cityCode?.toIntOrNull() ?: 0
                // Rounds the located city code down to a multiple of 100 as the preselected entry,
                // e.g. "110105" becomes 110100; an unparsable code becomes "0", and no location
                // leaves the list empty.
                list.add((cityCode / 100 * 100).toString())
            }
            loginUIProvider?.let { provider ->
                val context = requireContext()
                provider.selectCity(
                    context,
                    "选择期望工作地",
                    list,
                    true,
                    true,
                    showDistrict = true,
                    refer = "Home",
                    hasWorkTab = true
                )
            }
        }
    }

    /**
     * Wires the sort control, search, find-team, edit, card and record-tab buttons and the filter
     * dialog; every one goes through setThrottledClickListener.
     */
    fun setupClickListeners() {
        binding?.let { binding ->

            binding.sortByGroup.registerCallBack {
                // A copy is changed and posted rather than editing the current map, so the
                // LiveData gets a new instance and its observer refreshes the list.
                val currentFilterParams = filterParams.value // 获取当前的 Map

                val updatedFilterParams = currentFilterParams?.toMutableMap() ?: LinkedHashMap()

                if (updatedFilterParams.containsKey("sortBy")) {
                    updatedFilterParams.remove("sortBy") // 删除 sortBy 键
                }
                // A sort index of 0 leaves sortBy out; any other index stores "NEWEST", e.g.
                // {filterConditions=[…]} with index 1 becomes {filterConditions=[…],
                // sortBy=NEWEST}.
                if (it != 0) {
                    updatedFilterParams["sortBy"] = "NEWEST"
                }
                mutableFilterParams.postValue(updatedFilterParams)

            }
            binding.findTeam.setThrottledClickListener {
                openFindTeam()
            }
            binding.findTeamImageLayout.setThrottledClickListener {
                openFindTeam()
            }
            binding.searchImageLayout.setThrottledClickListener {
                openSearchJob()
            }
            binding.lookJobSearch.setThrottledClickListener {
                openSearchJob()
            }
            // 编辑求职信息
            binding.addImageLayout.setThrottledClickListener {
                // Opens the hunting-info editor for the current account's identity id, or 0 when
                // there is no account; unlike openEditFindJob it does not pass fromIndex.
                RouteNavigator.getInstance().navigate(
                    "/job_hunting/EditFindJobActivity",
                    requireContext()
                ) { postcard ->
                    postcard.withLong("workerId", userManagerService?.getAccount()?.identityId ?: 0L)
                }
            }

            // 我的信息
            binding.mineBusinessCard.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/job/WorkerCardActivity", context) { }
            }

            binding.mineBusinessCard.getAxScore().setThrottledClickListener {
                AxScoreInstructionDialog().show(childFragmentManager, "AxScoreInstructionDialog")
            }

            binding.mineBusinessCard.getFiveTab().setThrottledClickListener {
                // The Five, Two, Four and Three tabs open the record page at indices 0 to 3 in
                // that order, while the One tab opens the attention list instead.
                JobHuntingUtils.openRecordPage(requireContext(), 0)
            }

            binding.mineBusinessCard.getTwoTab().setThrottledClickListener {
                JobHuntingUtils.openRecordPage(requireContext(), 1)
            }

            binding.mineBusinessCard.getFourTab().setThrottledClickListener {
                JobHuntingUtils.openRecordPage(requireContext(), 2)
            }

            binding.mineBusinessCard.getThreeTab().setThrottledClickListener {
                JobHuntingUtils.openRecordPage(requireContext(), 3)
            }

            binding.mineBusinessCard.getOneTab().setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/job_hunting/AttentionListActivity", requireContext()) { }
            }

            binding.sortByGroup.filtrateLayout.setThrottledClickListener {
                // The dialog receives the writable filter holder itself rather than a copy of its
                // map.
                binding.sortByGroup.showFiltrateDialog(
                    this.requireContext(), mutableFilterParams, "Job"
                )
            }
        }

    }

    /**
     * Set from the detail effect and passed to the card along with the score and hunting status.
     */
    var faceUrl: String? = null

    /**
     * Applies every FindJobIntent effect to the views; jobList, professionTabs and the adapter are
     * only changed here and in loadJobs.
     */
    fun processListEffect(effect: FindJobIntent) {
        when (effect) {
            is FindJobIntent.Refresh -> {
                // Only an empty result is handled here; a non-empty Refresh returns at once, and a
                // later Refresh branch in this when is never reached because the first matching
                // branch wins.
                if (!effect.isEmpty) {
                    return
                }
                jobList.clear()
                jobAdapter.setList(jobList)
                // A single profession tab is treated as "no work types set", so the screen asks
                // the user to complete their info instead of suggesting teams.
                if (professionTabs.size == 1) {
                    showEmptyView(
                        "你还未设置找活工种\n请先完善你的找活信息",
                        "编辑找活信息",
                    ) {
                        openEditFindJob()
                    }
                    return
                }
                showEmptyView(
                    "暂无合适的岗位，去看看班组吧",
                    "查看班组",
                ) {
                    openFindTeam()
                }
            }

            is FindJobIntent.Load -> {
                // A null page counts as zero postings, which also takes the short-page path below.
                val jobs = effect.list ?: emptyList()
                if (effect.isRefresh) {
                    binding?.searchImageLayout?.setVisibleOrGone(false)
                    binding?.findTeamImageLayout?.setVisibleOrGone(false)
                    jobList.clear()
                }
                // 工种角色为空
                if (professionTabs.size == 1) {
                    jobAdapter.setList(jobList)
                    showEmptyView(
                        "你还未设置找活工种\n请先完善你的找活信息",
                        "编辑找活信息",
                    ) {
                        openEditFindJob()
                    }
                    return
                }

                // 不足一页，没有更多数据
                if (jobs.size < 20) {
                    binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    if ((jobAdapter.getFooterLayout()?.childCount ?: 0) == 0) {
                        jobAdapter.addFooterView(noMoreDataView)
                    }
                    binding?.smartRefreshLayout?.setEnableLoadMore(false)
                } else {
                    binding?.smartRefreshLayout?.finishLoadMore(300)
                }
                jobList.addAll(jobs)
                jobAdapter.setList(jobList)

                // Called after the list is final, so the header sees the full list along with
                // whether this was a refresh.
                JobHuntingUtils.updateAppBar(
                    binding?.appBar,
                    jobList,
                    effect.isRefresh
                )
                if (effect.isRefresh && jobList.isNotEmpty()) {
                    binding?.recyclerView?.smoothScrollToPosition(0)
                }
                // Called on every load; if the list has items, showEmptyView only clears the empty
                // container, otherwise it shows the find-team prompt.
                showEmptyView(
                    "暂无合适的岗位，去看看班组吧",
                    "查看班组",
                ) {
                    openFindTeam()
                }
            }

            is FindJobIntent.Finish -> {
                // Goes through autoRefresh so the refresh listener reloads with the current
                // filters.
                binding?.smartRefreshLayout?.autoRefresh()
            }

            is FindJobIntent.Detail -> {
                effect.detail?.let {

                    val expectJobsArrayList = ArrayList<String>()
                    it.expectJobs?.let {
                        for (expectJobs in it) {
                            val professionName = expectJobs.professionName
                            if (professionName != null) {
                                expectJobsArrayList.add(professionName)
                            }
                        }
                    }
                    // Kept in the field so later card updates have the certified face URL.
                    faceUrl = it.realNameCertificationInfo?.faceUrl
                    // 更新用户信息
                    binding?.mineBusinessCard?.bindCardData(
                        userManagerService?.getUser()?.realName,
                        it.realNameCertificationInfo?.axzoScore,
                        faceUrl,
                        it.huntStatusStr,
                    )
                }
            }

            is FindJobIntent.Tabs -> {
                // The tab list is replaced in place, since the navigator adapter reads
                // professionTabs directly for its count and titles.
                professionTabs.clear()
                professionTabs.addAll(effect.tabs)
                if (effect.tabs.size > 1) {
                    // Restores the tab whose name equals selectedProfessionName; the last match
                    // wins and no match gives 0, e.g. tabs A, B, C with remembered name C give
                    // index 2.
                    selectedTabIndex = if (selectedProfessionName != "") {
                        var matchedIndex = 0
                        professionTabs.forEachIndexed { index, pair ->
                            if (pair.second == selectedProfessionName) {
                                matchedIndex = index
                            }
                        }
                        matchedIndex
                    } else {
                        0
                    }
                    findJobViewModel.saveCurrentProfession(professionTabs[selectedTabIndex])
                    binding?.magicIndicator?.onPageSelected(selectedTabIndex)
                } else {
                    // With one tab, the first entry is saved and shown as selected, but
                    // selectedTabIndex is left unchanged.
                    findJobViewModel.saveCurrentProfession(professionTabs[0])
                    // 选中第一个
                    binding?.magicIndicator?.onPageSelected(0)

                }
                // Rebuilds the title views from the new professionTabs; sorting and filtering are
                // disabled when exactly one tab exists.
                binding?.magicIndicator?.navigator?.notifyDataSetChanged()
                binding?.sortByGroup?.setEnabledView(professionTabs.size != 1)
            }

            is FindJobIntent.Refresh -> {
                if (!effect.isEmpty) {
                    binding?.smartRefreshLayout?.finishLoadMore(300)
                }
            }

            is FindJobIntent.Browse -> {
                effect.count?.let {

                    // Null counts show as 0; the order passed is follow, connect, bargain,
                    // collect, browse.
                    binding?.mineBusinessCard?.setStatistics(
                        it.followCount?.toInt() ?: 0,
                        it.connectCount?.toInt() ?: 0,
                        it.bargainCount?.toInt() ?: 0,
                        it.collectCount?.toInt() ?: 0,
                        it.browseCount?.toInt() ?: 0,
                    )
                }
            }

            is FindJobIntent.Toast -> {
                showAppToast(effect.msg)
            }

            else -> {}
        }
    }

    /**
     * State is ignored; this screen is driven only by the view model's side effects.
     */
    fun renderFindJobState(state: FindJobState) {}

    /**
     * 刷新
     */
    internal fun refreshJobs() {
        // Loads page one directly, without the pull-to-refresh animation that autoRefresh shows.
        loadJobs(true, filterParams.value)
    }


    /**
     * 工种 tab 指示器
     */
    private fun setupIndicator() {
        // setSkimOver(true) is set, and getIndicator returns null, so only the bold title marks
        // the selected tab.
        val navigator = CommonNavigator(requireContext())
        navigator.setSkimOver(true)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return professionTabs.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Each call inflates a fresh title view whose text comes from professionTabs at
                // that index.
                val titleView = CommonPagerTitleView(this@LookingJobFragment.requireContext())
                titleView.setContentView(R.layout.job_v3_indicator_item)
                val title = titleView.findViewById<TextView>(R.id.tvTitle)
                title.text = professionTabs[index].second
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

                    override fun onSelected(index: Int, totalCount: Int) {
                        title.typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.typeface = Typeface.DEFAULT
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })
                // Marks the tab as selected first, then saves that profession and starts a
                // refresh.
                titleView.setThrottledClickListener {
                    binding?.magicIndicator?.onPageSelected(index)
                    onProfessionSelected(professionTabs[index])
                }
                return titleView
            }
        })
        binding?.magicIndicator?.navigator = navigator
    }

    /**
     * All subscriptions use this fragment as the lifecycle owner.
     */
    private fun observeLiveData() {
        // Bound to the fragment lifecycle, so this observer is removed when the fragment is destroyed.
        LiveEventBus.get<Any>("refreshBrowseCount").observe(this) {
            findJobViewModel.launchBrowseCount()
        }

        filterParams.observe(this) { map ->
            val conditions = map?.get("filterConditions") as? List<*>
            binding?.let {
                // Every new filter map, including the initial one, triggers a refresh, and the
                // refresh listener reads filterParams.value, so the reload uses this map.
                it.smartRefreshLayout.autoRefresh()
                it.sortByGroup.setFilter(if (conditions != null && conditions.isNotEmpty()) conditions.size else 0)
            }
        }

        LiveEventBus.get<Any>("refreshWorkerCardData").observe(this) {
            binding?.smartRefreshLayout?.autoRefresh()
        }

        /*
         * 城市变化
         */
        LiveEventBus.get("changeLocationCity", Pair::class.java).observe(this) { pair ->
            @Suppress("UNCHECKED_CAST")
            val cityPair = pair as Pair<String, Boolean>
            binding?.sortByGroup?.selectCity?.text = cityPair.first
            if (cityPair.second) {
                refreshJobs()
            }
        }

        LiveEventBus.get("filterListDataJob", String::class.java).observe(this) { json ->
            val adapter: JsonAdapter<List<Map<*, *>>> = JsonHolder.moshi
                .adapter(Types.newParameterizedType(List::class.java, Map::class.java))
            // The JSON array of filter objects is parsed leniently; a null result becomes an empty
            // list, which clears filterConditions and the badge count.
            val conditions = adapter.lenient().fromJson(json!!) ?: emptyList()
            val params = filterParams.value?.toMutableMap() ?: LinkedHashMap()
            params["filterConditions"] = conditions
            // Posting the merged map drives the observer above, which updates the badge and
            // reloads.
            postFilterParams(params)
        }

        LiveEventBus.get("choiceRegionResultHome", String::class.java).observe(this) {
            // The list reloads from the callback given to parseRegionResult.
            JobHuntingUtils.parseRegionResult(it) {
                refreshJobs()
            }
        }

        LiveEventBus.get("multiSelectWorkType$multiSelectWorkTypeId", String::class.java).observe(this) { json ->
            val adapter: JsonAdapter<List<Map<*, *>>> = JsonHolder.moshi
                .adapter(Types.newParameterizedType(List::class.java, Map::class.java))
            // Moshi decodes untyped JSON numbers as Double, so the id is read as Number and
            // converted, e.g. 12.0 becomes 12; a non-number id becomes null.
            val professions = adapter.lenient().fromJson(json!!)?.map { map ->
                mapOf<String, Any?>(
                    "professionId" to (map["professionId"] as? Number)?.toInt(),
                    "name" to map["professionName"].toString()
                )
            }
            onWorkTypesSelected(professions)
        }
    }

    /**
     * 岗位切换
     */
    private fun onProfessionSelected(profession: Pair<Int?, String>) {
        // Saving before autoRefresh lets the refresh listener load postings for the newly chosen
        // profession.
        findJobViewModel.saveCurrentProfession(profession)
        binding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * When jobList has items, the empty view's parent container is cleared and nothing is set;
     * otherwise a new empty view is inflated on each call and replaces the adapter's one.
     */
    fun showEmptyView(msg: String?, jumpButtonStr: String, jump: () -> Unit) {
        if (jobList.isNotEmpty()) {
            (jobAdapter.getEmptyView()?.parent as? ViewGroup)?.removeAllViews()
            return
        }
        val binding = JobHomeEmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
        binding.emptyTitle.text = msg
        // An empty button label hides the action button, leaving only the message.
        binding.emptyModify.setVisibleOrGone(jumpButtonStr.isNotEmpty())
        binding.emptyModify.text = jumpButtonStr
        binding.emptyModify.setThrottledClickListener {
            jump()
        }
        binding.root.setBackgroundColor(
            getColorFromRes(cn.obbenix.resources.R.color.bg_f6f6f6)
        )
        jobAdapter.setEmptyView(binding.root)
    }

    /**
     * 设置筛选参数
     */
    fun postFilterParams(params: Map<String, Any>?) {
        // Delivered asynchronously on the main thread; the filter observer then updates the badge
        // and refreshes the list.
        mutableFilterParams.postValue(params)
    }

    fun renderWorkerCardState(state: WorkerCardState) {}

    /**
     * Loading is shown on SetStatus and hidden when ValueEmitted arrives; ShowError only shows a
     * toast.
     */
    fun processNavEffect(navEffect: HuntCardIntent) {
        when (navEffect) {
            is HuntCardIntent.SetStatus -> showLoading()
            is HuntCardIntent.ShowError -> showAppToast(navEffect.message)
            is HuntCardIntent.ValueEmitted -> {
                hideLoading()
            }

            else -> {}
        }
    }

    internal fun openEditFindJob() {
        RouteNavigator.getInstance().navigate(
            "/job_hunting/EditFindJobActivity",
            requireContext()
        ) { postcard ->
            postcard.withLong("workerId", userManagerService?.getAccount()?.identityId ?: 0L)
            // fromIndex true is sent only from this path; the editor is otherwise opened the same
            // way as from the add button.
            postcard.withBoolean("fromIndex", true)
        }
    }

    fun openFindTeam() {
        RouteNavigator.getInstance().navigate(
            "/job_hunting/FindTeamActivity",
            requireContext()
        )
    }

    fun openSearchJob() {
        val location = JobHuntingUtils.getLocation()
        // The current location, possibly null, is wrapped in LastLocationSaver and passed to the
        // search page's navigation call.
        RouteNavigator.getInstance().navigate("/job_hunting/home/search/job", requireContext(), LastLocationSaver(location))
    }

    override fun onResume() {
        super.onResume()
        // On every resume the city label is reset to the located city, replacing any name set by
        // the picker or the city-change event; with no location the label is left as is.
        JobHuntingUtils.getLocation()?.let {
            binding?.sortByGroup?.selectCity?.text = it.city
        }
    }


}
