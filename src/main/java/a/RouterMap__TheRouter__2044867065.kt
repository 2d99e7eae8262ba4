/*
 * Registers four map-related activity routes with TheRouter, using the same pattern as the other
 * route tables. The library calls init on this IRouterMapAPT implementation, and init calls
 * addRoute. addRoute makes one addRouteItem call per route, in the same order as the entries in
 * the ROUTERMAP0 JSON string.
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
class RouterMap__TheRouter__2044867065 : IRouterMapAPT {
  companion object {

    const val COUNT : Int = 1
    const val THEROUTER_APT_VERSION : String = "1.2.4"

    const val TAG : String = "Created by sampledev, and KSP Version is 1.2.4."

    /**
     * Every entry here has a non-empty description and an empty action and params, which matches
     * the four RouteItem calls below.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/map/MapPreviewActivity\",\"className\":\"cn.obbenix.map.ui.MapPreviewActivity\",\"action\":\"\",\"description\":\"\u5730\u56fe\u9884\u89c8\",\"params\":{}},{\"path\":\"/map/geo/fence\",\"className\":\"cn.obbenix.map.ui.MapGeoFenceActivity\",\"action\":\"\",\"description\":\"\u7ed8\u5236\u7535\u5b50\u56f4\u680f\",\"params\":{}},{\"path\":\"/map/map\",\"className\":\"cn.obbenix.map.ui.MapActivity\",\"action\":\"\",\"description\":\"\u9009\u62e9\u5de5\u4f5c\u5730\u5740\",\"params\":{}},{\"path\":\"/map/LBSLocationSettingActivity\",\"className\":\"cn.obbenix.map.ui.LBSGuideSettingActivity\",\"action\":\"\",\"description\":\"\u5b9a\u4f4d\u6743\u9650\u8bbe\u7f6e\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
      addRouteItem(RouteItem("/map/MapPreviewActivity", "cn.obbenix.map.ui.MapPreviewActivity", "", "\u5730\u56fe\u9884\u89c8"))
      addRouteItem(RouteItem("/map/geo/fence", "cn.obbenix.map.ui.MapGeoFenceActivity", "", "\u7ed8\u5236\u7535\u5b50\u56f4\u680f"))
      addRouteItem(RouteItem("/map/map", "cn.obbenix.map.ui.MapActivity", "", "\u9009\u62e9\u5de5\u4f5c\u5730\u5740"))
      // The last path segment, LBSLocationSettingActivity, differs from the target class's simple
      // name, LBSGuideSettingActivity, so callers must navigate by this exact path string rather
      // than by the class name.
      addRouteItem(RouteItem("/map/LBSLocationSettingActivity", "cn.obbenix.map.ui.LBSGuideSettingActivity", "", "\u5b9a\u4f4d\u6743\u9650\u8bbe\u7f6e"))
    }
  }

  override fun init() {
    // init registers nothing itself; it calls the companion's addRoute, which can also be called
    // statically from Java because of @JvmStatic.
    addRoute()
  }
}
