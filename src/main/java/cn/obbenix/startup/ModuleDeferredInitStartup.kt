/*
 * Starts a background startup task that launches coroutines to initialize several optional modules
 * looked up through RouteNavigator, then returns a fixed string without waiting for them. The
 * scope comes from AppRepositoryService, or is a new SupervisorJob scope on Dispatchers.IO when
 * that service is absent. IM setup runs on its own, while the other six blocks share one
 * semaphore. Errors in every block are swallowed by runCatching, and a missing service just skips
 * its call.
 */
package cn.obbenix.startup

import android.app.Application
import android.content.Context

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common_services.CommonComponentInitService
import cn.obbenix.community_services.CommunityVideoService
import cn.obbenix.facelib_services.FaceExpHelperService
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.utils.ShanYanUtils
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.webview_services.WebComponentInitService

import com.rousetime.android_startup.AndroidStartup
import com.scwang.smart.refresh.footer.ClassicsFooter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlinx.coroutines.sync.Semaphore

class ModuleDeferredInitStartup: AndroidStartup<String>() {

    private companion object {
        // 限制并发为 2，可按需要调整
        const val MAX_CONCURRENT = 2
    }

    /**
     * Both false: create runs off the main thread, and the main thread does not block on this
     * task's completion.
     */
    override fun callCreateOnMainThread(): Boolean = false
    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String {
        // This is a static on ClassicsFooter, so it changes the text for every footer in the
        // process.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "- 没有更多了 -"

        val app = context.applicationContext

        // May be null; it also supplies the debug flag passed to initCommonEngine, which defaults
        // to false without it.
        val appRepositoryService = RouteNavigator.getInstance().getService(AppRepositoryService::class.java)

        // 没有应用级 scope 时自建一个
        val scope = appRepositoryService?.appCoroutineScope
            ?: CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // IM：不受并发限制，异常被忽略，避免影响其它任务
        scope.launch {
            // A throwing initSdk only ends this coroutine; the result is discarded.
            runCatching {
                val service = RouteNavigator.getInstance().getService(NImComponentInitService::class.java)
                service?.initSdk(context)
            }
        }

        // Two permits for six gated launches: at most two blocks run at once, and the rest suspend
        // in acquire until one finishes.
        val limiter = Semaphore(MAX_CONCURRENT)

        // helper: 控制并发 + 执行 block，异常被忽略，不中断其它初始化任务
        suspend fun gated(limiter: Semaphore, block: () -> Unit) {
            limiter.acquire()
            try {
                runCatching { block() }
            } finally {
                // Released in finally so the permit returns even if the block fails.
                limiter.release()
            }
        }

        // ShanYan
        scope.launch { gated(limiter) {
            // With no config service the id falls back to an empty string rather than skipping
            // init.
            val shanYanId =
                RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.shanYanId() ?: ""
            ShanYanUtils.initSdk(app,  shanYanId)
        } }

        // CommonEngine
        scope.launch { gated(limiter) {
            val commonEngine =
                RouteNavigator.getInstance().getService(CommonComponentInitService::class.java)
            commonEngine?.initCommonEngine(app, appRepositoryService?.isDebugger() ?: false)
        } }

        // TingYun (Application)
        scope.launch { gated(limiter) {
            // If applicationContext is not an Application, TingYun init is silently skipped.
            val application = app as? Application
            application?.let {
                RouteNavigator.getInstance().getService(TingYunInitService::class.java)
                    ?.initTingYun(it)
            }
        } }

        // WebEngine / FileBrowse
        scope.launch { gated(limiter) {
            val webEngine =
                RouteNavigator.getInstance().getService(WebComponentInitService::class.java)
            webEngine?.initWebEngine(app)
            // Runs under the same permit after initWebEngine; if that call throws, runCatching
            // drops the rest of the block, so this is skipped.
            webEngine?.initFileBrowse(app)
        } }

        // CommunityVideo
        scope.launch { gated(limiter) {
            val videoService = RouteNavigator.getInstance().getService(  CommunityVideoService::class.java)
            videoService?.initEngine(app)
        } }

        // 人脸
        scope.launch { gated(limiter) {
            val faceExpHelperService = RouteNavigator.getInstance().getService(  FaceExpHelperService::class.java)
            faceExpHelperService?.initFace(app)
        } }

        // Returned at once, while the launched initializations may still be running.
        return "module_deferred_init"
    }

}
