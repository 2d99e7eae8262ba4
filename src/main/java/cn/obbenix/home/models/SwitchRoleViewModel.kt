package cn.obbenix.home.models

import app.ui.util2.createServiceByClass
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.home.contract.WorkspaceContract
import cn.obbenix.home.contract.WorkspaceContract.Effect
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import json.JsonHolder
import com.squareup.moshi.Types
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import retrofit2.http.POST

/**
 * The identity / workspace switch page's model: the user's roles (the teams they are in and the
 * enterprises they belong to), the workspaces (project departments) of a role from the user's
 * organisation tree, and switching to a role or to one of its workspaces.
 */
class SwitchRoleViewModel : BaseViewModel(), ContainerHost<WorkspaceContract.State, Effect> {

    override val container = container<WorkspaceContract.State, Effect>(WorkspaceContract.State())

    private val roleApi by lazy { createServiceByClass(RoleApi::class.java) }
    private val boardRepository by lazy { BoardRepository() }
    private val loginService by lazy { RouteNavigator.getInstance().getService(LoginServiceProvider::class.java) }

    /** The roles, as RoleInfo JSON: a team's type is TEAM, an enterprise's ENT. */
    fun loadData() = intent {
        request {
            val identities = roleApi.listIdentities().get()
            val roles = listOf("teamInfos" to "TEAM", "entInfos" to "ENT").flatMap { (key, type) ->
                (identities?.get(key) as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>().map { it + ("type" to type) }
            }
            val listType = Types.newParameterizedType(List::class.java, Map::class.java)
            postSideEffect(Effect.RoleJson(if (roles.isEmpty()) null else JsonHolder.moshi.adapter<List<Map<String, Any?>>>(listType).toJson(roles)))
        }
    }

    /** The project departments under the enterprise ouId in the user's organisation tree. */
    fun fetchWorkspaces(ouId: Long?, needRefresh: Boolean) = intent {
        if (needRefresh) postSideEffect(Effect.ShowLoading())
        request { postSideEffect(Effect.Workspaces(workspacesOf(ouId))) }
    }

    /** Switches to the role ouId; the page closes when needFinish, else it shows the role's workspaces. */
    fun switchEnterprise(ouId: Long?, needFinish: Boolean = true) = intent {
        postSideEffect(Effect.ShowLoading())
        request {
            if (loginService?.switchOrg(ouId = ouId) != 1) throw IllegalStateException("系统繁忙，请稍后重试")
            if (needFinish) postSideEffect(Effect.Finish(true)) else postSideEffect(Effect.Workspaces(workspacesOf(ouId)))
        }
    }

    /** Switches to the workspace of the role ouId. */
    fun switchWorkspace(ouId: Long?, workspace: AppWorkspace) = intent {
        postSideEffect(Effect.ShowLoading())
        request {
            if (loginService?.switchOrg(ouId = ouId, workspaceId = workspace.workspaceId) != 1) throw IllegalStateException("系统繁忙，请稍后重试")
            postSideEffect(Effect.Switched(workspace))
        }
    }

    private suspend fun workspacesOf(ouId: Long?): List<AppWorkspace> {
        val roots = boardRepository.searchEnterprises(null).get().orEmpty()
        val found = mutableListOf<AppWorkspace>()
        fun walk(nodes: List<EnterpriseNode>?, ent: EnterpriseNode) {
            nodes?.forEach { node ->
                if (node.workspaceType == 2) {
                    found += AppWorkspace(node.ouId, ent.name, null, node.workspaceId, node.name,
                        hasRole = node.authorization?.authorized == true, status = 1)
                }
                walk(node.nodeChildren, ent)
            }
        }
        roots.filter { it.ouId == ouId }.forEach { walk(it.nodeChildren, it) }
        return found
    }

    /** Runs [block]; a failure hides the loading and shows its message. */
    private suspend fun Syntax<WorkspaceContract.State, Effect>.request(block: suspend () -> Unit) {
        try {
            block()
            postSideEffect(Effect.HideLoading())
        } catch (e: Exception) {
            postSideEffect(Effect.HideLoading())
            postSideEffect(Effect.ShowToast(e.message ?: "系统繁忙，请稍后重试"))
        }
    }

    internal interface RoleApi {
        /** 获取当前用户的身份（所在班组与企业） */
        @POST("yoke/webApi/user/org/identity/list")
        suspend fun listIdentities(): HttpResponse<Map<String, Any?>>
    }
}
