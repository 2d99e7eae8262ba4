/*
 * Opens the work type picker from the login UI provider and records which web callback should
 * receive the picker's result.
 */
package cn.obbenix.app.webview.native_hook

import android.app.Activity
import cn.obbenix.login_services.LoginUIProvider

class SelectWorkTypeCoroutine(
    private val model: AxzNativeModel,
    private val methodName: String,
    private val methodId: String,
    private val type: Int,
    private val mode: Int,
    private val modifyCode: Long?,
    private val selectList: List<String>,
    private val teamId: Long,
    private val nodeId: Long
) {

    fun run() {
        // This request id is the key that links the picker's result back to the stored callback
        // name.
        val requestId = 120556
        // Registered before the picker opens, so the result handler can find the callback name
        // when the result returns.
        model.getPendingCallbacks()[requestId] = model.buildCallbackName(methodName, methodId)
        model.getLoginUIProvider()?.selectWorkType(
            model.getContext() as Activity,
            requestId,
            type,
            mode,
            modifyCode,
            selectList,
            teamId,
            nodeId
        )
    }

}
