/*
 * Implements the login service: switching the active organization or workspace, loading the
 * default role, opening the login screen, QR login and account lookup. Role data from
 * AuthRepository flows into applyDefaultRole, which stores it in the project manager, refreshes
 * product version config and user info, re-logs the IM client when the group changes, and posts
 * LiveEventBus events for H5 or native listeners. An AtomicBoolean gates handleRemoveEnt: it is
 * cleared on entry and set again only after a delayed re-arm or by the setter methods.
 * Collaborator services are resolved lazily through RouteNavigator and may be null, so each call
 * on them uses a safe call.
 */
package cn.obbenix.app.providerservices

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import json.JsonHolder
import cn.obbenix.app.login.pojo.Account
import cn.obbenix.app.login.pojo.DefaultRoleBean
import cn.obbenix.app.login.pojo.ProductVersionConfigManager
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.app.login.ui.LoginActivity
import cn.obbenix.app.login.ui.LogoutRouteHandler
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import com.therouter.router.Navigator
import app.activity.ActivityStack
import com.jeremyliao.liveeventbus.LiveEventBus
import errors.EmptyResponseException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginServiceProviderImpl : LoginServiceProvider {

    private val loginRepository by lazy { AuthRepository() }

    private val userManager by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val projectManager by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private val nimRepository by lazy {
        RouteNavigator.getInstance().getService(NimRepositoryService::class.java)
    }

    private val userRepository by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    /**
     * Starts true so the first handleRemoveEnt call proceeds. After that it is set true again only
     * 6 s after a role load that yields a node id, or through resetJumpChooseIdentity or
     * setJumpChooseIdentity.
     */
    private val jumpChooseIdentityFlag = AtomicBoolean(true)

    override suspend fun switchOrg(
        nodeId: Long?,
        ouId: Long?,
        workspaceId: Long?,
        isH5: Boolean
    ): Int {
        // Only non-null ids are sent, so switchOrg(ouId = 5, workspaceId = null) sends just
        // {"ouId": 5}.
        val params = buildMap {
            if (nodeId != null) put("organizationalNodeId", nodeId)
            if (ouId != null) put("ouId", ouId)
            if (workspaceId != null) put("workspaceId", workspaceId)
        }
        val response = loginRepository.queryDefaultRole(params)
        // A null body is checked before success, so even a successful response without data throws
        // instead of returning -1.
        if (response.data == null) {
            throw ErrorResponse(-1, "所选组织暂无权限！")
        }
        if (response.isSuccessful()) {
            return applyDefaultRole(response.data!!, isH5, isCheckRole = false, isFirstLaunch = false)
        } else {
            return -1
        }
    }

    override suspend fun checkSwitchOrg(switchOu: Long?, switchWorkspaceId: Long?, isH5: Boolean, switchCallback: (suspend () -> Unit)?): Int {
        // A missing manager or id counts as 0, so any positive target differs from the current
        // value.
        var (currentOU, currentSpace) = (projectManager?.ouId ?: 0L) to (projectManager?.workspaceId ?: 0L)
        // A workspace change takes priority over an OU change. Example: current (ou 3, space 7)
        // and target (ou 0, space 9) switches to ou 3, space 9.
        if (switchWorkspaceId != null && switchWorkspaceId > 0 && currentSpace != switchWorkspaceId) {
            // 空间存在且空间不相等
            // 如果目标ou存在，则使用；不存在，使用当前ou
            currentOU = if (switchOu == null || switchOu <= 0) currentOU else switchOu
            // The callback runs only once a switch is decided, before the request is sent.
            switchCallback?.invoke()
            return switchOrg(ouId = currentOU, workspaceId = switchWorkspaceId, isH5 = isH5)
        }
        if (switchOu != null && switchOu > 0 && switchOu != currentOU) {
            // 空间未变化，ou存在且不相等
            switchCallback?.invoke()
            return switchOrg(ouId = switchOu, isH5 = isH5)
        }
        // 1 means there is nothing to switch, and the callback is not invoked.
        return 1
    }

    override suspend fun isBindBankCard(): Boolean {
        // A null or empty list counts as no bound card.
        return !loginRepository.fetchList().get().isNullOrEmpty()
    }

    /**
     * An unsuccessful response is thrown with the server code and message. With isCheckRole, a
     * null role returns -1 without touching stored project info. Otherwise a null role reaches
     * applyDefaultRole, which clears the project info.
     */
    override suspend fun getDefaultRole(isH5: Boolean, isCheckRole: Boolean, isFirstLaunch: Boolean): Int = withContext(Dispatchers.IO) {
        val response = loginRepository.fetchDefaultRole()
        if (response.isSuccessful()) {
            if (isCheckRole && response.data == null) {
                -1
            } else {
                applyDefaultRole(response.data, isH5, isCheckRole, isFirstLaunch)
            }
        } else throw ErrorResponse(response.code, response.message)
    }

    override fun startLoginActivity(context: Context, isRemove: Boolean) {
        // Navigation is skipped only when privacy is explicitly disallowed; a null user manager
        // does not block it.
        if (userManager?.isAllowPrivacy() == false) return
        if (isRemove) RouteNavigator.getInstance().navigateInternal("/login/main", null, context, LogoutRouteHandler(), ::ignoreRouteResult)
        else RouteNavigator.getInstance().navigateWithGroup("/login/main", null, context, ::ignoreRouteResultSilently)
        // 关闭登录页以外的界面
        try {
            // This runs after navigation is requested so that LoginActivity is kept. Exceptions
            // from the stack are swallowed so the login screen is still shown.
            ActivityStack.getInstance().finishAllExcept(LoginActivity::class.java)
        } catch (e: Exception) {

        }
    }

    private fun ignoreRouteResult(navigator: Navigator) {}

    private fun ignoreRouteResultSilently(navigator: Navigator) {}

    override fun resetJumpChooseIdentity() {
        jumpChooseIdentityFlag.set(true)
    }

    override fun isJumpChooseIdentity(): Boolean {
        return jumpChooseIdentityFlag.get()
    }

    override fun setJumpChooseIdentity(jumpChooseIdentity: Boolean) {
        jumpChooseIdentityFlag.set(jumpChooseIdentity)
    }

    override fun handleRemoveEnt(isRefresh: Boolean) {
        // Clearing the flag here makes later calls return at once until it is set true again.
        if (!isJumpChooseIdentity()) return
        setJumpChooseIdentity(false)
        if (isRefresh) projectManager?.clear()
        // If the top activity is not an AppCompatActivity, nothing is launched and the flag stays
        // cleared.
        val act = ActivityStack.getInstance().topActivity
        if (act is AppCompatActivity) {
            // The lifecycleScope ties this work to the activity, so it is cancelled if that
            // activity is destroyed.
            act.lifecycleScope.launch(Dispatchers.IO) {
                runCatching {
                    getDefaultRole()
                }.apply {
                    if (isSuccess) {
                        // A null node id after loading the role means no identity exists. The
                        // current top activity, which may differ from act, opens the
                        // create-identity page on the main thread.
                        if (projectManager?.organizationalNodeId == null) {
                            withContext(Dispatchers.Main) {
                                ActivityStack.getInstance().topActivity?.let { act ->
                                    RouteNavigator.getInstance().navigate("/login/createIdentity", act)
                                }
                            }
                        } else {
                            // Waiting 6 s before re-arming makes any handleRemoveEnt call in that
                            // window return early.
                            delay(6 * 1000)
                            setJumpChooseIdentity(true)
                        }
                    }
                    // Any exception from getDefaultRole, including ErrorResponse, also opens
                    // create-identity. The flag is not re-armed on this path.
                    if (isFailure) {
                        withContext(Dispatchers.Main) {
                            ActivityStack.getInstance().topActivity?.let { act ->
                                RouteNavigator.getInstance().navigate("/login/createIdentity", act)
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun loginByQr(qrCode: String): Boolean {
        return loginRepository.verifyCode(qrCode).isSuccessful()
    }

    @Throws(EmptyResponseException::class)
    override suspend fun getAccount(): Account {
        val response = loginRepository.fetchAccount()
        // A null result from get() is raised as EmptyResponseException.
        return response.get() ?: throw EmptyResponseException()
    }

    /**
     * Returns 1 on every path that completes without throwing.
     */
    private suspend fun applyDefaultRole(roleBean: DefaultRoleBean?, isH5: Boolean, isCheckRole: Boolean, isFirstLaunch: Boolean = false): Int = withContext(Dispatchers.IO) {
        // The old groupId is captured before setProjectInfo overwrites it, so refreshFlag compares
        // the old group with the new one.
        val groupId = projectManager?.groupId
        if (roleBean != null) {
            projectManager?.setProjectInfo(buildMap {
                put("ouId", roleBean.ouId)
                put("ouName", roleBean.ouName)
                put("workspaceId", roleBean.workspaceId)
                put("workspaceName", roleBean.workspaceName)
                put("workspaceType", roleBean.workspaceType)
                put("name", roleBean.name)
                put("groupId", roleBean.groupId)
                put("organizationalNodeId", roleBean.organizationalNodeId)
                put("proxyOuId", roleBean.proxyOuId)
                put("proxyOuName", roleBean.proxyOuName)
                put("entWorkspaceId", roleBean.entWorkspaceId)
                put("entWorkspaceName", roleBean.entWorkspaceName)
                put("category", roleBean.category)
                put("cooperateType", roleBean.cooperateType)
            })
        } else {
            projectManager?.clear()
        }
        // Runs even on first launch. An unsuccessful response leaves the saved config unchanged.
        fetchAndSaveProductVersionConfig()
        // On first launch only the role and config are stored; user info, the IM re-login and the
        // events are skipped.
        if (isFirstLaunch) return@withContext 1
        userRepository?.userInfo(null)

        // Example: old group 10 and new group 12 gives true. A null role with a null old group
        // gives false.
        val refreshFlag = groupId != roleBean?.groupId
        if (refreshFlag && !isH5) {
            // Native flow only: the IM client logs out and then logs in again 300 ms later.
            nimRepository?.logout()
            delay(300)
            nimRepository?.loginIMInBackground(true)
        }
        if (isCheckRole && roleBean == null) return@withContext 1
        if (isH5) {
            LiveEventBus.get<Boolean>("h5SwitchOrgRefresh").post(refreshFlag)
            // cooperateGroupId is set to groupId before the whole bean is serialized as lenient
            // JSON. Without a role an empty string is posted.
            val cooperateGroupId = roleBean?.let {
                it.cooperateGroupId = it.groupId
                JsonHolder.moshi.adapter(DefaultRoleBean::class.java).lenient().toJson(roleBean)
            } ?: ""
            LiveEventBus.get<String>("onWorkspaceSelected").post(cooperateGroupId)
        } else {
            // Native listeners always receive true, whether or not the group changed.
            LiveEventBus.get<Boolean>("switchRoleRefresh").post(true)
        }
        1
    }

    private suspend fun fetchAndSaveProductVersionConfig() {
        val response = loginRepository.fetchProductVersionConfig()
        if (response.isSuccessful()) {
            ProductVersionConfigManager.save(response.data)
        }
    }

}
