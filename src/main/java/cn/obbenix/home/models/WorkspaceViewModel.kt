package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.flowex.requestFlowSilently
import cn.obbenix.user_services.services.ProjectManagerService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.util.concurrent.atomic.AtomicBoolean

class WorkspaceViewModel : BaseViewModel(), ContainerHost<WorkspaceListState, WorkspaceState> {

    override val container = container<WorkspaceListState, WorkspaceState>(WorkspaceListState()) {
        lastUpdateTime = 0L
    }

    private val homeRepository by lazy { BoardRepository() }

    private val loginService: LoginServiceProvider by lazy { RouteNavigator.getInstance().getService(LoginServiceProvider::class.java) }

    private val projectManager: ProjectManagerService by lazy { RouteNavigator.getInstance().getService(ProjectManagerService::class.java) }

    private var lastUpdateTime: Long = 0

    // 全量刷新组织树进行中
    private val isEntTreeRefreshing = AtomicBoolean()

    fun getEntTreeData(
            keywork: String? = null,
            isNowRefresh: Boolean = true
    ) = intent {
        // Any call made while a full refresh is in flight is dropped, filtered searches included.
        // The flag is set only for unfiltered requests and cleared in map or catch.
        if (isEntTreeRefreshing.get()) {
            return@intent
        }
        // Throttling applies only when isNowRefresh is false. The timestamp is taken before the
        // request, so a failed request still blocks retries for the interval. Forced refreshes
        // never move it.
        if (!isNowRefresh) { //当前时间小于上次刷新时间半个小时，不刷新
            val currentTimestamp = System.currentTimeMillis()
            if (currentTimestamp - lastUpdateTime < UPDATE_INTERVAL_TIME) {
                return@intent
            } else {
                lastUpdateTime = currentTimestamp
            }
        }
        val isFilter = !keywork.isNullOrEmpty()
        if (isFilter) {
            postSideEffect(WorkspaceState.ShowLoading())
        }
        requestFlow {
            if (!isFilter) {
                isEntTreeRefreshing.set(true)
            }
            homeRepository.getEntTreeData(keywork)
        }.map {
            if (!isFilter) {
                isEntTreeRefreshing.set(false)
            }
            it
        }.catch {
            showToast(it.message)
            if (isFilter) {
                postSideEffect(WorkspaceState.HideLoading())
            } else {
                isEntTreeRefreshing.set(false)
            }
        }.collect {
            if (isFilter) {
                postSideEffect(WorkspaceState.HideLoading())
            }
            // Uses preorder position: root A with children B and C, C selected, gives A=1, B=2,
            // C=3, so 3. It is 0 when nothing is selected.
            val entIndex = countNodesUntilSelected(it.childNodes)
            val expandNode = findSelectedNodeAndExpand(it.childNodes)
            reduce {
                state.copy(
                        expandNode = expandNode,
                        indexStatistic = entIndex
                )
            }
            // Filtered results go out only as a side effect, so treeData keeps the full tree.
            // expandNode and indexStatistic still come from the filtered result.
            if (isFilter) {
                postSideEffect(WorkspaceState.FilterSuccess(it, keywork.orEmpty()))
            } else {
                reduce {
                    state.copy(treeData = it)
                }
            }
        }
    }

    /**
     * 首页菜单开关
     */
    fun homeMenuSwitch(newValue: Boolean? = null) = intent {
        requestFlow {
            homeRepository.getMenuSwitch(newValue)
        }.catch {
            postSideEffect(WorkspaceState.HideLoading())
        }.collect { response ->
            newValue?.run {
                // When newValue is given and the server already reports that value, no broadcast
                // is sent. A null newValue (plain query) always broadcasts.
                if (this == response.onlyMainNodeOu) return@collect
            }
            postSideEffect(WorkspaceState.SendHomeBroadcast(response.onlyMainNodeOu))
        }
    }


