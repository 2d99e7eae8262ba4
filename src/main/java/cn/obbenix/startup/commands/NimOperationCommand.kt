/*
 * Bridge handler nimOperation that runs the NimRepositoryService action named by the event
 * parameter. The action runs on the app service's coroutine scope with the IO dispatcher. Only
 * LoginInAgain is handled: it logs out and then checks login. Both services are looked up lazily
 * on first use.
 */
package cn.obbenix.startup.commands

import webview.bridge.JsBridgeHandler
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NimOperationCommand : JsBridgeHandler {
    override fun name() = "nimOperation"

    private val nimService: NimRepositoryService? by lazy {
        RouteNavigator.getInstance()
            .getService(NimRepositoryService::class.java)
    }
    private val appService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance()
            .getService(AppRepositoryService::class.java)
    }

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        // Read before launching. A null or unknown event still launches the coroutine but matches
        // no branch.
        val event = parameters?.get("event")?.toString()
        // If the app service or its scope is null, nothing is launched.
        appService?.appCoroutineScope?.launch(Dispatchers.IO) {
            when (event) {
                "LoginInAgain" -> {
                    // logout is called before checkLogin, in that order, within the same
                    // coroutine.
                    nimService?.logout()
                    nimService?.checkLogin()
                }
            }
        }
    }
}
