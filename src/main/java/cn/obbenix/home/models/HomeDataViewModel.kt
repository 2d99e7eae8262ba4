/*
 * Loads the workspace list and the home module data through HomeRepository and publishes each
 * result into the Orbit container state. Each public method runs as an Orbit intent that returns a
 * Job. Requests go through requestFlow, results are reshaped in map, and failures are handled in
 * catch. UI reactions such as showing or dismissing the selector and showing messages are sent as
 * side effects. The user service is resolved lazily and is only read when the home data request
 * parameters are built.
 */
package cn.obbenix.home.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.BoardTipData
import cn.obbenix.home.repositories.HomeRepository
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator

import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user_services.services.UserManagerService
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import cn.obbenix.home.contract.HomeDataContract.Effect as HomeDataEffect
import cn.obbenix.home.contract.HomeDataContract.HomeDataState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * <pre>
 * desc    : 首页数据的 ViewModel
 * </pre>
 */
class HomeDataViewModel : BaseViewModel(), ContainerHost<HomeDataState, HomeDataEffect> {

    /**
     * The repository is created on its first use, not when the ViewModel is constructed.
     */
    private val repositoryLazy = lazy { HomeRepository() }
    private val repository: HomeRepository
        get() = repositoryLazy.value

    /**
     * The service lookup runs once, on first access, and may yield null; loadHomeData then sends
     * no team id.
     */
    private val userManagerLazy = lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val userManager: UserManagerService?
        get() = userManagerLazy.value

    /**
     * The container starts from a default HomeDataState, so both lists are empty until a load
     * completes.
     */
    override val container: Container<HomeDataState, HomeDataEffect> = container(HomeDataState())

    /**
     * <p>加载项目信息列表
     */
    fun loadWorkspaces(workspaceId: Long, type: Int): Job = intent {
        // The selector is opened before the request, and it is dismissed in both the catch and the
        // collect branches.
        postSideEffect(HomeDataEffect.OpenSelectorEffect())
        requestFlow {
            repository.getWorkspaces()
        }.catch { e ->
            postSideEffect(HomeDataEffect.DismissEffect())
            if (e is ErrorResponse) {
                postSideEffect(HomeDataEffect.ShowMessageEffect(e.message ?: ""))
            }
        }.map {
            // When type is 0, no entry is marked as the default. Otherwise every workspace whose
            // id equals workspaceId is marked, which covers duplicate ids.
            if (type != 0 && it != null) {
                // 设置默认选中项
                it.forEach { workspace ->
                    if (workspace.workspaceId == workspaceId) {
                        workspace.defaultWorkspace = true
                    }
                }
            }
            // The synthetic entry is marked as the default only when type is 0. For example, with
            // type 0 and ids [5, 7], the result is [entry, 5, 7] with only the entry marked.
            val all = AppWorkspace(0, "", "", null, "全部项目部", false,
                    type == 0)
            if (it != null) {
                (it as MutableList<AppWorkspace>).add(0, all)
                it
            } else {
                listOf(all)
            }
        }.collect {
            postSideEffect(HomeDataEffect.DismissEffect())
            reduce {
                state.copy(workspaces = it)
            }
        }
    }

    /**
     * <p>加载首页数据列表
     * <p>
     * @param workspaceIds 为 null 时传递空数组
     * @param moduleTypes 模块类型
     */
    fun loadHomeData(
            workspaceIds: Array<Long>? = null,
            moduleTypes: Array<Long> = arrayOf(),
    ): Job = intent {
        requestFlow {
            val params = mutableMapOf<String, Any>(
                    "workspaceIds" to (workspaceIds ?: arrayOf()),
                    "moduleTypes" to moduleTypes,
            )
            // platTeamId is added only for a logged-in, non-guest user whose team id is above
            // zero.
            if (AppEnvironment.isLoggedIn() && !AppEnvironment.isGuest()) {
                userManager?.teamId()?.toLong()?.let {
                    if (it > 0) {
                        params["platTeamId"] = it
                    }
                }
            }
            repository.getHomeData(params)
        }.map { list ->
            // List: 模块数据列表
            // Long: 数据的更新时间戳
            val updateTime = list?.firstOrNull()?.sysUpdateTime ?: System.currentTimeMillis()
            Pair(list?.map { data ->
                // 工作台提示语
                val tips = data.itemList
                        ?.map { item -> BoardTipData(item.itemName, item.prompt) }
                        ?.filter { !it.content.isNullOrEmpty() } ?: listOf()
                data.also {
                    it.itemTipsList = tips
                    it.showTip = tips.isNotEmpty()
                }
            }, updateTime)
        }.catch {
            it.printStackTrace()
            // On failure, componentRefresh is -1 and homeData is null, with a fresh timestamp.
            reduce {
                state.copy(componentRefresh = -1, homeData = null, updateTime = System.currentTimeMillis())
            }
        }.collect {
            reduce {
                // A random componentRefresh makes each successful load very likely to differ from
                // the previous state, even when the data is equal.
                state.copy(componentRefresh = Random.nextInt(), homeData = it.first, updateTime = it.second)
            }
        }
    }

}
