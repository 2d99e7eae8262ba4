/*
 * Registers one route with TheRouter: init, called through IRouterMapAPT, runs addRoute, which
 * passes a single RouteItem to addRouteItem, matching the single entry in ROUTERMAP0.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

/**
 * Generated route table for this module, registered with TheRouter.
 */
@Keep
class RouterMap__TheRouter__2117673967 : IRouterMapAPT {
  companion object {

    const val COUNT : Int = 1
    const val THEROUTER_APT_VERSION : String = "1.2.4"

    const val TAG : String = "Created by sampledev, and KSP Version is 1.2.4."

    const val ROUTERMAP0: String = "[{\"path\":\"/smartRobot/SmartRobotActivity\",\"className\":\"cn.obbenix.smart_robot.ui.SmartRobotActivity\",\"action\":\"\",\"description\":\"AI\u52a9\u624b\u9996\u9875\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
      addRouteItem(RouteItem("/smartRobot/SmartRobotActivity", "cn.obbenix.smart_robot.ui.SmartRobotActivity", "", "AI\u52a9\u624b\u9996\u9875"))
    }
  }

  override fun init() {
    addRoute()
  }
}
