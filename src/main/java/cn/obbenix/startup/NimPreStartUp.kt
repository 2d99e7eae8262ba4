/*
 * Main-thread startup task, not waited on, that pre-initialises the NIM component and then has
 * TeamRepositoryService add its router replace interceptor. Both services come lazily from
 * RouteNavigator.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team_services.TeamRepositoryService
import com.rousetime.android_startup.AndroidStartup

class NimPreStartUp: AndroidStartup<String>() {
    private val nimService by lazy {
        RouteNavigator.getInstance().getService(NImComponentInitService::class.java)
    }

    private val teamRepositoryService by lazy {
        RouteNavigator.getInstance().getService(TeamRepositoryService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        // preInit runs before the interceptor is added. Either call is skipped when its service is
        // missing, and the task still returns nim_pre.
        nimService?.preInit(context)
        teamRepositoryService?.addRouterReplaceInterceptor()

        return "nim_pre"
    }
}
