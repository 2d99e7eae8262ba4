package app.applet

import android.content.Context
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.services.RouteNavigator

/**
 * 启动小程序
 *
 * 使用示例：
 * ```kotlin
 * context.launch(appId)
 * ```
 *
 * @receiver 上下文
 * @param appId 小程序 ID
 * @param page 小程序页面
 * @param params 启动参数
 * @param isAssets 是否使用本地资源
 */
fun Context.launch(
    appId: String,
    page: String? = null,
    params: Map<String, String>? = null,
    isAssets: Boolean = false
) {
    // If the service is not registered, the call is skipped and no applet launches.
    RouteNavigator.getInstance()
        .getService(AppletRepositoryService::class.java)
        ?.startUni(this, appId, page, params, isAssets)
}
