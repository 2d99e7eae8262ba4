/*
 * Sets up the X5 web engine for the app: initialize prepares the WebView data directory, decides
 * by process whether to go on, applies TBS settings and starts the X5 environment, then binds
 * PoolInitService. Core setup runs only when the startup service reports the package's own process
 * name. Its callbacks record the result under the "init" key of a multi-process MMKV store. A
 * failed download or a non-X5 init result leads to reDownload, which resets the SDK and starts a
 * fresh download unless "init" is already true. One shared instance is obtained through
 * obtainInstance.
 */
package cn.obbenix.app.webview

import android.content.Context
import android.content.Intent
import android.util.Log
import app.permission.WebViewDataDirectory
import cn.obbenix.app.webview.process.X5ProcessInitService
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpService
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import java.io.FileNotFoundException
import java.util.HashMap

class X5Initializer {
    /**
     * Opened in multi-process mode, so the "init" flag written by one process can be read by
     * others using the same ID.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID("X5Init", MMKV.MULTI_PROCESS_MODE)
    /**
     * Resolved through RouteNavigator on first access and then reused; it may stay null, and then
     * initX5Core does nothing.
     */
    private val startUpServiceLazy: Lazy<StartUpService?> =
        lazy { resolveStartUpService() }

    /**
     * 初始化X5内核
     */
    fun initialize(context: Context) {
        WebViewDataDirectory.setupDataDirectory(context)
        // When canOpenWebPlus is true, the main process starts X5ProcessInitService and still
        // continues, while any other process returns here; a FileNotFoundException from the check
        // is ignored and setup proceeds.
        try {
            if (QbSdk.canOpenWebPlus(context) && !startProcessInitService(context)) {
                return
            }
        } catch (_: FileNotFoundException) {}
        setupX5(context)
        // The binding uses a connection with empty callbacks, so its only effect is that
        // BIND_AUTO_CREATE keeps PoolInitService created while bound.
        val poolService = Intent(BaseApp.context(), PoolInitService::class.java)
        BaseApp.context()
            .bindService(poolService, PoolServiceConnection(), Context.BIND_AUTO_CREATE)
    }

    fun setupX5(context: Context) {
        // Settings are applied before initX5Core so the environment starts with them; disableX5 is
        // passed as false, so the system WebView is not forced on this path.
        configureTbsSettings()
        initX5Core(context, false)
    }

    private fun configureTbsSettings() {
        com.tencent.smtt.sdk.QbSdk.setDownloadWithoutWifi(true)
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    /**
     * Returns true only in the process whose name equals the package name, after starting
     * X5ProcessInitService there.
     */
    private fun startProcessInitService(context: Context): Boolean {
        if (com.tencent.smtt.sdk.QbSdk.getCurrentProcessName(context) == context.packageName) {
            context.startService(Intent(context, X5ProcessInitService::class.java))
            return true
        }
        return false
    }

    private fun initX5Core(context: Context, disableX5: Boolean) {
        Log.d("X5", "初始化")
        val processName = getStartUpService()?.getProcessName(context)
        // Compares against the name from StartUpService; if that service is missing, the name is
        // null and no listener is set and no environment init happens.
        if (BaseApp.context().packageName == processName) {
            Log.d("X5", "初始化LodSir:$processName")
            Log.d("X5", "初始化cache:$processName")
            com.tencent.smtt.sdk.QbSdk.setTbsListener(object : com.tencent.smtt.sdk.TbsListener {
                override fun onInstallFinish(x5CoreCode: Int) {
                    Log.d("X5", "内核安装:$x5CoreCode")
                    getMmkv(this@X5Initializer).encode("init", true)
                }

                override fun onDownloadFinish(x5CoreCode: Int) {
                    Log.d("X5", "内核下载结果:$x5CoreCode")
                    // Download codes 100 and 127 are left alone; any other code, for example 110,
                    // triggers handleInitFailure and so a re-download.
                    if (x5CoreCode != 100 && x5CoreCode != 127
                    ) {
                        handleInitFailure(this@X5Initializer, context)
                    }
                }

                override fun onDownloadProgress(progress: Int) {
                    Log.d("X5", "内核下载:$progress")
                }
            })
            com.tencent.smtt.sdk.QbSdk.initX5Environment(
                context,
                object : com.tencent.smtt.sdk.QbSdk.PreInitCallback {
                    override fun onViewInitFinished(isX5: Boolean) {
                        Log.d("X5", "初始化完成$isX5")
                        // Stores the result itself, so a false here overwrites an earlier true and
                        // lets reDownload go ahead.
                        getMmkv(this@X5Initializer).encode("init", isX5)
                        if (!isX5) {
                            handleInitFailure(this@X5Initializer, context)
                        }
                    }

                    override fun onCoreInitFinished() {}
                })

            if (disableX5) {
                com.tencent.smtt.sdk.QbSdk.forceSysWebView()
            }
        }
    }

    private fun reDownload(context: Context) {
        // A stored true means the core was installed or initialised as X5, so no reset or download
        // happens.
        if (mmkv.decodeBool("init")) {
            return
        }
        // Nothing happens while a download is already running; otherwise the SDK is reset,
        // settings are applied again and a new download starts, in that order.
        if (!com.tencent.smtt.sdk.TbsDownloader.isDownloading()) {
            com.tencent.smtt.sdk.QbSdk.reset(context)
            configureTbsSettings()
            Log.d("X5", "reDownload")
            com.tencent.smtt.sdk.TbsDownloader.startDownload(context)
        }
    }

    private fun getStartUpService(): StartUpService? {
        return startUpServiceLazy.value
    }

    private fun resolveStartUpService(): StartUpService? {
        return RouteNavigator.getInstance().getService<StartUpService?>(StartUpService::class.java)
    }

    class PoolServiceConnection : android.content.ServiceConnection {
        override fun onServiceConnected(name: android.content.ComponentName?, service: android.os.IBinder?) {}
        override fun onServiceDisconnected(name: android.content.ComponentName?) {}
    }

    companion object {
        val appRepositoryService: Lazy<AppRepositoryService?> =
            lazy { resolveRepositoryService() }

        @Volatile
        private var instance: X5Initializer? = null

        fun obtainInstance(): X5Initializer {
            // Double-checked locking: the volatile field is read without a lock, and only a miss
            // takes the class lock and checks again, so a single instance is created.
            return instance ?: synchronized(X5Initializer::class) {
                instance ?: X5Initializer().also { this.instance = it }
            }
        }

        fun preloadOffline(context: Context, offlineH5Path: String?) {
        }

        /**
         * Routes failures from the listener and the init callback to reDownload on the given
         * instance.
         */
        private fun handleInitFailure(x5: X5Initializer, context: Context) {
            x5.reDownload(context)
        }

        private fun getMmkv(x5: X5Initializer): MMKV {
            return x5.mmkv
        }

        private fun resolveRepositoryService(): AppRepositoryService? {
            return RouteNavigator.getInstance().getService<AppRepositoryService?>(AppRepositoryService::class.java)
        }
    }
}
