package cn.obbenix.app_services.services

import android.app.Activity
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope

/** The app shell's own state and settings, as the other parts read them (members from their calls). */
@Keep
interface AppRepositoryService {
    /** The backend's base URL, ending with "/"; callers append paths to it. */
    val apiHost: String

    /** The folder where the app keeps its downloaded files (mini programs, packages). */
    val appPath: String

    /** A scope that lives as long as the app, for work that outlasts a screen. */
    val appCoroutineScope: CoroutineScope

    /** The server's clock (Date header of the last response) and the local clock when it came. */
    var serverTime: Long
    var localTime: Long

    fun isDebugger(): Boolean

    fun isPro(): Boolean

    fun getTeamID(): Long?

    fun initSDK()

    fun logOut(activity: Activity)
}
