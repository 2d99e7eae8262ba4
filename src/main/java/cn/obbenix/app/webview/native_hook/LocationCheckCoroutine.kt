/*
 * Checks whether location services are on and reports the answer to the web callback named
 * callbackName. When they are on, it also asks for background location permission and announces
 * location collection on the event bus.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Context
import cn.obbenix.map_services.LocationHelperService
import com.jeremyliao.liveeventbus.LiveEventBus
/**
 * 协程逻辑：检查位置服务是否开启
 */
internal class LocationCheckCoroutine(
    private val model: AxzNativeModel,
    private val context: Context,
    private val callbackName: String
) {

    fun run() {
        // If the model has no location helper service, nothing runs and the web callback is never
        // answered.
        model.getLocationHelperService()?.checkLBSServices(context, true) { isEnable ->
            onLocationChecked(model, context, callbackName, isEnable)
        }
    }

    companion object {

        private fun onLocationChecked(
            model: AxzNativeModel,
            context: Context,
            callbackName: String,
            isEnable: Boolean
        ) {
            if (isEnable) {
                // Reporting waits for the permission flow's completion callback, but the web
                // result below does not wait for it.
                model.getLocationHelperService()?.openBackgroundPermissions(context, true) {
                    reportLocationCollect()
                }
            }
            // 回调通知位置服务是否开启
            model.hookCallback()?.handlerResult(callbackName, isEnable)
        }

        private fun reportLocationCollect() {
            // Listeners on the "collectLocation" channel receive true once background permission
            // handling completes.
            LiveEventBus
                .get<Boolean>("collectLocation")
                .post(true)
        }
    }
}
