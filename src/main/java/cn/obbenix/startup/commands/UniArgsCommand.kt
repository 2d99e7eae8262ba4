/*
 * Collects device, app and user details into one JSON object and sends its text to the web page
 * through the callback. Services are fetched from the router lazily on first use. The JSON is
 * built on Dispatchers.Default inside the app repository's coroutine scope, and the callback runs
 * on the main thread. Manager clients get role flags and ouId, and worker clients get userId.
 */
package cn.obbenix.startup.commands

import android.os.Build
import android.os.DeadObjectException
import app.util3.DeviceIdHelper
import app.util3.DeviceInfo
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ClientContext
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import webview.bridge.JsBridgeHandler

class UniArgsCommand : JsBridgeHandler {

    /**
     * Each lazy asks the router once, on first access, and then keeps the result, including a null
     * when the service is not registered.
     */
    private val projectManagerLazy = lazy { provideProjectManagerService() }
    private val userManagerLazy = lazy { provideUserManagerService() }
    private val startUpConfigLazy = lazy { provideStartUpConfigService() }
    private val appRepositoryLazy = lazy { provideAppRepositoryService() }


    private val projectManagerService by projectManagerLazy
    private val userManagerService by userManagerLazy
    private val startUpConfigService by startUpConfigLazy
    private val appRepositoryService by appRepositoryLazy

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        parameters?.let {
            val callbackName = "${name()}_${parameters["method_id"] as? String}"
            // If the repository service or its scope is null, nothing is launched and the callback
            // is never called.
            appRepositoryService?.appCoroutineScope?.launch(Dispatchers.Default) {
                val commandArgs = buildUniArgs()
                val argsString = commandArgs.toString()
                withContext(Dispatchers.Main) {
                    // DeadObjectException means the process that owns the callback has died; it is
                    // swallowed so the coroutine ends without crashing.
                    try {
                        callback?.onResult(callbackName, argsString)
                    } catch (e: DeadObjectException) {
                    }
                }
            }
        }
    }

    private fun buildUniArgs(): JSONObject {
        val json = JSONObject()

        json.put("systemModel", DeviceInfo.getSystemModel())

        if (ClientContext.isManagerClient) {
            // ouId is only put when present. For the flags below, a null value makes
            // JSONObject.put drop the key, so missing services leave those fields out.
            projectManagerService?.ouId?.let {
                json.put("ouId", it)
            }
            json.put("isTeamManager", userManagerService?.isTeamManager)
            json.put("isGroupLeader", userManagerService?.isTeamGPLeader)
            json.put("isTeamLeader", userManagerService?.isLeader)
            json.put("isManager", userManagerService?.isManager)
        }

        // Removes the first "Bearer " prefix, so "Bearer abc" becomes "abc"; a token without the
        // prefix is sent unchanged.
        val token = userManagerService?.token?.replaceFirst("Bearer ", "")
        json.put("token", token)

        if (ClientContext.isWorkerClient) {
            json.put("userId", userManagerService?.userId)
        }
        json.put("personId", userManagerService?.personId)
        // A teamId of 0 counts as no team and is left out; any other value is sent as a string, so
        // 42L becomes "42".
        userManagerService?.teamId()?.let {
            if (it != 0L) {
                json.put("teamId", it.toString())
            }
        }
        json.put("uuId", DeviceIdHelper.getDeviceId(BaseApp.instance))
        json.put("appVersion", startUpConfigService?.versionName())
        json.put("appBuild", startUpConfigService?.versionCode())
        json.put("system", "android")
        json.put("name", "android")
        json.put("isHarmonyOS", DeviceInfo.isHarmonyOs)
        json.put("version", Build.VERSION.RELEASE)
        json.put("model", Build.MODEL)
        // Manager clients report "cmp" and all others report "cm".
        json.put("clientType", if (ClientContext.isManagerClient) "cmp" else "cm")

        // terminal is filled from ClientContext.clientCode unless it already holds a non-empty
        // string.
        val terminal = json.opt("terminal") as? String
        if (terminal == null || terminal == "") {
            json.put("terminal", ClientContext.clientCode)
        }
        json.put("verifiedStatus", userManagerService?.verifiedStatus)
        return json
    }

    override fun name(): String {
        return "getUniArgs"
    }

    companion object {
        /**
         * Each provider returns null when the router has no implementation, and the nullable
         * service properties above handle that case.
         */
        private fun provideProjectManagerService(): ProjectManagerService? {
            return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
        }

        private fun provideUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }

        private fun provideStartUpConfigService(): StartUpConfigService? {
            return RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
        }

        private fun provideAppRepositoryService(): AppRepositoryService? {
            return RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
        }
    }
}
