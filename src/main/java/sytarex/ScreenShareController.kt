package sytarex

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.net.interceptor.HeaderInterceptor
import app.net.interceptor.ResponseInterceptor
import appconfig.ApiHost
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.AxzoPushPreInitStartup
import cn.obbenix.startup.FrescoStartUp
import cn.obbenix.startup.KoinStartUp
import cn.obbenix.startup.LabourRouterReplaceStartUp
import cn.obbenix.startup.ModuleDeferredInitStartup
import cn.obbenix.startup.ModuleMainInitStartup
import cn.obbenix.startup.MonitorStartup
import cn.obbenix.startup.NetworkStartUp
import cn.obbenix.startup.NimPreStartUp
import cn.obbenix.startup.OSSOtherProcessStartUp
import cn.obbenix.startup.OSSStartUp
import cn.obbenix.startup.PanelModuleStartUp
import cn.obbenix.startup.RouterMapReplaceStartUp
import cn.obbenix.startup.UniAppStartUp
import cn.obbenix.startup_services.StartUpService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupManager
import http.KeyboardContract
import okhttp3.Interceptor
import startup.RunInProcesses
import startup.StartupPriority

/**
 * Hands out the app's StartUpService (registered with the router by ServiceProvider__TheRouter__930683354).
 */
object ScreenShareController {
    private val service: StartUpService by lazy { AppStartUpService() }

    fun create(): StartUpService = service
}

/**
 * Runs the startup tasks of cn.obbenix.startup. The tasks that need no personal data run at every
 * start; the SDK tasks run once the user has accepted the privacy policy (at start when accepted
 * earlier, else when the splash screen calls initSdk after consent).
 */
class AppStartUpService : StartUpService {

    @Volatile
    private var sdkInitialized = false

    @Volatile
    private var processName: String? = null

    private val appRepositoryService: AppRepositoryService?
        get() = RouteNavigator.getInstance().getService(AppRepositoryService::class.java)

    override fun startUp(application: Application) {
        val process = getProcessName(application)
        if (process != null && process != application.packageName) {
            // Another process of the app runs only the tasks that name its suffix.
            val suffix = process.removePrefix(application.packageName)
            run(application, listOf(OSSOtherProcessStartUp()).filter { startup ->
                startup.javaClass.getAnnotation(RunInProcesses::class.java)?.process?.contains(suffix) == true
            })
            return
        }
        run(
            application, listOf(
                NetworkStartUp(), KoinStartUp(), RouterMapReplaceStartUp(), LabourRouterReplaceStartUp(),
                NimPreStartUp(), FrescoStartUp(), MonitorStartup(), PanelModuleStartUp()
            )
        )
        val userManager = RouteNavigator.getInstance().getService(UserManagerService::class.java)
        if (userManager?.isAllowPrivacy() == true) {
            initSdk(application)
        }
    }

    override fun initSdk(application: Application, needLoadPush: Boolean) {
        // the user's consent, shown and given, reaches the map SDKs before they are called
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)?.apply {
            updatePrivacyShow(application, true, true)
            updatePrivacyAgree(application, true)
        }
        synchronized(this) {
            if (sdkInitialized) return
            sdkInitialized = true
        }
        val startups = mutableListOf<AndroidStartup<*>>(
            ModuleMainInitStartup(), ModuleDeferredInitStartup(), OSSStartUp(), UniAppStartUp()
        )
        if (needLoadPush) startups.add(AxzoPushPreInitStartup())
        run(application, startups)
    }

    override fun isAlreadyInitSdk(): Boolean = sdkInitialized

    override fun generateHttpConfig(timeout: Long): KeyboardContract.HttpConfig? {
        val repository = appRepositoryService
        return KeyboardContract.HttpConfig(
            baseUrl = ApiHost.baseUrl,
            timeout = timeout,
            interceptors = listOf(
                createHeaderInterceptor(),
                // 401, 405 and 600 mean the login is no longer valid: sign out and show the login page.
                ResponseInterceptor(repository) { _, _ -> signOut() }
            )
        )
    }

    override fun getSSEInterceptors(): List<Interceptor> = listOf(createHeaderInterceptor())

    override fun getProcessName(context: Context?): String? {
        processName?.let { return it }
        if (context == null) return null
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        processName = name
        return name
    }

    override fun clearProcessCache() {
        processName = null
    }

    private fun signOut() {
        val navigator = RouteNavigator.getInstance()
        navigator.getService(UserManagerService::class.java)?.clear()
        navigator.getService(LoginServiceProvider::class.java)
            ?.startLoginActivity(cn.obbenix.base.BaseApp.getApplication(), true)
    }

    private fun createHeaderInterceptor(): Interceptor {
        val navigator = RouteNavigator.getInstance()
        return HeaderInterceptor(
            app = cn.obbenix.base.BaseApp.getApplication(),
            commRepositoryService = navigator.getService(CommRepositoryService::class.java),
            projectManagerService = navigator.getService(ProjectManagerService::class.java),
            appRepositoryService = appRepositoryService
        )
    }

    /** Higher StartupPriority first; tasks without one count as 0 and keep their order. */
    private fun run(context: Context, startups: List<AndroidStartup<*>>) {
        val builder = StartupManager.Builder()
        startups.sortedByDescending { it.javaClass.getAnnotation(StartupPriority::class.java)?.priority ?: 0 }
            .forEach { builder.addStartup(it) }
        builder.build(context).start().await()
    }
}
