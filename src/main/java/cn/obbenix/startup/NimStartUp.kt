/*
 * Background startup task, given priority -19 through StartupPriority, that initialises the NIM
 * SDK through NImComponentInitService. The main thread does not wait for it.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup
import startup.StartupPriority

@StartupPriority(priority = -19)
class NimStartUp: AndroidStartup<String>() {
    private val nimService by lazy {
        RouteNavigator.getInstance().getService(NImComponentInitService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        // Skipped when RouteNavigator finds no service, and the task still returns nim.
        nimService?.initSdk(context)

        return "nim"
    }
}
