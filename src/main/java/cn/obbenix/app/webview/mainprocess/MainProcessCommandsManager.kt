/*
 * Receives web commands over Binder from the webview process and runs them in this process. The
 * singleton's constructor fills a shared name-to-handler map from JsBridgeHandler implementations
 * found by ServiceLoader. handleWebCommand parses the JSON argument string into a map and
 * dispatches by name to the matching handler, which gets the callback for replying.
 */
package cn.obbenix.app.webview.mainprocess

import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.IWebviewProcessToMainProcessInterface
import json.JsonHolder
import webview.bridge.JsBridgeHandler
import java.util.HashMap
import java.util.ServiceLoader

class MainProcessCommandsManager: IWebviewProcessToMainProcessInterface.Stub() {

    companion object {
        @Volatile
        private var mInstance: MainProcessCommandsManager? = null

        fun getInstance(): MainProcessCommandsManager {
            return mInstance ?: synchronized(MainProcessCommandsManager::class) {
                mInstance ?: MainProcessCommandsManager().also { mInstance = it }
            }
        }

        internal var commands: HashMap<String, JsBridgeHandler> = HashMap<String, JsBridgeHandler>()
    }

    init {
        ServiceLoader.load(JsBridgeHandler::class.java)?.run {
            forEach { command ->
                if (!commands.containsKey(command.name())) {
                    commands[command.name()] = command
                }
            }
        }
    }

    override fun handleWebCommand(
        commandName: String?,
        jsonParams: String?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        val manager = getInstance()
        // Parse the JSON parameters leniently; fall back to an empty map
        @Suppress("UNCHECKED_CAST")
        val params = jsonParams?.let {
            JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) as Map<String, Any?>?
        } ?: emptyMap()
        manager.executeCommand(commandName, params, callback)
    }

    fun executeCommand(commandName: String?, params: Map<String, Any?>, callback: ICallbackFromMainprocessToWebviewProcessInterface?) {
        // A name with no registered handler is ignored: nothing runs and the callback is never
        // called.
        commands[commandName]?.execute(params, callback)
    }
}