    /**
     * 校验申请权限
     */
    fun applyPermissionCheck(
            node: EnterpriseNode? = null,
            isContacts: Boolean = false
    ) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        requestFlow {
            homeRepository.applyPermissionCheck(if (isContacts) node?.nonSponsorshipOuId else node?.ouId)
        }.map { list ->
            projectManager.applyAuthorityShowContacts = projectManager
                    .applyAuthorityShowContacts.apply {
                        // The entry is keyed by ouId, or -1 when node is null. The map is assigned
                        // back so the property setter runs.
                        put(node?.ouId ?: -1L, -1L)
                    }
            list.onEach { role ->
                // 拼接非空且非零的参数为查询字符串
                fun buildParams(
                        type: String?,
                        name: String?,
                        ouId: Long?,
                        cooperateGroupId: Long?,
                        organizationalNodeId: Long?,
                        workspaceId: Long?,
                        category: String?
                ): String {
                    // type is always emitted, even when null. Empty strings and ids that are null
                    // or 0 are dropped. For example, type "A", name "X", ouId 0, workspaceId 5
                    // gives "type=A&name=X&workspaceId=5".
                    return listOfNotNull(
                            "type=${type}",
                            name.takeIf { it?.isNotEmpty() == true }?.let { "name=$it" },
                            ouId.takeIf { it != 0L }?.let { "ouId=$it" },
                            cooperateGroupId.takeIf { it != 0L }?.let { "cooperateGroupId=$it" },
                            organizationalNodeId.takeIf { it != 0L }?.let { "organizationalNodeId=$it" },
                            workspaceId.takeIf { it != 0L }?.let { "workspaceId=$it" },
                            category.takeIf { it?.isNotEmpty() == true }?.let { "category=$it" }
                    ).joinToString("&")
                }
                role.params = buildParams(
                        role.type,
                        node?.nodeName,
                        if (isContacts) node?.nonSponsorshipOuId else node?.ouId,
                        node?.cooperateGroupId,
                        role.organizationalNodeId,
                        role.workspaceId,
                        role.category
                )
            }
        }.catch {
            postSideEffect(WorkspaceState.HideLoading())
        }.collect {
            postSideEffect(WorkspaceState.HideLoading())
            // The toast appears only when isNewUpdate is exactly false. A null node or a null flag
            // skips it.
            if (node?.isNewUpdate == false && it.isEmpty()) {
                postSideEffect(WorkspaceState.ToastEmptyList)
            }
            reduce {
                state.copy(
                        applyAuthority = it
                )
            }
        }
    }

    fun showWorkspaces(workspaces: List<AppWorkspace>) = intent {
        reduce {
            state.copy(
                    workspaceList = workspaces
            )
        }
    }

    /**
     * 获取菜单
     */
    fun loadWorkspace(
            appId: String?,
            featureId: Long?,
            workspaceType: Int?,
            appCode: String? = null
    ) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        requestFlow {
            homeRepository.getWorkspaces(workspaceType, appId, featureId, appCode)
        }.catch {
            postSideEffect(WorkspaceState.HideLoading())
        }.map {
            it.application?.workspaceDTOList.orEmpty() to it.categories
        }.distinctUntilChanged().collect { (workspaces, categories) ->
            postSideEffect(WorkspaceState.HideLoading())
            reduce {
                state.copy(
                        categories = categories,
                        allWorkspaceList = if (state.allWorkspaceList.isNullOrEmpty()) workspaces else state.allWorkspaceList
                )
            }
        }
    }

    fun switchOrg(
            nodeId: Long?,
            ouId: Long?,
            workspaceId: Long?
    ) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        requestFlowSilently {
            // The user is updated inside the request, before collection. Success requires non-null
            // infoDO, isSuccess and errCode 0.
            homeRepository.getWorkspaceSwitchInfo(nodeId, ouId, workspaceId).also { workspaceSwitchRes ->
                if (workspaceSwitchRes.infoDO != null && workspaceSwitchRes.isSuccess && workspaceSwitchRes.errCode == 0) {
                    loginService.updateUser(workspaceSwitchRes)
                }
            }
        }.catch {
            postSideEffect(WorkspaceState.HideLoading())
        }.collect { workspaceSwitchRes ->
            postSideEffect(WorkspaceState.HideLoading())
            if (workspaceSwitchRes.infoDO != null && workspaceSwitchRes.isSuccess && workspaceSwitchRes.errCode == 0) {
                postSideEffect(WorkspaceState.HomeInvals)
            }
        }
    }

    /**
     * 项目切换
     */
    fun switchProj(
            nodeId: Long?,
            ouId: Long?,
            workspace: AppWorkspace,
            isH5: Boolean = false
    ) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        requestFlowSilently {
            val workspaceSwitchRes = homeRepository.getWorkspaceSwitchInfo(nodeId, ouId, workspace.workspaceId)
            if (workspaceSwitchRes.infoDO != null && workspaceSwitchRes.isSuccess && workspaceSwitchRes.errCode == 0) {
                loginService.updateUser(workspaceSwitchRes)
            }
            workspaceSwitchRes to isH5
        }.catch {
            postSideEffect(WorkspaceState.HideLoading())
        }.collect { (workspaceSwitchRes, openH5) ->
            postSideEffect(WorkspaceState.HideLoading())
            // HideLoading carrying the workspace is posted on success. It is also posted when
            // infoDO is null but an infoSwitchResultErrorCode exists; in that case currentOrgProj
            // is cleared first.
            workspaceSwitchRes.infoDO?.let {
                if (workspaceSwitchRes.isSuccess && workspaceSwitchRes.errCode == 0) {
                    postSideEffect(WorkspaceState.HomeInvals)
                    postSideEffect(WorkspaceState.HideLoading(workspace, openH5))
                } else {
                    postSideEffect(WorkspaceState.HideLoading())
                }
            } ?: kotlin.run {
                workspaceSwitchRes.infoSwitchResultErrorCode?.let {
                    reduce {
                        state.copy(currentOrgProj = null)
                    }
                    postSideEffect(WorkspaceState.HideLoading(workspace, openH5))
                } ?: postSideEffect(WorkspaceState.HideLoading())
            }
        }
    }

    private fun countNodesUntilSelected(nodes: List<EnterpriseNode>): Int {
        var count = 0

        // count is shared across recursion levels, so a found child's count already includes every
        // node visited before it.
        fun traverse(nodes: List<EnterpriseNode>): Pair<Int, Boolean> {
            for (node in nodes) {
                count++
                if (node.selected) {
                    return Pair(count, true)
                }
                if (node.nodeChildren?.isNotEmpty() == true) {
                    val (childCount, found) = traverse(node.nodeChildren)
                    if (found) {
                        return Pair(childCount, true)
                    }
                }
            }
            return Pair(0, false)
        }

        val (totalCount, _) = traverse(nodes)
        return if (totalCount > 0) totalCount else 0
    }

    // 查找被选中的节点并展开其祖先节点
    private fun findSelectedNodeAndExpand(nodes: List<EnterpriseNode>): EnterpriseNode? {
        return findSelectedNodeAndExpandHelper(nodes, mutableListOf())
    }

    /**
     * path holds the ancestors of the current node and is popped after each child search. Only the
     * first selected node in preorder gets its ancestors' selectedNodeTree set. This mutates the
     * nodes in place.
     */
    private fun findSelectedNodeAndExpandHelper(
            nodes: List<EnterpriseNode>?,
            path: MutableList<EnterpriseNode>
    ): EnterpriseNode? {
        if (nodes == null) {
            return null
        }
        for (node in nodes) {
            if (node.selected) {
                // 展开被选中节点的祖先节点
                path.forEach {
                    it.selectedNodeTree = true
                }
                return node
            }
            path.add(node)
            val result = findSelectedNodeAndExpandHelper(node.nodeChildren, path)
            path.removeAt(path.size - 1)
            if (result != null) {
                return result
            }
        }
        return null
    }

    companion object {

        /**
         * 30 * 60 * 1000 = 1,800,000 ms. This Int is widened to Long in the comparison.
         */
        private const val UPDATE_INTERVAL_TIME = 30 * 60 * 1000
    }

}
