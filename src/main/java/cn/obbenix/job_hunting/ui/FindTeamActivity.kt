/*
 * Shows a paged, filterable and sortable team list loaded through TeamListViewModel. The sort
 * control, the filter dialog and the "filterListDataTeam" bus event all write into one shared
 * filter map. Any change to that map starts an auto refresh, and the refresh and load-more
 * listeners send a copy of the map to the view model. The view model's states come back through
 * render, which fills a single SectionAdapter inside the GroupAdapter. Error side effects are
 * shown as toasts.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityFindTeamBinding
import cn.obbenix.job_hunting.items.EmptyItem
import cn.obbenix.job_hunting.viewmodel.TeamListViewModel
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import intent.TeamListSideEffect
import intent.TeamListState
import java.lang.reflect.ParameterizedType
import json.JsonHolder
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
class FindTeamActivity : BaseDbActivity<ActivityFindTeamBinding>() {

    /**
     * Holds only the section; list rows, the empty prompt and the has-more state are all managed
     * through the section.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    private val section: SectionAdapter by lazy {
        SectionAdapter()
    }

    val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    val permissionManager by lazy {
        RouteNavigator.getInstance().getService(PermissionManagerService::class.java)
    }

    // Leaders, or team managers holding the leader permission, may edit
    val hasEditPermission by lazy {
        // Outside dev app versions this is always false, whatever the user's role or permissions.
        if (AppEnvironment.appVersion.isDev()) {
            userManagerService?.isLeader() == true || (userManagerService?.isTeamManager() == true && permissionManager?.isPermission(
                "CM_APP_CM_LEADER_0185") == true)
        } else false
    }

    val viewModel: TeamListViewModel by viewModels()

    /**
     * Starts as an empty map rather than null, so readers can copy its value before any filter or
     * sort has been set.
     */
    private val filterParams = MutableLiveData<Map<String, Any?>>().apply {
        value = emptyMap()
    }
    private val filterParamsLiveData: LiveData<Map<String, Any?>> = filterParams

    private val userService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        binding?.let {
            section.setHasMore(true)
            adapter.add(section)
            it.recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SpaceItemDecoration(
                    12.dpToPx(BaseApp.context).toInt(),
                    12.dpToPx(BaseApp.context).toInt(),
                    topSpace = 12.dpToPx(BaseApp.context).toInt(),
                    bottomSpace = 12.dpToPx(BaseApp.context).toInt(),
                ),
            )
        }

        setupListeners()
        observeData()
    }

    fun observeData() {
        // Every posted map, whether from sorting or filtering, triggers autoRefresh and so a
        // first-page reload. The badge count is the size of "filterConditions", or 0 when that
        // entry is missing, not a list, or empty.
        filterParamsLiveData.observe(this) {
            val filters = it?.get("filterConditions") as? List<*>
            binding?.smartRefreshLayout?.autoRefresh()
            binding?.sortByGroup?.setFilter(filters?.takeIf { it1 -> it1.isNotEmpty() }?.size ?: 0)
        }
        LiveEventBus.get("filterListDataTeam", String::class.java)
            .observe(this) {
                // The event payload is a JSON array of string-to-string objects, parsed leniently.
                // A null parse result becomes an empty list, which clears the active conditions.
                val typeOfMap: ParameterizedType =
                    Types.newParameterizedType(List::class.java, Map::class.java)
                val ad = JsonHolder.moshi.adapter<List<Map<String, String>>>(typeOfMap)
                val filtrateResult = ad.lenient().fromJson(it!!) ?: emptyList()
                (filterParamsLiveData.value?.toMutableMap() ?: mutableMapOf()).apply {
                    this["filterConditions"] = filtrateResult
                }.also { params ->
                    postFilterParams(params)
                }
            }
    }

    fun postFilterParams(params: Map<String, Any?>?) {
        // postValue is delivered later on the main thread, so reading filterParams.value right
        // after this call may still return the previous map.
        filterParams.postValue(params)
    }

    private fun setupListeners() {
        binding?.let { binding ->
            updateSortBy(0)
            binding.sortByGroup.registerCallBack {
                updateSortBy(it)
            }
            binding.smartRefreshLayout.setOnRefreshListener { refreshlayout ->
                loadData(true)
                // The header is closed after one second whether or not the request has finished.
                refreshlayout.finishRefresh(1000)
                // Load more is turned back on for a fresh first page; render may turn it off again
                // based on hasMoreData.
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            binding.smartRefreshLayout.setOnLoadMoreListener {
                loadData(false)
                it.finishLoadMore(1000)
            }
            binding.sortByGroup.filtrateLayout.setThrottledClickListener {
                binding.sortByGroup.showFiltrateDialog(this, filterParamsLiveData, "Team")
            }
        }

    }

    fun updateSortBy(sortType: Int) {
        val params = filterParamsLiveData.value?.toMutableMap() ?: mutableMapOf()
        // Any value other than 0 selects score sorting, so a callback with 1 stores "AXZO_SCORE".
        params["sortBy"] = if (sortType == 0) "ALL" else "AXZO_SCORE"
        postFilterParams(params)
    }

    fun loadData(isRefresh: Boolean) {
        // Passes a mutable copy, so the view model never holds the LiveData's own map.
        viewModel.loadTeamList(filterParamsLiveData.value?.toMutableMap(), isRefresh)
    }

    fun render(state: TeamListState) {
        // States whose teamList is null are ignored entirely, leaving the list and controls as
        // they were.
        state.teamList?.let { list ->
            binding?.sortByGroup?.setEnabledView(state.hasAttentionBox)
            binding?.smartRefreshLayout?.setEnableLoadMore(state.hasMoreData)
            // Clears any earlier prompt first, so at most one empty item is shown after each
            // state.
            section.removeEmptyItem()
            // Without an attention box, no rows are set or added and paging in the section is
            // switched off.
            if(!state.hasAttentionBox){
                section.setEmptyItem(
                    EmptyItem(
                        "你还未设置找活工种\n请先完善你的找活信息",
                        "编辑找活信息",
                        hasEditPermission,
                    ) {
                        jumpEditFindJobActivity()
                    },
                )
                section.setHasMore(false)
            }else{
                if (list.isEmpty()) {
                    section.setEmptyItem(
                        EmptyItem(
                            "暂无合适的班组，去看看岗位吧",
                            "查看岗位",
                            hasEditPermission,
                        ) {
                            jumpJob()
                        },
                    )
                }
                // An empty page ends paging in the section; a non-empty page keeps it open.
                section.setHasMore(list.isNotEmpty())
                // A first page replaces the rows, while later pages are appended to them.
                if (state.firstPageData) {
                    section.setData(list)
                } else {
                    section.addData(list)
                }
            }
        }
    }

    fun handlerEffect(effect: TeamListSideEffect) {
        when (effect) {
            is TeamListSideEffect.ErrorMessage -> ToastUtils.showToast(this, effect.message)
            is TeamListSideEffect.ErrorCode -> {}
        }
    }

    fun jumpEditFindJobActivity() {
        RouteNavigator.getInstance().navigate(
            "/job_hunting/EditFindJobActivity",
            this,
        ) { postcard ->
            postcard.withLong("workerId", userService?.account?.identityId ?: 0L)
            postcard.withBoolean("fromIndex", true)
        }
    }

    fun jumpJob() {
        // Only closes this screen, returning to whichever screen opened it.
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_find_team
}
