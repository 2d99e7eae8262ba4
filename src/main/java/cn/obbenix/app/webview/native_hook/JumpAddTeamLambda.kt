package cn.obbenix.app.webview.native_hook

import android.app.Activity

internal class JumpAddTeamLambda(
    private val model: AxzNativeModel,
    private val methodName: String,
    private val methodId: String,
    private val args: Map<String, Any?>,
) {
    suspend operator fun invoke() {
        // Remember the pending call under request code 2 so the result can be delivered later
        model.callbackMap[2] = model.buildCallback(methodName, methodId)
        model.currentContext()?.let {
            // Request code 2 here must match the key the callback was stored under above.
            model.loginUIProvider()?.jumpPageByAddTeamCategory(model.currentContext() as? Activity, args,
                2
            )
        }
    }
}
