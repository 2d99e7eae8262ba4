/*
 * Registers one route, "/axz/RN", with TheRouter. init calls the static addRoute, which makes the
 * single addRouteItem call, and ROUTERMAP0 repeats the same entry as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__481888781 : IRouterMapAPT {
    companion object {
    const val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    const val THEROUTER_APT_VERSION: String = "1.2.4"
    const val COUNT: Int = 1
    /**
     * The single entry maps "/axz/RN" to cn.obbenix.app.AxzRNActivity with action "", matching the
     * one call in addRoute.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/axz/RN\",\"className\":\"cn.obbenix.app.AxzRNActivity\",\"action\":\"\",\"description\":\"RN容器\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
                // The fourth argument is the description, the same text as in the JSON entry.
                addRouteItem(RouteItem("/axz/RN","cn.obbenix.app.AxzRNActivity","","RN容器"))
    }
  }

  @Suppress("UNCHECKED_CAST", "Deprecation")
  override fun init() {
    addRoute()
  }
}
