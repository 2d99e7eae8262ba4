/*
 * Implements the home module's repository service: it fetches workspaces, banners and uncompleted
 * counts through BoardRepository, resolves and caches a device id, and routes to native pages or
 * the home screen. Other module services are looked up lazily through RouteNavigator and used with
 * safe calls, so a missing service quietly skips its step. A native-page launch first picks a
 * workspace the user has a role in, switches to it if needed, and stores it through the project
 * manager. Only then does it navigate. Starting the home screen fires a background device-id
 * upload and then navigates with a lost-route callback.
 */
package cn.obbenix.home.providerservices

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import json.JsonHolder
import app.ext.showErrorToast
import app.scheduling.timer.NavigationLostCallback
import com.therouter.router.interceptor.NavigationCallback
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseActivity
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.repositories.BoardRepository
import androidx.core.os.bundleOf
import cn.obbenix.home.ui.dialog.DataWorkspaceChoiceDialog
import cn.obbenix.home_services.HomeRepositoryService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.webview_services.WebviewProviderService
import com.sensorsdata.analytics.android.sdk.advert.oaid.impl.OAIDFactory
import com.tencent.mmkv.MMKV
import com.therouter.router.Navigator
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeRepositoryServiceImpl: HomeRepositoryService {

    /**
     * Each service is looked up on first access and then kept. If the lookup gives null, every ?.
     * call on it below is skipped; for example, without commRepository there is no device UUID
     * fallback.
     */
    val projectManager: ProjectManagerService? by lazy { 
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java) 
    }

    val userManager: UserManagerService? by lazy { 
        RouteNavigator.getInstance().getService(UserManagerService::class.java) 
    }

    val appRepository: AppRepositoryService? by lazy { 
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java) 
    }

    val commRepository: CommRepositoryService? by lazy { 
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java) 
    }

    val homeRepository: BoardRepository by lazy { BoardRepository() }

    /**
     * A separate multi-process MMKV store, so the id cached under the key deviceOaid is shared
     * between the app's processes.
     */
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("device_oaid", MMKV.MULTI_PROCESS_MODE) }

    @Throws(IOException::class)
    override suspend fun appWorkspaces(appId: String?, featureId: Long?, workspaceType: Int?, appCode: String?): List<Map<String, Any?>>? {
        val workspaces = homeRepository.listWorkspaces(appId, featureId, workspaceType, appCode)?.get()
        // 通过 JSON 往返转换为通用的 Map 列表
        val json = workspaces?.let { JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it) }
        // Moshi decodes the JSON into plain lists, maps, strings, doubles and booleans, so numeric
        // fields such as ids come back as Double. A null workspace list yields an empty list
        // rather than null.
        @Suppress("UNCHECKED_CAST")
        return json?.let { JsonHolder.moshi.adapter(List::class.java).lenient().fromJson(it) as List<Map<String, Any?>>? } ?: emptyList()
    }

    override suspend fun getBannerList(module: Int, position: Int): List<Map<String, Any?>>? {
        // Account type is derived from roles: leader and team manager gives 3, leader only gives
        // 1, and anyone else gives 2, including when userManager is null.
        val accountType = if (userManager?.isLeader() == true) {
            if (userManager?.isTeamManager() == true) {
                3
            } else {
                1
            }
        } else {
            2
        }
        // A null response, or a null result of get(), is returned as an empty list.
        return homeRepository.fetchBanners(accountType, module, position)?.get() ?: emptyList()
    }

    override suspend fun getDeviceId(context: Context): String? {
        // The OAID lookup and MMKV access run on the IO dispatcher. Only a usable OAID is cached;
        // the UUID fallback is fetched again through commRepository on every cache miss.
        return withContext(Dispatchers.IO) {
            if (mmkv.containsKey("deviceOaid")) {
                mmkv.decodeString("deviceOaid")
            } else {
                // An exception from the OAID SDK becomes null, and so does an unsupported device,
                // so both fall through to the UUID fallback.
                val deviceOaid = runCatching {
                    OAIDFactory.create(context).takeIf { it.isSupported }?.getRomOAID()
                }.getOrNull()
                // An OAID such as 00000000-0000 matches isOnlyDigit and is rejected just like an
                // empty one.
                if (deviceOaid.isNullOrEmpty() || deviceOaid.isOnlyDigit()) {
                    commRepository?.getDeviceUUID(context)
                } else {
                    mmkv.encode("deviceOaid", deviceOaid)
                    deviceOaid
                }
            }
        }
    }

    override fun jumpNativePage(context: Context, router: String) {
        // Workspace type 1 marks the enterprise app; a null projectManager counts as not
        // enterprise.
        val isEntApp = projectManager?.getWorkspaceType() == 1

        // In the enterprise app every router goes to openOrganizationPage. That method navigates
        // only for the organization router, so other routers lead nowhere there.
        if (isEntApp || router == ORGANIZATION_ROUTER_URL) {
            openOrganizationPage(context, router, isEntApp)
        } else {
            launchRouteActivity(context, router)
        }
    }

    /**
     * Matches strings made only of 0 and - characters, including the empty string.
     */
    private fun String.isOnlyDigit(): Boolean = "^[0-]*$".toRegex().matches(this)

    /**
     * The organization router opens the org-structure screen in the enterprise app and the project
     * list otherwise.
     */
    private fun openOrganizationPage(context: Context, router: String, isEntApp: Boolean) {
        if (router == ORGANIZATION_ROUTER_URL) {
            if (isEntApp) {
                RouteNavigator.getInstance().navigate("/frame/EntOrgStructActivity", context)
            } else {
                RouteNavigator.getInstance().navigate("/frame/projectListActivity", context)
            }
        }
    }

    /**
     * Does nothing unless context is a BaseActivity. The work runs in the activity's
     * lifecycleScope, so it is cancelled along with the activity.
     */
    private fun launchRouteActivity(context: Context, router: String) {
        if (context is BaseActivity) {
            context.lifecycleScope.launch {
                runCatching {
                    context.showLoading()
                    // If no native bean comes back, runCatching ends with null: loading is hidden
                    // and no navigation happens.
                    val nativeBean = homeRepository.fetchNativeFeatureId(router)?.get() ?: return@runCatching null
                    // featureId stays 0 when the bean has no projFeatureId.
                    var featureId = 0L
                    nativeBean.projFeatureId?.let { id ->
                        featureId = id
                    }
                    // 获取用户企业列表
                    val userWorkSpaces: List<AppWorkspace> = homeRepository.listWorkspaces(
                        featureId = featureId,
                        workspaceType = 2,
                        appId = null
                    )?.data ?: error("暂无权限")

                    // Only workspaces where the user has a role count. Missing data or an empty
                    // filtered list throws IllegalStateException with the no-permission message,
                    // which is shown as a toast below.
                    val validWorkSpaces = userWorkSpaces.filter { it.hasRole }
                    check(validWorkSpaces.isNotEmpty()) { "暂无权限" }
                    // 优先使用默认工作台，否则切换到第一个
                    val workSpace = validWorkSpaces.firstOrNull { it.defaultWorkspace }
                        ?: validWorkSpaces.first().also {
                            // The switch happens only when no default workspace exists. A missing
                            // workspaceId or ouId aborts the launch before any project info is
                            // stored.
                            homeRepository.switchProject(
                                it.workspaceId ?: error("workspaceId not be empty"),
                                it.ouId ?: error("ouId not be empty")
                            )
                        }
                    val map = mutableMapOf<String, Any?>().apply {
                        put("ouId", workSpace.ouId)
                        put("workspaceId", workSpace.workspaceId)
                        if (!workSpace.workspaceName.isNullOrEmpty()) {
                            put("workspaceName", workSpace.workspaceName)
                        }
                        put("workspaceType", 2)
                    }
                    // Project info is stored before navigating so the target page sees the chosen
                    // workspace; workspaceName is left out when null or empty.
                    projectManager?.setProjectInfo(map)
                    RouteNavigator.getInstance().navigate(router, context)
                    nativeBean
                }.onSuccess {
                    context.hideLoading()
                }.onFailure {
                    context.hideLoading()
                    it.printStackTrace()
                    // IllegalStateException and IllegalArgumentException, which error() and
                    // check() raise for the cases above, get a toast. Any other failure, such as a
                    // network error, is only printed.
                    if (it is IllegalStateException || it is IllegalArgumentException) {
                        showErrorToast(it as Exception)
                    } else {
                        it.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared with the router argument by plain string equality.
         */
        private const val ORGANIZATION_ROUTER_URL = "cn.obbenix.manager.ui.OrganizationActivity"
    }

    override suspend fun pendingUncompleted(param: Map<String, Any?>): Int? {
        // Passes the filter map through unchanged and returns the count from get(), or null when
        // the response is null.
        return homeRepository.countUncompletedRecords(param)?.get()
    }

    override suspend fun showWorkspaceChoiceDialog(workspaces: String, fragmentManager: FragmentManager, workspaceId: Long?): DialogFragment {
        // The dialog loads the workspaces itself and marks the one with this id.
        return DataWorkspaceChoiceDialog().apply {
            // A null workspaceId is sent as 0L, and type is always 1.
            arguments = bundleOf("workspaceId" to (workspaceId ?: 0L), "type" to 1)
            show(fragmentManager, "WorkspaceChoiceDialog")
        }
    }

    override fun startHomeActivity(
        context: Context,
        isRemove: Boolean,
        fromLogin: Boolean,
        withParams: (navigator: Navigator) -> Unit,
        onLost: (navigator: Navigator) -> Unit
    ) {
        // The device-id upload is fire-and-forget on the app-wide scope: runCatching swallows its
        // failures and the navigation below does not wait for it. Without appRepository the upload
        // is skipped.
        appRepository?.appCoroutineScope?.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val deviceId = getDeviceId(context)
                if (deviceId != null) {
                    commRepository?.uploadDeviceId(deviceId)
                }
            }
        }
        // Manager clients land on mainActivity; all other clients land on HomeActivity.
        val routerStart = if (ClientContext.instance.isManagerClient()) {
            "/home/mainActivity"
        } else {
            "/home/HomeActivity"
        }
        // The web view pool is released before the home screen opens.
        RouteNavigator.getInstance().getService(WebviewProviderService::class.java)?.releaseWebPool()

        // Both branches set fromLogin and then run withParams, so the caller's extras are applied
        // last. The branches differ only in how the callback wraps onLost.
        if (isRemove) {
            // 将回调进行设置
            RouteNavigator.getInstance().navigateInternal(routerStart, null, context, NavigationLostCallback(onLost)) {
                it.withBoolean("fromLogin",fromLogin) // 是否从登录跳转的标识
                withParams.invoke(it)
            }
        } else {
            // 将回调进行设置
            RouteNavigator.getInstance().navigateInternal(routerStart, null, context, object : NavigationCallback() {
                override fun onFound(navigator: Navigator) {
                }

                override fun onArrival(navigator: Navigator) {
                }

                // Only a lost route reaches the caller; found and arrival events are ignored.
                override fun onLost(navigator: Navigator, requestCode: Int) {
                    super.onLost(navigator, requestCode)
                    onLost.invoke(navigator)
                }
            }) {
                it.withBoolean("fromLogin",fromLogin) // 是否从登录跳转的标识
                withParams.invoke(it)
            }
        }
    }
}
