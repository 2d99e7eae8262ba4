/*
 * Holds a queue of mini-app preload requests that clients fill through an AIDL binder, then drains
 * up to a set number of them, one per second, handing each to the webview provider on the main
 * thread. Binder calls feed enqueuePreload and setPreloadSize. Those calls can run on binder
 * threads while the loop polls from the lifecycle scope, so the queue is a concurrent one. Any new
 * size restarts the drain loop. stopPreload and onDestroy cancel it.
 */
package cn.obbenix.applets.service

import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import json.JsonHolder
import cn.obbenix.applets.IWebPreload
import cn.obbenix.applets.pojo.MicoPreload
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import cn.obbenix.webview_services.WebviewProviderService
import logging.Logger
import java.math.BigDecimal
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreloadMicoAppService : LifecycleService() {
    /**
     * Can resolve to null. Items are then still dequeued and counted, but nothing is preloaded.
     */
    private val webviewService: WebviewProviderService? by lazy {
        RouteNavigator.getInstance().getService(WebviewProviderService::class.java)
    }
    private val preloadQueue: ConcurrentLinkedQueue<MicoPreload> by lazy {
        ConcurrentLinkedQueue<MicoPreload>()
    }
    /**
     * Counts how many items one run of the loop will take. With zero or less, startPreloading
     * launches a loop that ends at once.
     */
    private var preloadSize: Int = 0

    fun enqueuePreload(url: String, appId: String, versionCode: Long) {
        // The version is stored as a BigDecimal and turned back into text when the item is loaded,
        // so 42 becomes "42".
        val preload = MicoPreload(url, appId, BigDecimal(versionCode))
        preloadQueue.offer(preload)
    }

    fun setPreloadSize(size: Int) {
        preloadSize = size
        startPreloading()
    }


    private var preloadJob: Job? = null

    fun startPreloading() {
        // The loop counts down its own copy of the size taken here. A later setPreloadSize
        // cancels the running loop and starts a new one in its place.
        preloadJob?.cancel()
        preloadSize.also { size ->
            preloadJob = lifecycleScope.launch {
                var size = size
                // The count drops only when an item was polled. With size 3 and one queued item,
                // the loop loads that one, then polls every second until two more arrive or the
                // job is cancelled.
                while (isActive && size > 0) {
                    preloadQueue.poll()?.also {
                        withContext(Dispatchers.Main) {
                            // The JSON form is built only for the log line.
                            val json = JsonHolder.moshi.adapter(MicoPreload::class.java).lenient().toJson(it)
                            Logger.e("preloading: $json")
                            webviewService?.preloadH5App(BaseApp.getApplication(), it.appId, it.url, it.versionCode.toString())
                            size--
                        }
                    }
                    delay(1000)
                }
                Logger.e("preload finished")
            }
        }
    }

    fun stopPreload() {
        preloadJob?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        preloadJob?.cancel()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Each bind to this service instance returns the same binder.
        return WebPreloadBinder.getInstance(this).asBinder()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PreloadMicoAppService::class.java)
            try {
                context.startService(intent)
            } catch (e: Exception) {
                // 启动失败时忽略
            }
        }

    }

    class WebPreloadBinder(private val service: PreloadMicoAppService) : IWebPreload.Stub() {
        override fun setPreloadSize(size: Int) {
            service.setPreloadSize(size)
        }


        override fun addToPreloadTask(
            url: String?,
            appId: String?,
            versionCode: Long
        ) {
            // Requests with a null url or appId are dropped without notice.
            if (url == null) return
            if (appId == null) return
            service.enqueuePreload(url, appId, versionCode)
        }

        override fun stopPreload() {
            service.stopPreload()
        }

        companion object {

            @Volatile
            private var instance: WebPreloadBinder? = null

            /**
             * Calls with the same service get the same binder. A call with a different service
             * gets a new binder bound to that service.
             */
            fun getInstance(service: PreloadMicoAppService): WebPreloadBinder {
                // The check outside the lock avoids locking once a binder already exists for this
                // service. The check is repeated inside the lock, since another thread may have
                // set the instance in between.
                instance?.let {
                    if (it.service === service) return it
                }
                synchronized(WebPreloadBinder::class) {
                    val current = instance
                    if (current != null && current.service === service) {
                        return current
                    }
                    return WebPreloadBinder(service).also { instance = it }
                }
            }
        }
    }


}
