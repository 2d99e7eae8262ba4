package cn.obbenix.home.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.pojo.HomeApplicationData
import cn.obbenix.home.pojo.PendingDataV2
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.services.ClientContext
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.effect.HomeEffect
import app.effect.PendingUiState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class HomeV4ViewModel : BaseViewModel(), ContainerHost<PendingUiState, HomeEffect> {

    private val homeRepos: BoardRepository by lazy { BoardRepository() }

    private val projectManager by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    override val container: Container<PendingUiState, HomeEffect> =
        container(PendingUiState())

    private val projectManagerService: ProjectManagerService? by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private val commRepositoryService: CommRepositoryService by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    fun loadData() {
        loadLabourBanner()
        loadTools()
        loadHomeBannerAd()
        // When no workspace type is available, only the labour banner, tools and banner ad load.
        // Those three calls run before this check, so they are never skipped by it.
        if (projectManagerService?.workspaceType == null) {
            return
        }
        actualData()
        if (currRoleIsPro()) return // 项目经理无需请求企业统计信息接口
        entStatistic()
    }

    /**
     * 项目，企业统计数量，待办，已读数量
     */
    private fun actualData() {
        loadActualData()
    }

    private fun entStatistic(): Job = intent {
        requestFlow {
            commRepositoryService.fetchEntStatistic()
        }.catch {
            postSideEffect(HomeEffect.NetworkErrorEffect(it.message.toString()))
        }.collect {
            postSideEffect(HomeEffect.PageStatisticEffect(it))
        }
    }


    /**
     * 判断当前角色是否是项目经理
     * @return 如果是项目经理返回true，否则返回false
     */
    private fun currRoleIsPro(): Boolean {
        return projectManagerService?.workspaceType == 2
    }

    /**
     * 加载实际数据，按当前角色选择不同的数据来源
     * @return 返回一个Job对象
     */
    private fun loadActualData(): Job = intent {
        // The project-manager branch reads page 1 of pending data and marks every item as clicked.
        // This lets queryPending() later re-query each of them by identity code.
        val dataFlow = if (currRoleIsPro()) {
            requestFlow {
                homeRepos.fetchPendingDataV2(1)
            }.map { dataWrapper ->
                // 默认点过,后面会自动更新
                dataWrapper.copy(list = dataWrapper.list?.map { l -> l.apply { isClickData = true } })
            }
        } else {
            requestFlow {
                homeRepos.fetchReadedDataV2()
            }.map { readed ->
                state.dataWrapper ?: readed
            }
        }
        dataFlow.catch {
            postSideEffect(HomeEffect.NetworkErrorEffect(it.message.toString()))
        }.collect { app ->
            if (currRoleIsPro()) {
                postSideEffect(HomeEffect.ProDataEffect(app))
            } else {
                postSideEffect(HomeEffect.HomeV2DataEffect(app))
            }
        }
    }

    /**
     * 获取主页应用列表
     *
     * @return 返回一个包含主页应用信息的Flow对象
     */
    private suspend fun loadHomeApps(): Flow<HomeApplicationData> = requestFlow {
        // On any client other than the manager client, error() throws IllegalStateException before
        // the list is fetched. loadTools then reports it through its catch as a
        // NetworkErrorEffect.
        if (!ClientContext.isManagerClient()) {
            error("no support client")
        }
        homeRepos.fetchApplicationList()
    }


    /**
     * 加载首页广告
     */
    private fun loadHomeBannerAd(): Job = intent {
        // Exceptions thrown by fetchBannerList inside this flow builder reach the catch below as a
        // NetworkErrorEffect.
        flow {
            emit(homeRepos.fetchBannerList("Mobile_Home_Banner"))
        }.catch {
            postSideEffect(HomeEffect.NetworkErrorEffect(it.message.toString()))
        }.collect {
            postSideEffect(HomeEffect.PlatformDataEffect(it.data))
        }
    }

    /**
     * 加载劳务横幅数据，并通过 LabourBannerDataEffect 发送给界面
     * @return 返回加载任务的Job
     */
    private fun loadLabourBanner(): Job = intent {
        flow {
            emit(commRepositoryService.fetchFCUserTaskNoticeInfo())
        }.catch {
            postSideEffect(HomeEffect.NetworkErrorEffect(it.message.toString()))
        }.collect {
            postSideEffect(HomeEffect.LabourBannerDataEffect(it.data))
        }
    }

    /**
     * 加载工具函数
     * 通过调用 loadHomeApps 函数从网络加载工具列表数据，并通过 HomeToolEffect 发送给界面展示
     */
    private fun loadTools(): Job = intent {
        loadHomeApps().catch {
            postSideEffect(HomeEffect.NetworkErrorEffect(it.message.toString()))
        }.collect {
            postSideEffect(HomeEffect.HomeToolEffect(it))
        }
    }

    /**
     * 查询待处理事项数据
     *
     * @param page 页码
     * @param isLoading 是否显示加载状态，可选参数，默认为 false
     *
     * @return 返回一个 Job 对象，用于协程任务的控制
     */
    fun getPendingData(page: Int, isLoading: Boolean = false): Job = intent {
        // A loading effect is posted only when asked for. Neither outcome below posts one to end
        // it.
        if (isLoading) {
            postSideEffect(HomeEffect.PageStateEffect(true))
        }
        requestFlow {
            homeRepos.fetchPendingDataV2(page)
        }.catch {
            postSideEffect(HomeEffect.PendingDataFailedEffect(it.message.toString()))
        }.collect {
            // The flag is page > 1, so page 1 and any lower page are reported as a first page.
            postSideEffect(HomeEffect.PendingDataEffect(it, page > 1))
        }
    }


    /**
     * 处理预设按钮点击事件的函数，在界面上触发相应操作的时候调用
     *
     * @param item 当前操作所对应的数据项，可能为空
     * @param presetButtonType 预设按钮的类型标识，用于区分不同的操作，可能为空
     */
    fun handlePresetButton(item: PendingDataV2?, presetButtonType: String?): Job = intent {
        // The loading effect comes first. Success and failure each end in a toast, and a failure
        // toast may be empty when the exception has no message.
        postSideEffect(HomeEffect.ShowLoadingEffect())
        requestFlow {
            commRepositoryService.handlePresetButton(item, presetButtonType)
        }.catch {
            postSideEffect(HomeEffect.ShowToast(it.message.orEmpty()))
        }.collect {
            postSideEffect(HomeEffect.ShowToast("操作成功"))
            // Only the acted-on item is re-queried. A null identity code is passed through
            // unchanged.
            queryPending(item?.identityCode)
        }
    }

    /**
     * 查询首页统计数据
     */
    fun homeIndexStatistic(): Job = intent {
        requestFlow {
            homeRepos.fetchHomeIndexStatistic()
        }.catch {
            postSideEffect(HomeEffect.NetworkErrorEffect(it.message.toString()))
        }.collect {
            postSideEffect(HomeEffect.HomeIndexStatisticEffect(it))
        }
    }

    /**
     * 对已点击的待处理数据逐条重新查询
     */
    fun queryPending(): Job = intent {
        // A missing wrapper or list counts as empty. Each clicked item gets its own request in a
        // separate intent.
        val clicked = state.dataWrapper?.list?.filter { it.isClickData } ?: emptyList()
        if (clicked.isEmpty()) return@intent
        clicked.forEach { queryPending(it.identityCode) }
    }

    /**
     * 查询阅读数量
     *
     * @return 以Job形式执行阅读数量查询
     */
    fun queryReadNumber(): Job = intent {
        requestFlow {
            commRepositoryService.fetchNoticeCenterStatistic()
        }.map {
            // A null count becomes 0, and any failure also emits 0, so the read-number effect is
            // posted either way.
            it ?: 0
        }.catch {
            emit(0)
        }.collect {
            postSideEffect(HomeEffect.HomeUpdateReadNumberEffect(it))
        }
    }

    /**
     * 保存点击数据
     *
     * @param identityCode 标识码
     * @return 异步执行的Job对象
     */
    fun saveClickData(identityCode: String? = null): Job = intent {
        postSideEffect(HomeEffect.HomeClearClickEffect(identityCode))
    }

    /**
     * 根据身份标识码查询待处理的数据，并更新对应的数据状态
     * @param identityCode 身份标识码
     */
    private fun queryPending(identityCode: String?): Job = intent {
        requestFlow {
            homeRepos.queryPending(identityCode)
        }.collect {
            postSideEffect(HomeEffect.PendingDataEffect(it, false))
        }
    }
}
