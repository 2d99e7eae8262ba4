/*
 * Runs the same OSS engine setup as the secondary-process task, with no process restriction.
 * create runs off the main thread, which does not wait, and returns a fixed string.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.oss_services.OssEngineInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

/**
 * 初始化 OSS 引擎
 */
class OSSStartUp : AndroidStartup<String>() {

    private val appRepository: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    override fun create(context: Context): String {
        RouteNavigator.getInstance().getService(OssEngineInitService::class.java)?.run {
            // A missing repository and a false isPro both pass false.
            initOssEngine(context, appRepository?.isPro() == true)
        }

        return "oss"
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }
    override fun waitOnMainThread(): Boolean {
        return false
    }
}
