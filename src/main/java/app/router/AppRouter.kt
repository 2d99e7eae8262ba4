/*
 * Routes a single route string to the matching screen: uni applets, "axzo" links, web URLs,
 * internal "/" paths or bare native page names. The public entry points (`navigateFromActivity`,
 * `navigateFromContext`, `navigateFromUri`) catch every exception and show its message only when
 * the app repository service reports debug mode. They all funnel into `navigate`, which picks a
 * handler by string prefix. Most handlers first pass `checkLogin`, which can send the user to the
 * login page or reject a mismatched identity. Query strings are then parsed into typed values and
 * handed to the `Navigator` postcard through `applyParams` or `applyParamsNullable`.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.net.Uri

import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

import json.JsonHolder

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.home_services.HomeRepositoryService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.webview_services.WebviewProviderService

import com.therouter.router.Navigator

import java.net.URLDecoder

internal class AppRouter {

    companion object Holder {
        @Volatile
        private var instance: AppRouter? = null

        fun get(): AppRouter {
            return instance ?: synchronized(this) {
                instance ?: AppRouter().also { instance = it }
            }
        }


        /**
         * Each value becomes a typed extra by its runtime type; any other type falls back to its
         * `toString()`, so a `Float` 1.5f is sent as the string "1.5".
         */
        private fun applyParams(map: Map<String, Any>, postcard: Navigator) {
            map.forEach { (key, value) ->
                when (value) {
                    is Long -> postcard.withLong(key, value)
                    is Int -> postcard.withInt(key, value)
                    is Double -> postcard.withDouble(key, value)
                    is Boolean -> postcard.withBoolean(key, value)
                    is String -> postcard.withString(key, value)
                    else -> postcard.withString(key, value.toString())
                }
            }
        }

        /**
         * Same mapping as `applyParams`, but a null value reaches the `else` branch and is passed
         * on as a null string extra.
         */
        private fun applyParamsNullable(map: Map<String, Any?>, postcard: Navigator) {
            map.forEach { (key, value) ->
                when (value) {
                    is Long -> postcard.withLong(key, value)
                    is Int -> postcard.withInt(key, value)
                    is Double -> postcard.withDouble(key, value)
                    is Boolean -> postcard.withBoolean(key, value)
                    is String -> postcard.withString(key, value)
                    else -> postcard.withString(key, value?.toString())
                }
            }
        }


        private fun openWebView(url: String, postcard: Navigator) {
            if (url.contains("192.168")) {
                postcard.withBoolean("needTitleBar", false)
            }
            postcard.withString("url", url)
        }
    }

    // 延迟初始化的服务实例
    private val userService by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }
    /**
     * Each service is looked up once, on first access, and then cached. Callers use `?.`, so when
     * a lookup yields null the dependent call is skipped without error.
     */
    private val appService by lazy { RouteNavigator.getInstance().getService(AppRepositoryService::class.java) }
    private val webviewService by lazy { RouteNavigator.getInstance().getService(WebviewProviderService::class.java) }
    private val startUpService by lazy { RouteNavigator.getInstance().getService(StartUpConfigService::class.java) }
    private val homeService by lazy { RouteNavigator.getInstance().getService(HomeRepositoryService::class.java) }
    private val appletService by lazy { RouteNavigator.getInstance().getService(AppletRepositoryService::class.java) }

    fun getUserManagerService() = userService

    fun getAppRepositoryService() = appService

    fun getWebviewProviderService() = webviewService

    fun getStartUpConfigService() = startUpService

    fun getHomeRepositoryService() = homeService

    fun getAppletRepositoryService() = appletService

    /**
     * Throws `IllegalArgumentException` for a null or empty route, or when a handler rejects it;
     * the `navigateFrom*` wrappers catch these.
     */
    fun navigate(context: Context, routerUrl: String?, identityId: Long?, needFinish: Boolean) {
        requireNotNull(routerUrl) { "路由地址为空" }
        require(routerUrl.isNotEmpty()) { "路由地址为空" }
        when {
            routerUrl.startsWith("__UNI__") -> navigateUniApp(context, routerUrl, identityId, needFinish)
            routerUrl.startsWith("axzo") -> routeAxzoScheme(context, routerUrl, identityId, needFinish)
            routerUrl.startsWith("http") -> openWebUrl(context, routerUrl, needFinish)
            routerUrl.startsWith("/") -> navigateInternal(context, routerUrl, identityId, needFinish)
            else -> navigateNative(context, routerUrl, identityId)
        }

    }


    private fun navigateNative(context: Context, router: String, identityId: Long?) {
        // Both main-activity names end routing silently, before any login check.
        if (router == "cn.obbenix.manager.ui.MainActivity" || router == "cn.obbenix.manager.ui.MainActivityV3") {
            return
        }

        if (!checkLogin(context, identityId, false)) return
        // Only the two feedback activity names are remapped to internal paths; any other name
        // continues to the manager-only check below.
        val newPage = mapFeedbackRoute(router)
        if (!newPage.isNullOrEmpty()) {
            navigateToPath(newPage, context)
            return
        }
        if (!ClientContext.isManagerClient) {
            throw IllegalArgumentException("错误的路由: $router")
        }

        // On a manager client, only the organization activity name is accepted; any other name
        // throws.
        val isOrganization = jumpOrganizationPage(context, router)
        if (!isOrganization) {
            throw IllegalArgumentException("错误的路由: $router")
        }
    }

    /**
     * Axzo内部路由
     */
    private fun navigateInternal(context: Context, router: String, identityId: Long?, needFinish: Boolean) {
        // Finishing happens after `navigateToPath` returns, and only when the context really is an
        // `Activity`.
        if (!checkLogin(context, identityId, needFinish)) return
        navigateToPath(router, context)
        if (needFinish) {
            (context as? Activity)?.finish()
        }
    }

    /**
     * uni应用
     */
    private fun navigateUniApp(
        context: Context,
        router: String,
        identityId: Long?,
        needFinish: Boolean
    ) {
        if (!checkLogin(context, identityId, needFinish)) return
        // Everything before the first '#' is the app id and the second part is the page path; any
        // further '#' parts are ignored. For example, "__UNI__ABC#pages/a?x=1" gives appId
        // "__UNI__ABC" and path "pages/a?x=1".
        val uri = Uri.parse(router)

        val params = uri.toString().split("#")

        var appId = if (uri.toString().contains("#")) {
            params[0]
        } else {
            uri.toString()
        }

        if (appId.isEmpty()) {
            throw IllegalArgumentException("appId 不能为空")
        }

        var path: String? = params.getOrNull(1)

        // 检查是否需要跳转到RN
        if (getAppletRepositoryService()?.hasMigrateRnApp(appId) == true) {
            // The RN check gets the path with its query still attached, and it runs before the
            // task-detail app id swap below, so it always uses the original app id.
            getAppletRepositoryService()?.migrateToRnRouterAndJump(
                context = context,
                originAppId = appId,
                path = path
            )
            return
        }

        // Without a '#' there is no page and `param` is null. For "pages/a?x=1&identityId=5", path
        // becomes "pages/a" and param becomes {x="1"}, because identityId is excluded.
        val param = if (params.size > 1) {
            path = if (path?.contains("?") == true) {// 只保留 ? 之前的页面路径
                path.split("?").getOrNull(0)
            } else {
                path
            }
            parseQueryParams(params[1], "identityId")
        } else null

        // taskNo 以 3 开头的任务详情改用另一个 appId
        if (router.contains("__UNI__F35761A") && router.contains("cmp/pages/taskDetail/index")) {
            // Both substrings must appear in the router and `taskNo` must begin with "3" (for
            // example "3001"); otherwise appId stays as parsed.
            val servicePageInfo = param?.get("taskNo")
            if (servicePageInfo?.startsWith("3") == true) {
                appId = "__UNI__81781737"
            }
        }
        // The current Activity is finished inside the completion callback, so it closes only if
        // the service runs that callback.
        getAppletRepositoryService()?.startH5AndUni(context, appId = appId, page = path, params = param) {
            if (needFinish) {
                (context as? Activity)?.let { activity ->
                    activity.finish()
                }
            }
        }
    }

    /**
     * web链接功能
     */
    private fun openWebUrl(context: Context, router: String, needFinish: Boolean) {
        // The URL is passed as the `url` extra to the "/webview/web" page. The current Activity is
        // finished right after the navigate call, without waiting for any result.
        RouteNavigator.getInstance().navigate("/webview/web", context = context) {
            openWebView(router, it)
        }
        if (needFinish) {
            (context as? Activity)?.finish()
        }
    }

    /**
     * 从Activity执行路由操作
     * @param activity 当前Activity
     * @param router 路由路径
     * @param needFinish 跳转完成后是否需要关闭当前Activity
     */
    fun navigateFromActivity(activity: Activity, router: String, needFinish: Boolean) {
        try {
            var param: Long? = null
            try {
                // A missing or non-numeric identityId leaves the id null instead of failing the
                // route. For a uni route, any '?' after '#' belongs to the fragment, so no
                // identityId is read from it here.
                param = Uri.parse(router)?.getQueryParameter("identityId")?.toLong()
            } catch (e: java.lang.Exception) {
            }
            navigate(activity, router, param, needFinish)
        } catch (e: Exception) {
            e.printStackTrace()
            // In release mode, failures are only printed, and the user sees nothing.
            if (getAppRepositoryService()?.isDebugger() == true) {
                activity.showToastMessage(e.message ?: "处理路由失败")
            }
        }
    }

    /**
     * 从Context执行路由操作
     * @param context 当前Context
     * @param router 路由路径
     */
    fun navigateFromContext(context: Context, router: String) {
        try {
            var param: Long? = null
            try {
                param = Uri.parse(router)?.getQueryParameter("identityId")?.toLong()
            } catch (e: java.lang.Exception) {
            }
            // Never finishes the caller, because a plain `Context` may not be an `Activity`.
            navigate(context, router, param, false)
        } catch (e: Exception) {
            e.printStackTrace()
            if (getAppRepositoryService()?.isDebugger() == true) {
                context.showToastMessage(e.message ?: "处理路由失败")
            }
        }
    }

    /**
     * 从Activity执行路由操作
     * @param activity 当前Activity
     * @param router 路由 Uri
     * @param needFinish 跳转完成后是否需要关闭当前Activity
     */
    fun navigateFromUri(activity: Activity, router: Uri?, needFinish: Boolean) {
        // A null Uri is accepted and ends in `routeWhenLoggedIn`, because `handleGrowingUri` reads
        // the `path` query from it with `?.`.
        try {
            handleGrowingUri(activity, router, needFinish)
        } catch (e: Exception) {
            e.printStackTrace()
            if (getAppRepositoryService()?.isDebugger() == true) {
                activity.showToastMessage(e.message ?: "处理路由失败")
            }
        }
    }

    /**
     * 跳转组织架构页面
     * @param context 上下文
     * @param routerUrl 路由Url
     * @return 是否成功跳转
     */
    private fun jumpOrganizationPage(context: Context, routerUrl: String): Boolean {
        // Returns true even when the home service is null and nothing opens, so the caller does
        // not throw.
        return if (routerUrl == "cn.obbenix.manager.ui.OrganizationActivity") {
            getHomeRepositoryService()?.jumpNativePage(context, routerUrl)
            true
        } else {
            false
        }
    }

    /**
     * 处理意见反馈详情
     */
    private fun mapFeedbackRoute(routerUrl: String): String? {
        return when (routerUrl) {
            "cn.obbenix.app.ui.module.main.mine.feedback.UnpaidComplaintDetailActivity" -> "/feedback/UnpaidComplaintDetailActivity"
            "cn.obbenix.app.ui.module.main.mine.feedback.OpinionFeedBackDetailActivity" -> "/feedback/OpinionFeedBackDetailActivity"
            else -> null
        }
    }

    /**
     * 无可用路由时按登录状态处理默认跳转
     */
    fun routeWhenLoggedIn(activity: Activity) {
        // The start-up service decides the next page when the user is logged in, and this Activity
        // is left open; when logged out, the user goes to login and this Activity is finished.
        if (getUserManagerService()?.isLogin() == true) {
            getStartUpConfigService()?.toNextPage(activity)
        } else {
            RouteNavigator.getInstance().navigate("/login/main", activity)
            activity.finish()
        }
    }

    /**
     * The "growing" branch builds the route from a JSON `custom_params` query; any other Uri, or
     * null, is routed by its `path` and `identityId` queries. A missing route in either branch
     * falls back to `routeWhenLoggedIn`.
     */
    private fun handleGrowingUri(activity: Activity, data: Uri?, needFinish: Boolean) {
        //处理growing的push数据
        if (data != null && data.scheme?.contains("growing") == true) {
            val customParamsUrl = data.getQueryParameter("custom_params")

            val ct = if (customParamsUrl.isNullOrEmpty()) {
                null
            } else {
                // `getQueryParameter` has already decoded the value once; this decodes it a second
                // time.
                java.net.URLDecoder.decode(customParamsUrl, "utf-8")
            }

            // Lenient parsing into an untyped Map. With Moshi, JSON numbers arrive as `Double`,
            // which `formatPushValue` and the identityId cast below rely on.
            val paramMap = ct?.let {
                JsonHolder.moshi.adapter(
                    Map::class.java
                ).lenient().fromJson(it)
            }
            if (paramMap == null) {
                routeWhenLoggedIn(activity)
                return
            }
            val path = paramMap["path"] as? String
            if (path.isNullOrEmpty()) {
                routeWhenLoggedIn(activity)
                return
            }
            // Keys already present in the path's own query are not appended again. For path
            // "/a/b?x=1" with JSON {path, x:2, y:3}, existingKeys is ["x"] and only y is added.
            val existingKeys = path.substringAfter('?', "").split('&').map { it.substringBefore('=') }
            val otherParams = paramMap.filterKeys { it != "path" && !existingKeys.contains(it.toString()) }
            // The extra pairs are joined after '&' if the path already has a query, otherwise
            // after '?'. That gives "/a/b?x=1&y=3"; with nothing to add, the result ends in a bare
            // "?" or "&".
            val pagePath = if (path.contains("?")) {
                "$path" + "&" + otherParams.map { "${it.key}=${formatPushValue(it.value)}" }.joinToString("&")
            } else {
                "$path" + "?" + otherParams.map { "${it.key}=${formatPushValue(it.value)}" }.joinToString("&")
            }
            var identityId: Long? = null
            try {
                // identityId is also still appended to the URL unless the path already had it;
                // `parseQueryParams` drops it later when the target is parsed.
                identityId = paramMap["identityId"]?.let { (it as? Number)?.toLong() }
            } catch (ignored: Exception) {
            }
            navigate(
                context = activity,
                routerUrl = pagePath,
                identityId = identityId,
                needFinish = needFinish
            )
        } else {
            // For a null `data` this is null, so routing falls back to the default below.
            val routerUrl = data?.getQueryParameter("path")

            if (routerUrl.isNullOrEmpty()) {
                routeWhenLoggedIn(activity)
                return
            }

            var identityId: Long? = null
            try {
                identityId = data?.getQueryParameter("identityId")?.toLong()
            } catch (ignored: Exception) {

            }
            navigate(context = activity, routerUrl = routerUrl, identityId = identityId, needFinish = needFinish)
        }
    }

    private fun formatPushValue(value: Any?): String {
        // Whole-number doubles lose their ".0": 3.0 becomes "3" and 2.5 stays "2.5". The text is
        // then percent-encoded so it can sit inside the query.
        val text = if (value is Double && value % 1.0 == 0.0) value.toLong().toString() else value.toString()
        return Uri.encode(text)
    }

    internal fun parseTypedValue(raw: String): Any {
        return when {
            // Numbers with a leading zero, such as "0123", stay strings so the zeros survive. A
            // lone "0" has length 1 and becomes the Long 0.
            raw.length > 1 && raw[0] == '0' && raw[1].isDigit() -> raw
            // Only exact "true"/"false" become Booleans; "True" stays a String.
            raw.toBooleanStrictOrNull() != null -> raw.toBoolean()
            raw.toLongOrNull() != null -> raw.toLong()
            raw.toIntOrNull() != null -> raw.toInt()
            // Fractional text such as "1.5" becomes a Double; anything still unparsed stays the
            // raw String.
            raw.toDoubleOrNull() != null -> raw.toDouble()
            else -> raw
        }
    }

    internal fun parseQueryParams(input: String, identityId: String = ""): Map<String, String> {
        return try {
            val uri = Uri.parse(input)
            if (uri != null && uri.isHierarchical) {
                buildMap {
                    // `getQueryParameter` returns the decoded first value of a repeated key; a key
                    // with no value maps to "".
                    uri.queryParameterNames.filter { it != identityId }.forEach { name ->
                        put(name, uri.getQueryParameter(name) ?: "")
                    }
                }
            } else {
                // input 无 scheme 的场景
                parseQueryExcluding(input, excludeKey = identityId)
            }
        } catch (_: Exception) {
            // Parsing errors fall back to the manual splitter, so this method never throws.
            parseQueryExcluding(input, excludeKey = identityId)
        }
    }

    private fun parseQueryExcluding(input: String, excludeKey: String): Map<String, String> {
        val result = linkedMapOf<String, String>()
        try {
            val q = input.indexOf('?')
            // Input without '?' yields an empty map.
            if (q == -1) return result
            val query = input.substring(q + 1)
            // Empty segments from "&&" or a trailing "&" are skipped. Pairs without '=' are
            // dropped entirely.
            query.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val idx = pair.indexOf('=')
                if (idx != -1) {
                    val k = pair.substring(0, idx)
                    val v = pair.substring(idx + 1)
                    // The first occurrence of a key wins, matching `getQueryParameter` above. Keys
                    // are kept raw, while values are URL-decoded, so '+' becomes a space.
                    if (k != excludeKey && !result.containsKey(k)) {
                        result[k] = URLDecoder.decode(v, "UTF-8")
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed escape such as "%zz" stops parsing, but the pairs already collected are
            // still returned.
            e.printStackTrace()
        }
        return result
    }

    /**
     * The query is read from `fromUri`, but the page opened is the separate `axzRouter` path
     * chosen by `matchAxzoPage`.
     */
    private fun navigateWithParams(fromUri: String, axzRouter: String, context: Context) {
        val params = mutableMapOf<String, Any>()
        parseQueryParams(fromUri, "identityId").forEach { (k, v) ->
            params[k] = parseTypedValue(v)
        }
        RouteNavigator.getInstance().navigate(axzRouter, context) { postcard ->
            applyParams(params, postcard)
        }
    }

    private fun navigateToPath(pagePath: String, context: Context) {
        // Only the path part is navigated to. The home page, which differs for manager clients, is
        // used only when no path can be parsed.
        val page = Uri.parse(pagePath)?.path ?: if (ClientContext.isManagerClient) {
            "/home/mainActivity"
        } else {
            "/home/HomeActivity"
        }
        val params = mutableMapOf<String, Any?>()
        // Values are typed first, so "/p?n=5&ok=true" sends the Long 5 and the Boolean true.
        parseQueryParams(pagePath, "identityId").forEach { (k, v) ->
            params[k] = parseTypedValue(v)
        }
        RouteNavigator.getInstance().navigate(page, context) { postcard ->
            applyParamsNullable(params, postcard)
        }
    }

    /**
     * 匹配 axzo 路由对应的 pagePath（支持简单替换）
     */
    private fun matchAxzoPage(axzoRouter: String): Pair<String, String>? {
        // Matching is by substring, and the first branch that matches wins, so the order of these
        // branches decides overlapping cases.
        return when {
            axzoRouter.contains(PageRoute.WATERMARK_CAMERA.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.WATERMARK_CAMERA.pagePath
            )

            // A router without '?' gets "?isJumpByTallyEdit=true", and one with '?' gets
            // "&isJumpByTallyEdit=true"; the target later receives it as the Boolean true.
            axzoRouter.contains(PageRoute.TALLY_EDIT.axzoPath) -> Pair(
                axzoRouter + (if (axzoRouter.contains("?")) "&" else "?") + "isJumpByTallyEdit=true",
                PageRoute.TALLY_EDIT.pagePath
            )

            axzoRouter.contains(PageRoute.TALLY_HOME.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.TALLY_HOME.pagePath
            )

            axzoRouter.contains(PageRoute.LABOUR_PUBLISH.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.LABOUR_PUBLISH.pagePath
            )

            axzoRouter.contains(PageRoute.LABOUR_CERTIFY_SUCCESS.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.LABOUR_CERTIFY_SUCCESS.pagePath
            )

            // The labour list page path is sent, encoded, as the `url` parameter, while the page
            // actually opened is the fixed filter activity.
            axzoRouter.contains(PageRoute.LABOUR_LIST.axzoPath) -> Pair(
                axzoRouter + (if (axzoRouter.contains("?")) "&" else "?") + "url=${Uri.encode(PageRoute.LABOUR_LIST.pagePath)}",
                "/labour/LabourSchemeFilterActivity"
            )

            axzoRouter.contains(PageRoute.ADDRESS_BOOK_ORG_TREE.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.ADDRESS_BOOK_ORG_TREE.pagePath
            )

            axzoRouter.contains(PageRoute.ADDRESS_BOOK_ENT_ORG.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.ADDRESS_BOOK_ENT_ORG.pagePath
            )

            axzoRouter.contains(PageRoute.ADDRESS_BOOK_PROJ_ORG.axzoPath) -> Pair(
                axzoRouter,
                PageRoute.ADDRESS_BOOK_PROJ_ORG.pagePath
            )
            // 如需补充其他页面，在此添加
            else -> null
        }
    }

    /**
     * 登录校验：未登录则跳登录页；identityId 不匹配则提示并按需要关闭当前 Activity
     * 返回 true 表示可继续执行，否则已终止流程
     */
    private fun checkLogin(context: Context, identityId: Long?, needFinish: Boolean): Boolean {
        // Kiosk clients skip both the login and the identity checks.
        if (ClientContext.isKioskClient) return true
        return if (getUserManagerService()?.isLogin() == true) {
            val userId = getUserManagerService()?.getUserId()
            // A null identityId always passes; only an explicit id that differs from the current
            // user id is rejected.
            if (identityId != null && identityId != userId) {
                context.showToastMessage("未找到你要找的信息，请确认你的身份是否正确")
                if (needFinish && context is Activity) {
                    context.finish()
                }
                false
            } else {
                true
            }
        } else {
            // When logged out, the user is sent to login and the caller gets false, so the
            // original route is not followed.
            RouteNavigator.getInstance().navigate("/login/main", context)
            if (needFinish && context is Activity) {
                context.finish()
            }
            false
        }
    }

    /**
     * axzo 路由入口（内部或外部云/RN）
     */
    private fun routeAxzoScheme(context: Context, routerUrl: String, identityId: Long?, needFinish: Boolean) {
        if (!checkLogin(context, identityId, needFinish)) return

        if (routerUrl.startsWith("axzo://rn")) {
            val params = parseQueryParams(routerUrl)
            // Without an `appId` the route is dropped silently; `path` may be null.
            val appId = params["appId"] ?: return
            val pagePath = params["path"]
            getAppletRepositoryService()?.startRN(context, appId, pagePath)
            return
        }

        // If no page pattern matches, the route falls through to host-based routing below.
        val matched = matchAxzoPage(routerUrl)
        if (matched != null) {
            val (fromUri, axzPage) = matched
            navigateWithParams(fromUri, axzPage, context)
            return
        }

        val uri = Uri.parse(routerUrl)
        // An "axzo" string without a parsable host throws, and the caller's debug toast reports
        // it.
        val host = uri.host ?: throw IllegalArgumentException("错误路由: $routerUrl")
        when {
            // For a host beginning with "service", the last path segment names the native call,
            // and the typed query values, minus identityId, are its arguments.
            host.startsWith("service") -> {
                val routerName = uri.lastPathSegment ?: throw IllegalArgumentException("错误的路由: $routerUrl")
                if (routerName.isNullOrEmpty()) {
                    throw IllegalArgumentException("错误的路由: $routerUrl")
                }
                val params = mutableMapOf<String, Any>()
                parseQueryParams(routerUrl, "identityId").forEach { (k, v) -> params[k] = parseTypedValue(v) }
                getWebviewProviderService()?.nativeModel(context, 3)?.callNative(routerName, params)
            }

            else -> {
                // Only the host is used as the page path, so any query on the "axzo" URL is not
                // passed along here.
                navigateToPath(host, context)
            }
        }
    }
}
