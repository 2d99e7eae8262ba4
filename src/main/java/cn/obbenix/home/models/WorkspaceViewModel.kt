package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user_services.services.ProjectManagerService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The side menu's organisation tree and workspaces: loading and searching the tree, the "only main
 * node" menu switch, the permission check before applying to a node, and switching organisation or
 * project. Each step's flow parts are the classes of this package named after it.
 */
class WorkspaceViewModel : BaseViewModel(), ContainerHost<WorkspaceListState, WorkspaceState> {

    override val container = container<WorkspaceListState, WorkspaceState>(WorkspaceListState())

    internal val homeRepository by lazy { BoardRepository() }

    internal val loginService: LoginServiceProvider? by lazy { RouteNavigator.getInstance().getService(LoginServiceProvider::class.java) }

    internal val projectManager: ProjectManagerService? by lazy { RouteNavigator.getInstance().getService(ProjectManagerService::class.java) }

    // 全量刷新组织树进行中
    internal val isEntTreeRefreshing = AtomicBoolean()

    /**
     * Loads the whole tree (empty keyword) or searches it. A full load asked for while another is
     * in flight is dropped; a search shows the loading status unless showLoading is false.
     */
    fun getEntTreeData(keyword: String = "", showLoading: Boolean = true) = intent {
        val isSearch = keyword.isNotEmpty()
        if (!isSearch && isEntTreeRefreshing.get()) return@intent
        if (isSearch && showLoading) postSideEffect(WorkspaceState.ShowLoading())
        val intentContext = this
        EntTreeMapFlow(httpResponseFlow(EnterpriseTreeRequest(this@WorkspaceViewModel, isSearch, keyword)::invoke), isSearch, this@WorkspaceViewModel)
            .catch { EnterpriseTreeCompletion(this@WorkspaceViewModel, isSearch, intentContext)(this, it) }
            .collect(EntTreeCollector(this@WorkspaceViewModel, isSearch, intentContext, keyword))
    }

    /**
     * 首页菜单开关: with no newValue, reads the switch; else sets it and reloads the tree.
     */
    fun homeMenuSwitch(newValue: Boolean? = null) = intent {
        val intentContext = this
        httpResponseFlow(HomeMenuSwitchRequest(this@WorkspaceViewModel, newValue)::invoke)
            .catch { HomeMenuSwitchErrorHandler(intentContext)(this, it) }
            .collect(HomeMenuSwitchCollector(newValue, intentContext, this@WorkspaceViewModel))
    }

    /**
     * 校验申请权限: of the node, or with fromContacts of the current project.
     */
    fun applyPermissionCheck(node: EnterpriseNode? = null, fromContacts: Boolean = false) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        val intentContext = this
        ApplyPermissionParamsFlow(httpResponseFlow(PermissionApplyRequest(this@WorkspaceViewModel, fromContacts, node)::invoke), fromContacts, this@WorkspaceViewModel, node)
            .filterNotNull()
            .catch { ApplyPermissionErrorHandler(intentContext)(this, it) }
            .collect(ApplyPermissionCollector(intentContext, node))
    }

    fun showWorkspaces(workspaces: List<AppWorkspace>) = intent {
        ShowWorkspacesAction(workspaces).invoke(this)
    }

    /**
     * 获取菜单: the workspaces the user has a role in.
     */
    fun loadWorkspace(appId: String, featureId: Long?, workspaceType: Int?, appCode: String = "") = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        val intentContext = this
        FilteredWorkspaceFlow(httpResponseFlow(LoadWorkspaceRequest(this@WorkspaceViewModel, appId, featureId, workspaceType, appCode)::invoke))
            .catch { LoadWorkspaceErrorHandler(intentContext)(this, it) }
            .collect(LoadWorkspaceCollector(intentContext))
    }

    fun switchOrg(nodeId: Long?, ouId: Long?, workspaceId: Long?) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        val handler = SwitchOrgErrorHandler(this)
        requestFlow(SwitchOrgAction(this@WorkspaceViewModel, nodeId, ouId, workspaceId)::invoke)
            .catch { handler.handle(it) }
            .collect(SwitchOrgResultCollector(this))
    }

    /**
     * 项目切换
     */
    fun switchProj(nodeId: Long?, ouId: Long?, workspace: AppWorkspace, isH5: Boolean = false) = intent {
        postSideEffect(WorkspaceState.ShowLoading())
        val intentContext = this
        requestFlow(SwitchProjAction(this@WorkspaceViewModel, nodeId, ouId, workspace, isH5)::invoke)
            .catch { intentContext.handleSwitchProjError(it) }
            .collect(SwitchProjCollector(intentContext, workspace))
    }

    internal fun countNodesUntilSelected(nodes: List<EnterpriseNode>): Int {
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
    internal fun findSelectedNodeAndExpand(nodes: List<EnterpriseNode>): EnterpriseNode? {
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
                    it.isSelectedNodeTree = true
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
}

/**
 * The query string of a permission application: type always, then each non-empty name and each
 * id that is neither null nor 0, e.g. type "A", name "X", ouId 0, workspaceId 5 gives
 * "type=A&name=X&workspaceId=5".
 */
internal fun buildParams(
    type: String?,
    name: String?,
    ouId: Long?,
    cooperateGroupId: Long?,
    organizationalNodeId: Long?,
    workspaceId: Long?,
    category: String?
): String {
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
