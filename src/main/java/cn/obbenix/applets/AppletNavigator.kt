/*
 * Opens H5 applets in the app's web view route and builds the URLs and parameter sets they are
 * loaded with. openPage and openAssetsPage go through startH5OrUni, which rejects an empty appId,
 * and then launchApplet, which starts openAppletAsync in a coroutine scope. openAppletAsync asks
 * AppletLoader.prepareApplet for version info. When that info has a domain, it builds the URL with
 * buildPageUrl (prepareUrl, then configureUrl), starts a background check that caches the app
 * item, and navigates to "/webview/web". Otherwise it falls back to fetchAppletInfo. Services are
 * looked up lazily through RouteNavigator and may be null, and one shared instance is reached
 * through getInstance.
 */
package cn.obbenix.applets

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityStack
import app.applets.AppletsRepository
import app.ext.showErrorToast
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.toApiResult
import json.JsonHolder
import app.ui2.LoadingState
import app.util3.DeviceIdHelper
import app.util3.DeviceInfo
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.applets.dialog.LoadingUniDialog
import cn.obbenix.applets.pojo.Bench
import cn.obbenix.applets.service.ScopedObserver
import cn.obbenix.applets.utils.H5AppCacheManager
import cn.obbenix.applets.utils.OfflineCacheManager
import cn.obbenix.applets.work.WorkCacheManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.pojo.get
import cn.obbenix.panelbusiness_service.services.IPanelBusinessService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.router.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Holds no per-launch state. Each call works from its arguments and the lazily resolved services,
 * so the shared instance can serve overlapping launches.
 */
class AppletNavigator {

    /**
     * Main-dispatcher scope used when the top activity is not an AppCompatActivity, and for the
     * background app-item check.
     */
    private val scope = ScopedObserver(Dispatchers.Main)
    /**
     * Each service is resolved on first use. The lookup can yield null, so every use goes through
     * "?.".
     */
    private val userManager by lazy { provideUserManager() }
    private val projectManager by lazy { provideProjectManager() }
    private val startUpConfig by lazy { provideStartUpConfig() }
    private val appRepository by lazy { provideAppRepository() }
    private val panelBusiness by lazy { providePanelBusiness() }
    private val webRepository: AppletsRepository by lazy { provideWebRepository() }

    /**
     * 清理工作台缓存
     * @param context 上下文
     */
    fun clearWorkCache(context: Context?) {
        // A null context does nothing. The cache manager is only ever handed the application
        // context.
        context?.applicationContext?.let {
            WorkCacheManager.getInstance().clear(it)
        }
    }

    private fun onLaunchSuccess() {

    }

    private fun onLaunchSuccessAssets() {

    }

    /**
     * 构建页面 URL 并处理参数
     * @param domain H5 应用域名
     * @param router 页面路由
     * @param params 页面参数
     * @param versionCode 版本号
     * @return 构建好的 URL
     */
    suspend fun buildPageUrl(
        domain: String,
        router: String,
        params: Map<String, String>?,
        versionCode: BigDecimal
    ): String = withContext(Dispatchers.Default) {
        return@withContext prepareUrl(domain, router, params).let { url ->
            configureUrl(url, versionCode)
        }
    }

    /**
     * 打开小程序内部页面
     * @param context 上下文
     * @param appId 应用 ID
     * @param page 页面路径
     * @param params 页面参数
     */
    fun openPage(
        context: Context,
        appId: String,
        page: String,
        params: Map<String, String>?
    ) {
        // Launch success for this entry point runs onLaunchSuccess.
        startH5OrUni(context, appId, page, params) {
            onLaunchSuccess();
        }
    }

    fun startH5OrUni(
        context: Context,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        launchSuccess: () -> Unit
    ) {
        Log.d("NativeModel", "onOpenPage startH5AndUni")
        // An empty appId only shows a toast, and no coroutine is started.
        if (!TextUtils.isEmpty(appId)) {
            launchApplet(context, appId, page, params, launchSuccess)
        } else {
            showAppToast("AppID错误")
        }
    }

