/*
 * Runs app-wide startup and owns a lazily built React Native engine. onCreate stores the singleton
 * instance and runs the logging and router startups to completion. It then asks the router for a
 * StartUpService and registers a one-shot activity callback. On the first resumed activity, that
 * callback defers engine creation to a main-thread idle moment and runs its initialize() on the
 * shared coroutine scope. reactNativeHost and the companion's reactHost both read the same lazy
 * engine, so whichever is read first triggers SoLoader and OkHttp factory setup.
 */
package cn.obbenix.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import cn.obbenix.app.startup.RouterStartUp
import cn.obbenix.app.startup.XLogStartUp
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpService
import cn.obbenix.ui.weights.AxzoRefreshFooter
import cn.obbenix.ui.weights.AxzoRefreshHeader
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.rousetime.android_startup.StartupManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.network.AppOkHttpClientFactory
import network.NetworkPackage
import app.reactnative.RnHostConfig

/**
 * 当前应用 Application 类
 */
@NBSInstrumented
class App : BaseApp(), Configuration.Provider, ReactApplication {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; onTerminate cancels the
     * whole scope.
     */
    val appCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The block runs once, on whichever thread first reads it; SoLoader and React's OkHttp client
     * factory are set before the host is built, so native libraries and networking are ready
     * before any package uses them.
     */
    private val reactEngine by lazy {
        SoLoader.init(this, OpenSourceMergedSoMapping)
        OkHttpClientProvider.setOkHttpClientFactory(AppOkHttpClientFactory())

        // Autolinked packages from PackageList come first, with NetworkPackage appended after
        // them.
        val packages = ArrayList<ReactPackage>().apply {
            addAll(PackageList(this@App).packages)
            add(NetworkPackage())
        }
        RnHostConfig.Builder(this)
            .setEnableEngineLog(false)
            .setCommonSource("common.android.hbc")
            .setPackages(packages)
            .build()
    }

    override fun attachBaseContext(base: Context?) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base)
        super.attachBaseContext(base)
        NBSAppInstrumentation.attachBaseContextEndIns()
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().build()

    override fun onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns()
        super.onCreate()
        // Assigned before the startups run, because the companion's reactHost reads this lateinit
        // field and would throw UninitializedPropertyAccessException if read earlier.
        instance = this
        ClientContext.resetClientType()
        // await() blocks onCreate until both startups finish, so the router is ready for the
        // getService lookup on the next line.
        StartupManager.Builder().addStartup(XLogStartUp()).addStartup(RouterStartUp()).build(this).start().await()
        // If no StartUpService is registered, the safe call skips this step without error.
        RouteNavigator.getInstance().getService(StartUpService::class.java)?.startUp(this)
        registerActivityCallbacks()
        NBSAppInstrumentation.applicationCreateEndIns()
    }

    override fun onTerminate() {
        RouteNavigator.destroy()
        // Cancelling the scope also cancels an engine initialize() that is still pending or
        // running.
        appCoroutineScope.cancel()
        super.onTerminate()
    }

    /**
     * Reading this property forces the lazy engine to be built if it was not built already.
     */
    override val reactNativeHost: ReactNativeHost
        get() = reactEngine.dynamicHost

    private fun registerActivityCallbacks() {
        this.registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            // Unregistering on the first resume makes the deferred engine setup happen once per
            // process.
            override fun onActivityResumed(activity: Activity) {
                unregisterActivityLifecycleCallbacks(this)
                Looper.myQueue().addIdleHandler {
                    // Reading the lazy engine here builds it on the main thread, including
                    // SoLoader init; only initialize() moves to the Default dispatcher.
                    val rnEngine = reactEngine
                    appCoroutineScope.launch {
                        // runCatching discards any failure from initialize(), so an engine error
                        // never crashes the app at this point.
                        runCatching {
                            rnEngine.initialize()
                        }
                    }
                    // Returning false removes the idle handler after its single run.
                    false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }

    companion object {
        const val ghID = "YOUR_WECHAT_GH_ID"
        const val appID = "YOUR_WECHAT_APP_ID"

        lateinit var instance: App
        /**
         * Captured once, when the App class is initialised.
         */
        var localTime: Long = System.currentTimeMillis()
        val reactHost: RnHostConfig
            get() = instance.reactEngine


        var sessionId: Long = 0

        /**
         * Runs once when the class loads, before the app creates any refresh layout, so every
         * SmartRefreshLayout without its own header or footer gets these, with transparent primary
         * colours.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, refreshLayout ->
                refreshLayout.setPrimaryColorsId(
                    android.R.color.transparent,
                    android.R.color.transparent
                )
                return@setDefaultRefreshHeaderCreator AxzoRefreshHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, refreshLayout ->
                refreshLayout.setPrimaryColorsId(
                    android.R.color.transparent,
                    android.R.color.transparent
                )
                return@setDefaultRefreshFooterCreator AxzoRefreshFooter(context)
            }
        }
    }
}
