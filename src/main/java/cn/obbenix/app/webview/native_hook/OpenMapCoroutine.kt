/*
 * Opens the map activity route, with latitude, longitude and name set on its navigator under the
 * keys lat, lng and dname.
 */
package cn.obbenix.app.webview.native_hook

import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator

internal class OpenMapCoroutine(
    private val model: AxzNativeModel,
    private val latitude: String?,
    private val longitude: String?,
    private val name: String,
) {
    suspend operator fun invoke() {
        RouteNavigator.getInstance().navigate("/home/GoMapActivity", model.currentContext()) { params ->
            putLocationParams(latitude, longitude, name, params)
        }
    }

    private companion object {
        /**
         * Null coordinates are passed to withString as they are, with no check here, so the
         * navigator may receive null values.
         */
        fun putLocationParams(latitude: String?, longitude: String?, name: String, params: Navigator) {
            params.withString("lat", latitude)
            params.withString("lng", longitude)
            params.withString("dname", name)
        }
    }
}