    /**
     * 打开小程序内部页面
     * @param context 上下文
     * @param appId 应用 ID
     * @param page 页面路径
     * @param params 页面参数
     */
    fun openAssetsPage(
        context: Context?,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        isAssets: Boolean
    ) {
        if (context == null) {
            showAppToast("context is null")
            return
        }
        startH5OrUni(context, appId, page, params) {
            onLaunchSuccessAssets()
        }
    }

    /**
     * 启动小程序
     * @param context 上下文
     * @param appId 应用 ID
     * @param page 页面路径
     * @param params 页面参数
     */
    fun launchApplet(
        context: Context,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        launchSuccess: () -> Unit
    ) {
        // Prefers the top AppCompatActivity's lifecycleScope, so the launch is cancelled with that
        // activity. Both branches pass showLoading = false, so this path never shows a loading
        // dialog.
        val topActivity = ActivityStack.getInstance().topActivity
        if (topActivity is AppCompatActivity) {
            topActivity.lifecycleScope.launch {
                openAppletAsync(
                    topActivity,
                    appId,
                    page,
                    params,
                    false,
                    launchSuccess
                )
            }
        } else {
            scope.launch {
                openAppletAsync(
                    context,
                    appId,
                    page,
                    params,
                    false,
                    launchSuccess
                )
            }
        }
    }

    /**
     * 获取应用信息
     * @param page 页面路径
     * @param params 页面参数
     * @return 页面 URL 和扩展属性
     */
    suspend fun fetchAppletInfo(
        page: String?,
        params: Map<String, String>?
    ): Pair<String?, JSONObject> {
        // Base params are gathered on the calling thread before the work moves to
        // Dispatchers.Default.
        val queryParameters = buildBaseParams().toMutableMap()
        return withContext(Dispatchers.Default) {
            val pageParams = mutableMapOf<String, String>()
            var path = page
            if (page != null && page.contains("?")) {
                val splitKey = page.split("?")
                path = splitKey[0]
                // A query item without "=", such as "flag", is kept with an empty value, and
                // empty items are skipped.
                splitKey[1].split("&").filter { it.isNotEmpty() }.map { item ->
                    item.split("=").let { it[0] to it.getOrElse(1) { "" } }
                }.forEach {
                    pageParams[it.first] = it.second
                }
            }
            // Caller params never override a key already present in the page's own query string.
            params?.forEach { (key, value) ->
                if (!pageParams.containsKey(key)) pageParams[key] = value
            }
            var query = ""
            // Any non-empty page gets action=redirect, replacing an action value from its query.
            if (page != null && page.contains("?")) {
                pageParams["action"] = "redirect"
            } else if (!page.isNullOrEmpty()) {
                pageParams["action"] = "redirect"
            }
            // Keys are emitted in insertion order, so page-query keys come first, then caller
            // params, then action. A key already in the base params keeps its base value in
            // queryParameters.
            pageParams.entries.forEachIndexed { index, entry ->
                query += if (index == 0) "?${entry.key}=${entry.value}"
                else "&${entry.key}=${entry.value}"
                if (!queryParameters.containsKey(entry.key)) {
                    queryParameters[entry.key] = entry.value
                }
            }
            // For page "detail?id=7" and params {id=9, t=2}, the result is
            // "detail?id=7&t=2&action=redirect". With no page and no params the URL is null.
            val url = if (query.isNotEmpty()) path + query else path
            // The merged parameters are serialized with Moshi and reparsed as a JSONObject.
            // openAppletAsync uses that type to tell this branch apart from the domain branch.
            url to JSONObject(JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(queryParameters))
        }
    }

