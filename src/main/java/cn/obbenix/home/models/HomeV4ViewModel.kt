package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.HomeActualData
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.ProjectManagerService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import kotlin.random.Random

/**
 * The manager home page (home v4): the common tools, the banners, the data boards of the
 * enterprise or project, the enterprise statistics and index statistics, the pending (to-do) list
 * with its preset buttons, and the unread count. Each step's flow parts are the classes and
 * functions of this package named after it (ToolsEmitter, HomeBannerAd*, LabourBanner*,
 * ActualBoard*, EntActualBoard*, ProActualBoard*, EntStatistic*, HomeIndexStatistic*, PendingData*,
 * PresetButton*, PendingQuery).
 */
class HomeV4ViewModel : BaseViewModel(), ContainerHost<PendingUiState, HomeEffect> {

    internal val homeRepos: BoardRepository by lazy { BoardRepository() }

    internal val projectManager: ProjectManagerService? by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    internal val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    override val container: Container<PendingUiState, HomeEffect> = container(PendingUiState())

    /**
     * Loads the page: tools, banners and, once there is a workspace, the data boards and (not for a
     * project manager) the enterprise statistics.
     */
    fun loadData() {
        loadLabourBanner()
        loadTools()
        loadHomeBannerAd()
        if (projectManager?.workspaceType == null) return
        loadActualData()
        if (currRoleIsPro()) return // 项目经理无需请求企业统计信息接口
        entStatistic()
    }

    /** 判断当前角色是否是项目经理 */
    internal fun currRoleIsPro(): Boolean = projectManager?.workspaceType == 2

    private fun loadTools(): Job = intent {
        val intentContext = this
        httpResponseFlow {
            // Only the manager client has the common tools.
            check(ClientContext.isManagerClient()) { "no support client" }
            homeRepos.fetchApplicationList()
        }.catch { onToolsError(intentContext, it) }
            .collect { emitTools(intentContext, it) }
    }

    private fun loadHomeBannerAd(): Job = intent {
        val intentContext = this
        flow<List<BannerData>?> { emitHomeBanners(this) }
            .catch { onHomeBannerAdError(intentContext) }
            .collect { emitHomeBannerAd(intentContext, it) }
    }

    private fun loadLabourBanner(): Job = intent {
        val intentContext = this
        flow<BannerData?> { fetchLabourBanner(this@HomeV4ViewModel) }
            .catch { onLabourBannerError(intentContext, it) }
            .collect { emitLabourBanner(intentContext, it) }
    }

    /** The data boards: the project's one board, or the enterprise's boards by category. */
    private fun loadActualData(): Job = intent {
        val intentContext = this
        val boards = if (currRoleIsPro()) {
            ProActualBoardFlow(httpResponseFlow(ActualBoardDataRequest(this@HomeV4ViewModel)::invoke))
        } else {
            EntActualBoardFlow(httpResponseFlow<List<HomeActualData>?> { fetchActualDataResponse() }, intentContext)
        }
        boards.catch { handleActualDataError(it, intentContext) }
            .collect(ActualBoardCollector(this@HomeV4ViewModel, intentContext))
    }

    private fun entStatistic(): Job = intent {
        val intentContext = this
        httpResponseFlow { entStatisticResponse() }
            .catch { entStatisticErrorHandler(this, it, intentContext) }
            .collect(EntStatisticCollector(intentContext))
    }

    /** 查询首页统计数据 */
    fun homeIndexStatistic(): Job = intent {
        val intentContext = this
        httpResponseFlow(HomeIndexStatisticRequest(this@HomeV4ViewModel)::invoke)
            .catch { HomeIndexStatisticErrorHandler(intentContext)(this, it) }
            .collect(HomeIndexStatisticCollector(intentContext))
    }

    /** One page of the pending list; page 1 replaces the list, later pages are added to it. */
    fun getPendingData(page: Int, isLoading: Boolean = false): Job = intent {
        val intentContext = this
        if (isLoading) postSideEffect(HomeEffect.ShowLoading())
        PendingDataFlow(httpResponseFlow { pendingDataRequest(page) }, page, intentContext)
            .catch { pendingDataErrorHandler(it, isLoading, intentContext) }
            .collect(PendingDataCollector(isLoading, intentContext, page))
    }

    /** Presses a preset button of a pending item, then refreshes that item. */
    fun handlePresetButton(item: cn.obbenix.home.pojo.PendingDataV2?, presetButtonType: String?): Job = intent {
        val intentContext = this
        postSideEffect(HomeEffect.ShowLoading())
        flow { emit(PresetButtonRequest(this@HomeV4ViewModel, item, presetButtonType)()) }
            .catch { PresetButtonErrorHandler(intentContext)(this, it) }
            .collect(PresetButtonCollector(intentContext, this@HomeV4ViewModel, item))
    }

    /** Re-reads one pending item and puts it in place of the old one (dropped when it is no longer pending). */
    fun queryPending(identityCode: String?): Job = intent {
        if (identityCode.isNullOrEmpty()) return@intent
        val fresh = runCatching { queryPending(identityCode, this@HomeV4ViewModel).get() }.getOrElse { return@intent }
        reduce {
            val wrapper = state.dataWrapper
            val list = wrapper?.list.orEmpty().mapNotNull { if (it.identityCode == identityCode) fresh else it }
            state.copy(state = Random.nextInt(), dataWrapper = wrapper?.copy(list = list), isRefresh = false, updateData = true)
        }
    }

    /** The number of pending records not yet completed; isRefreshData asks the page to reload its list. */
    fun queryReadNumber(isRefreshData: Boolean = false): Job = intent {
        val count = runCatching { homeRepos.countUncompletedRecords(emptyMap<String, Any>()).get() }.getOrNull() ?: 0
        postSideEffect(HomeEffect.UnReadNumber(isRefreshData, count))
    }
}
