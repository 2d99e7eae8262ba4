/*
 * Registers three navigation routes with TheRouter. When the library calls init through the
 * IRouterMapAPT interface, addRoute passes one RouteItem per route to addRouteItem, and each item
 * links a route path to an activity class name. ROUTERMAP0 repeats the same three routes as a JSON
 * array.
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
class RouterMap__TheRouter__1950571582 : IRouterMapAPT {
  companion object {

    const val COUNT : Int = 1
    const val THEROUTER_APT_VERSION : String = "1.2.4"

    const val TAG : String = "Created by sampledev, and KSP Version is 1.2.4."

    /**
     * Each JSON object has the keys path, className, action, description and params. The RouteItem
     * arguments in addRoute follow the first four keys in that order, and here action and params
     * are always empty.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/resources/WebViewActivity\",\"className\":\"cn.obbenix.app.webview.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/resources/video/player\",\"className\":\"cn.obbenix.ui.video.AxzVideoPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/resources/ImagePreviewActivity\",\"className\":\"cn.obbenix.ui.preview.ImagePreviewActivity\",\"action\":\"\",\"description\":\"\u56fe\u7247\u9884\u89c8\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
      addRouteItem(RouteItem("/resources/WebViewActivity", "cn.obbenix.app.webview.WebViewActivity", "", ""))
      addRouteItem(RouteItem("/resources/video/player", "cn.obbenix.ui.video.AxzVideoPlayerActivity", "", ""))
      // This is the only route in this table with a non-empty description; the other two pass an
      // empty string.
      addRouteItem(RouteItem("/resources/ImagePreviewActivity", "cn.obbenix.ui.preview.ImagePreviewActivity", "", "\u56fe\u7247\u9884\u89c8"))
    }
  }

  override fun init() {
    addRoute()
  }
}