    /**
     * 准备 URL，合并页面和参数
     */
    private fun prepareUrl(
        domain: String,
        router: String,
        params: Map<String, String>?
    ): Pair<String, String> {
        // Returns (domain plus hash route, extra query). configureUrl joins the two and decides
        // whether "h5v" follows with "?" or "&".
        val queryParams = StringBuilder()
        // A router that already has a query keeps it, and only caller params whose keys it lacks
        // are appended, each starting with "&". For router "list?x=1" and params {x=2, y=3}, the
        // extra query is "&y=3".
        if (router.contains("?")) {
            val pageParams = mutableMapOf<String, String>()
            router.split("?")[1].split("&")
                .map { item ->
                    item.split("=").let { it[0] to it.getOrElse(1) { "" } }
                }.toList().forEach {
                    pageParams[it.first] = it.second
                }
            params?.forEach { (key, value) ->
                if (!pageParams.containsKey(key)) {
                    queryParams.append("&$key=$value")
                }
            }
        } else {
            params?.forEach { (key, value) ->
                queryParams.append(if (queryParams.isEmpty()) "?$key=$value" else "&$key=$value")
            }
        }
        // Normalizes to a hash route: "/home" and "home" both become "#/home", while "#home" and
        // anything containing "#/" stay unchanged. An empty router leaves only the domain.
        val h5Router = router.takeIf { it.isNotEmpty() }?.let {
            when {
                it.startsWith("/") -> "#$it"
                "#/" !in it && !it.startsWith("#") -> "#/$it"
                else -> it
            }
        }.orEmpty()
        return domain + h5Router to queryParams.toString()
    }

    /**
     * 配置 URL，添加通用参数
     */
    private fun configureUrl(
        urlPair: Pair<String, String>,
        versionCode: BigDecimal
    ): String {
        // For domain D, route "home" and params {a=1}, the first part is "D#/home" and the second
        // is "?a=1", so with version 3 this gives "D#/home?a=1&h5v=3". A literal or encoded "?" in
        // the first part switches the separator to "&".
        val baseUrl = urlPair.let {
            if (it.second.isEmpty()) {
                it.first + (if ("?" in it.first || "%3F" in it.first) "&h5v=" else "?h5v=") + versionCode
            } else {
                it.first + it.second + "&h5v=" + versionCode
            }
        }
        // Every URL gets the current time as openTime, so repeated opens produce distinct URLs.
        // debug=1 on kiosk clients needs only the panel service's flag, while other clients also
        // need dev mode enabled.
        return if (ClientContext.isKioskClient()) {
            val config = panelBusiness
            if (config?.isDebug() == true) {
                baseUrl + "&openTime=" + System.currentTimeMillis() + "&debug=1"
            } else {
                baseUrl + "&openTime=" + System.currentTimeMillis()
            }
        } else {
            val config = appRepository
            if (config?.isDebugger() == true && ClientContext.isDevEnabled()) {
                baseUrl + "&openTime=" + System.currentTimeMillis() + "&debug=1"
            } else {
                baseUrl + "&openTime=" + System.currentTimeMillis()
            }
        }
    }

