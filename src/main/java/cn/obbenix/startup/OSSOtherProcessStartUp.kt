/*
 * Startup task limited by RunInProcesses to the listed secondary processes. It looks up the OSS
 * init service and, if one is found, starts the engine in release mode only when isPro is true.
 * Creation runs off the main thread, which does not wait for it.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.oss_services.OssEngineInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup
import startup.RunInProcesses

/**
 * 在其他进程中初始化 OSS 引擎
 */
@RunInProcesses(
    process = [
        ":web",
        ":unimp0",
        ":unimp1",
        ":unimp2",
        ":channel"
    ]
)
class OSSOtherProcessStartUp : AndroidStartup<String>() {

    private val appRepository: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }
    override fun create(context: Context): String {
        RouteNavigator.getInstance().getService(OssEngineInitService::class.java)?.run {
            // A missing repository counts as non-release.
            initOssEngine(context, appRepository?.isPro() == true)
        }
        // The fixed result string marks that the task ran; it is returned even when no service was
        // found.
        return "oss"
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }
    override fun waitOnMainThread(): Boolean {
        return false
    }
}
