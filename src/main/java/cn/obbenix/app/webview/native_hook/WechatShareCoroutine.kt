/*
 * Starts a WeChat share with the given parameters and reports its result to a fixed entry of the
 * model's callback names.
 */
package cn.obbenix.app.webview.native_hook

import androidx.appcompat.app.AppCompatActivity

/**
 * 调起微信分享
 *
 */
internal class WechatShareCoroutine(
    private val model: AxzNativeModel,
    private val activity: AppCompatActivity,
    private val params: Map<String, Any>
) {

    suspend fun run() {
        try {
            // When the share service is missing, nothing is sent and no result is reported.
            model.getUserShareService()?.toWechatShare(
                activity,
                params,
                { errCode -> onShareResult(model, errCode) }
            )
        } catch (ex: Exception) {
            // A synchronous exception from the share call is printed and swallowed, so the web
            // side gets no result in that case.
            ex.printStackTrace()
        }

    }

    companion object {
        private fun onShareResult(model: AxzNativeModel, errCode: Boolean) {
            // The result always goes to the callback name at index 6 of the model's list.
            val callbackName = model.callbackNames()[6]
            model.hookCallback()?.handlerResult(callbackName, errCode)
        }
    }

}
