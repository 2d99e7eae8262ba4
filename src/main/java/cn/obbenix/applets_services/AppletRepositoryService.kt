/*
 * Declares the applet entry points that callers use: a Flow<Boolean> H5 version check, loading RN
 * migration data, and launch methods for H5, RN and uni app pages. The launch methods take an
 * Android Context, an app id and optional page or params.
 */
package cn.obbenix.applets_services

import android.content.Context
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
interface AppletRepositoryService {

    /**
     * 检查h5的版本
     */
    fun checkH5Version(): Flow<Boolean>

    /**
     * 载入rn信息
     */
    fun loadRnMigrates()

    /**
     * 启动H5
     */
    fun startH5(context: Context, router: String, domain: String, appId: String, params: Map<String, String>?)

    /**
     * 启动Rn
     * appId rn的appId
     * path rn页面路径
     */
    fun startRN(context: Context, appId: String, path: String? = null)

    /**
     * 预加载uni app
     */
    fun loadAllUni(context: Context)

    fun startUni(
        context: Context,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        isAssets: Boolean
    )

    /**
     * Uses the same originAppId key as migrateToRnRouterAndJump below.
     */
    fun hasMigrateRnApp(originAppId: String): Boolean
    fun migrateToRnRouterAndJump(context: Context, originAppId: String, path: String?)

    fun startH5AndUni(
        context: Context,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        launchSuccess: () -> Unit
    )

}
