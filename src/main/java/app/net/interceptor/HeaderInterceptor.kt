/*
 * Adds a common set of headers to outgoing OkHttp requests, except requests whose host contains
 * the skipped domain string. intercept checks the host, then buildHeaders copies the request and
 * sets device, version, build-type, auth and, for manager clients, project-scope headers. The
 * values come from the injected services, ClientContext and two services resolved lazily through
 * RouteNavigator. Since header() replaces any same-named value, these headers override the
 * caller's, except terminal and workspaceId, which are only added when absent.
 */
package app.net.interceptor

import android.app.Application
import app.ext.packageInfo
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 为请求注入公共请求头
 */
class HeaderInterceptor(
    private val app: Application,
    private val commRepositoryService: CommRepositoryService?,
    private val projectManagerService: ProjectManagerService?,
    private val appRepositoryService: AppRepositoryService?
) : Interceptor {

    /**
     * Kotlin lazy caches the first result even when it is null, so a service not yet registered at
     * first use stays null for this interceptor's lifetime.
     */
    private val startUpConfigService: StartUpConfigService? by lazy { loadStartUpConfigService() }
    private val userManagerService: UserManagerService? by lazy { loadUserManagerService() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // 跳过 myhuaweicloud.com 的请求
        if (originRequest.url.host.contains("myhuaweicloud.com")) {
            // Forwarded untouched, so no common header is added.
            return chain.proceed(originRequest)
        }

        // 构建请求, 注入请求头
        val requestBuilder = buildHeaders(originRequest).build()

        return chain.proceed(requestBuilder)
    }

    /**
     * 构建请求头
     */
    private fun buildHeaders(originRequest: Request): Request.Builder {
        val builder = originRequest.newBuilder().apply {
            header("systemType", "android")

            // 处理 Terminal 参数
            // 如果原始请求中没有 Terminal, 添加默认值
            if (originRequest.header("terminal").isNullOrEmpty()) {
                header("terminal", ClientContext.instance.getClientCode())
            }

            // A missing service yields an empty header value, not an omitted header.
            header("deviceKind", commRepositoryService?.getSystemModel().orEmpty())
            header("deviceNo", commRepositoryService?.getDeviceUUID(app).orEmpty())
            // Keeps the part before the first dash, so versionName "2.3.1-beta" becomes "v2.3.1";
            // missing package info gives just "v".
            header("appVersion", "v${app.packageInfo?.versionName?.split("-")?.firstOrNull().orEmpty()}")
            header("versionCode", startUpConfigService?.versionCode()?.toString().orEmpty())

            // 标记是调试环境
            if (appRepositoryService?.isDebugger() == true) {
                header("X-Metadata-Tag", "debug")
                if (ClientContext.instance.isDebugEnabled()) {
                    header("X-God-Tag", "true")
                }
            } else {
                header("X-Metadata-Tag", "release")
            }

            /* ******************** 业务参数 开始 ******************** */

            // 全局参数
            userManagerService?.getJWToken()?.let {
                // An empty token adds nothing, leaving any Authorization header the caller set.
                if (it.isNotEmpty())
                header("Authorization", it)
            }

            if (ClientContext.instance.isManagerClient()) {
                // A missing service exits the apply block; these headers come last, so nothing
                // else is skipped and the builder is still returned.
                with(projectManagerService ?: return@apply) {
                    val ouId = getOuId()
                    val workspaceId = getWorkspaceId()
                    val groupId = getGroupId()
                    val organizationalNodeId = getOrganizationalNodeId()
                    val proxyOuId = getProxyOuId()

                    // Null ids are skipped rather than sent as empty headers.
                    ouId?.let { header("ouId", it.toLong().toString()) }
                    // 不覆盖外部自有 workspaceId
                    if (originRequest.header("workspaceId") == null) {
                        workspaceId?.let { header("workspaceId", it.toLong().toString()) }
                    }
                    // groupId is sent under the name cooperateGroupId.
                    groupId?.let { header("cooperateGroupId", it.toLong().toString()) }
                    organizationalNodeId?.let { header("organizationalNodeId", it.toLong().toString()) }
                    proxyOuId?.let { header("proxyOuId", it.toLong().toString()) }
                }
            }

            /* ******************** 业务参数 结束 ******************** */
        }
        return builder
    }

    private fun loadStartUpConfigService(): StartUpConfigService? {
        return RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
    }

    private fun loadUserManagerService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

}