    /**
     * 异步打开小程序并处理加载状态
     * @param context 上下文
     * @param appId 应用 ID
     * @param page 页面路径
     * @param params 页面参数
     * @param showLoading 是否显示加载框
     * @param launchSuccess 启动成功回调
     */
    suspend fun openAppletAsync(
        context: Context,
        appId: String,
        page: String? = null,
        params: Map<String, String>? = null,
        showLoading: Boolean = false,
        launchSuccess: () -> Unit
    ) {
        // Set only when a dialog is actually created, so the dismiss calls below are no-ops
        // otherwise.
        var loadingDialog: Dialog? = null
        runCatching {
            if (context is LoadingState) {
                if (showLoading) {
                    context.showLoading()
                }
            } else {
                if (showLoading) {
                    val dialog = LoadingUniDialog(context)
                    loadingDialog = dialog
                    // A failure to show the dialog is ignored, so the launch continues without it.
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                    }
                }
            }

            val isOffline = params?.get("isOffline")?.equals("1")
            // The domain must be a String for the direct URL path to be taken. Any other value
            // falls back to fetchAppletInfo.
            val appVersionInfo = AppletLoader.prepareApplet(context, appId)
            val domain = appVersionInfo?.get("domain") as? String
            val pageInfoPair = if (domain != null) {
                val clearCache = appVersionInfo?.get("clearCache") as? Boolean
                // A missing version code becomes zero, giving "h5v=0" in the URL.
                val versionCode = appVersionInfo?.get("versionCode") as? BigDecimal
                val allowOpen = appVersionInfo?.get("allowOpen") as? Boolean
                val url =
                    buildPageUrl(domain, page ?: "", params, versionCode ?: BigDecimal.ZERO)
                url to mapOf(
                    "clearCache" to clearCache,
                    "domain" to domain,
                    "allowOpen" to allowOpen
                )
            } else {
                fetchAppletInfo(page, params)
            }
            // Result shape is (version info, (url, extension)). The extension is a Map here and a
            // JSONObject from fetchAppletInfo.
            appVersionInfo to pageInfoPair
        }.onSuccess {
            val launchResult = it
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Loading is hidden before any navigation, whichever branch produced the result.
            if (context is LoadingState) {
                context.hideLoading()
            }
            val urlPair = it.second
            val urlExtend = urlPair.second
            // Only the domain branch reaches navigation. A JSONObject extension skips both the
            // background check and the web view route, but launchSuccess still runs.
            if (urlExtend !is JSONObject) {
                val map = urlExtend as? Map<String, Any?>
                val clearCache = map?.get("clearCache") as? Boolean
                val domain = (map?.get("domain") as? String).orEmpty()
                // allowOpen defaults to false, which leaves the offline package extras out of the
                // route.
                val allowOpen = map?.get("allowOpen") as? Boolean ?: false
                // The greedy pattern takes everything from "//" up to the last "/". "//h/a/b"
                // gives "//h/a/", and a domain with no "//" or no later slash gives null.
                val currentDomain =
                    Pattern.compile("(\\/\\/)[^\\s]+/").matcher(domain).takeIf { it.find() }?.group()
                // 后台校验应用信息并缓存
                scope.launch(Dispatchers.IO) {
                    runCatching {
                        val appItem = try {
                            Log.d("NativeModel", "onOpenPage checkApplet new")
                            if (ClientContext.isKioskClient()) {
                                // The panel service result is round-tripped through JSON into an
                                // AppItem. A null service gives a null item, which fails the check
                                // below.
                                panelBusiness?.checkApplet(appId, "h5").let { data ->
                                    val json = JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(data)
                                    JsonHolder.moshi.adapter(Bench.App.AppItem::class.java).lenient().fromJson(json)
                                }
                            } else {
                                webRepository.getAppItem(appId, "h5").get()
                            }
                        } catch (e: Exception) {
                            // Lookup errors are logged and turned into null, so they surface as
                            // the "appItem" IllegalStateException.
                            Log.e("NativeModel", "异常；" + e.stackTraceToString())
                            null
                        }
                        appItem ?: throw IllegalStateException("appItem 异常")
                        // The item is cached before the domain check, so an item without a domain
                        // is still saved but never passed to buildAppInfo.
                        OfflineCacheManager.instance.saveAppItem(appId, appItem)
                        val appItemDomain = appItem.domain
                        if (appItemDomain.isNullOrEmpty()) {
                            throw IllegalStateException("domain异常")
                        }
                        H5AppCacheManager.buildAppInfo(appItem, true)
                    }
                }
                // webView 打开
                RouteNavigator.getInstance()
                    .navigate("/webview/web", context) {
                        // launchResult is passed whole; fillPostCard reads the URL from its second
                        // pair.
                        fillPostCard(launchResult, allowOpen, appId, currentDomain, clearCache, it)
                    }
            }
            launchSuccess()
        }.onFailure {
            if (context is LoadingState) {
                context.hideLoading()
            }
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.printStackTrace()
            // Only IllegalArgumentException and IllegalStateException become an error toast. Other
            // failures are only printed.
            when (it) {
                is IllegalArgumentException, is IllegalStateException ->
                    showErrorToast(it.toApiResult())

                else -> it.printStackTrace()
            }
        }
    }

    /**
     * 构建基础参数
     * @return 基础参数映射
     */
    fun buildBaseParams(): Map<String, Any?> {
        // Manager-only fields are added for manager clients, and userId only for worker clients.
        // Null service results are stored as null values.
        return hashMapOf<String, Any?>().apply {
            put("systemModel", DeviceInfo.getSystemModel())
            if (ClientContext.isManagerClient()) {
                projectManager?.getOuId()?.let { put("ouId", it) }
                put("isTeamManager", userManager?.isTeamManager())
                put("isGroupLeader", userManager?.isTeamGPLeader())
                put("isTeamLeader", userManager?.isLeader())
                put("isManager", userManager?.isManager())
            }
            // Only the first "Bearer " is stripped, so the bare token is sent.
            put("token", userManager?.getToken()?.replaceFirst("Bearer ", ""))
            if (ClientContext.isWorkerClient()) {
                put("userId", userManager?.getUserId())
            }
            put("personId", userManager?.getPersonId())
            // A team id of 0 is treated as no team and omitted.
            userManager?.teamId()?.takeIf { it != 0L }?.let {
                put("teamId", it.toString())
            }
            put("uuId", DeviceIdHelper.getDeviceId(BaseApp.getContext()))
            put("appVersion", startUpConfig?.versionName())
            put("appBuild", startUpConfig?.versionCode())
            put("system", "android")
            put("name", "android")
            put("isHarmonyOS", DeviceInfo.isHarmonyOs)
            put("version", Build.VERSION.RELEASE)
            put("model", Build.MODEL)
            // Manager clients report "cmp", and every other client reports "cm".
            put("clientType", if (ClientContext.isManagerClient()) "cmp" else "cm")
            // The terminal value falls back to the client code when the map has no non-empty
            // string for it.
            if ((get("terminal") as? String).isNullOrEmpty()) {
                put("terminal", ClientContext.getClientCode())
            }
            put("verifiedStatus", userManager?.getVerifiedStatus())
        }
    }

    companion object {

        /**
         * The route's url is urlPair.second.first. The offline package name and host are added
         * only when allowOpen is true, and clearCache defaults to false.
         */
        fun fillPostCard(
            urlPair: Pair<Any?, Pair<String?, Any>>,
            allowOpen: Boolean,
            appId: String?,
            currentDomain: String?,
            clearCache: Boolean?,
            it: Navigator
        ) {
            it.withString("url", urlPair.second.first)
            if (allowOpen) {
                it.withString("offlinePkgName", appId)
                it.withString("offlinePkgHost", currentDomain)
            }
            it.withString("appId", appId)
            it.withBoolean("needTitleBar", false)
            it.withBoolean("clearCache",
                clearCache ?: false
            )
        }

        /**
         * Volatile together with the synchronized re-check in getInstance lets threads create at
         * most one instance and see it once it is published.
         */
        @Volatile
        private var instance: AppletNavigator? = null

        fun getInstance(): AppletNavigator {
            return instance ?: synchronized(this) {
                instance ?: AppletNavigator().also { instance = it }
            }
        }

        /**
         * 获取 PanelBusiness 服务
         * @return PanelBusiness 服务
         */
        private fun providePanelBusiness(): IPanelBusinessService? {
            // Returns whatever the router's service lookup yields, which may be null. Callers
            // guard each use.
            return RouteNavigator.getInstance()
                .getService(IPanelBusinessService::class.java)
        }

        /**
         * 获取 StartUpConfig 服务
         * @return StartUpConfig 服务
         */
        private fun provideStartUpConfig(): StartUpConfigService? {
            return RouteNavigator.getInstance()
                .getService(StartUpConfigService::class.java)
        }

        /**
         * 获取 UserManager 服务
         * @return UserManager 服务
         */
        private fun provideUserManager(): UserManagerService? {
            return RouteNavigator.getInstance()
                .getService(UserManagerService::class.java)
        }

        /**
         * 获取 AppRepository 服务
         * @return AppRepository 服务
         */
        private fun provideAppRepository(): AppRepositoryService? {
            return RouteNavigator.getInstance()
                .getService(AppRepositoryService::class.java)
        }

        /**
         * 获取 WebRepository 服务
         * @return WebRepository 服务
         */
        private fun provideWebRepository(): AppletsRepository {
            // Unlike the other providers, this one constructs the repository directly, so it is
            // never null.
            return AppletsRepository()
        }

        /**
         * 获取 ProjectManager 服务
         * @return ProjectManager 服务
         */
        private fun provideProjectManager(): ProjectManagerService? {
            return RouteNavigator.getInstance()
                .getService(ProjectManagerService::class.java)
        }
    }
}
