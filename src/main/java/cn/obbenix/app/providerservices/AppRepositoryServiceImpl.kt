package cn.obbenix.app.providerservices

import android.app.Activity
import android.content.pm.ApplicationInfo
import appconfig.ApiHost
import cn.obbenix.app.App
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpService
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.CoroutineScope

/**
 * The app shell's state as the other parts read it: the server (ApiHost), the build's debug flag,
 * the app-wide coroutine scope and the server clock the response interceptor records.
 */
class AppRepositoryServiceImpl : AppRepositoryService {

    private val navigator get() = RouteNavigator.getInstance()

    override val apiHost: String
        get() = ApiHost.baseUrl

    override val appPath: String
        get() = App.instance.filesDir.absolutePath

    override val appCoroutineScope: CoroutineScope
        get() = App.instance.appCoroutineScope

    @Volatile
    override var serverTime: Long = 0

    @Volatile
    override var localTime: Long = 0

    override fun isDebugger(): Boolean =
        (App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The production setup: a release build talking to the app's own server (no server set by app.baseUrl). */
    override fun isPro(): Boolean = !isDebugger() && ApiHost.overrideBaseUrl.isEmpty()

    override fun getTeamID(): Long? = navigator.getService(UserManagerService::class.java)?.teamId()

    /** Runs the SDK startup tasks that wait for the user's consent to the privacy policy. */
    override fun initSDK() {
        navigator.getService(StartUpService::class.java)?.initSdk(App.instance)
    }

    /** Drops the signed-in user and opens the login page in place of the app's screens. */
    override fun logOut(activity: Activity) {
        navigator.getService(UserManagerService::class.java)?.clear()
        navigator.getService(LoginServiceProvider::class.java)?.startLoginActivity(activity, true)
    }
}
