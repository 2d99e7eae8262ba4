/*
 * Registers five routes with TheRouter: four under "/bookKeeping/" and a bare "/calendar" path
 * that points at TestCalendarActivity. init calls the static addRoute, which passes one RouteItem
 * per entry to addRouteItem in the same order as the JSON list in ROUTERMAP0.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__381192986 : IRouterMapAPT {
    companion object {
    const val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    const val THEROUTER_APT_VERSION: String = "1.2.4"
    /**
     * COUNT is 1, matching the one ROUTERMAPn constant declared below.
     */
    const val COUNT: Int = 1
    const val ROUTERMAP0: String = "[{\"path\":\"/calendar\",\"className\":\"cn.obbenix.book_keeping.ui.TestCalendarActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/bookKeeping/TallyEditActivity\",\"className\":\"cn.obbenix.book_keeping.ui.TallyEditActivity\",\"action\":\"\",\"description\":\"添加记账\",\"params\":{}},{\"path\":\"/bookKeeping/TallyDetailActivity\",\"className\":\"cn.obbenix.book_keeping.ui.TallyDetailActivity\",\"action\":\"\",\"description\":\"记账详情\",\"params\":{}},{\"path\":\"/bookKeeping/BookKeepingActivity\",\"className\":\"cn.obbenix.book_keeping.ui.BookKeepingActivity\",\"action\":\"\",\"description\":\"账本\",\"params\":{}},{\"path\":\"/bookKeeping/AddWorkContentActivity\",\"className\":\"cn.obbenix.book_keeping.ui.AddWorkContentActivity\",\"action\":\"\",\"description\":\"新建工作内容\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
                // This is the only entry here whose path does not start with "/bookKeeping/" and
                // whose description is empty, in both the call and the JSON.
                addRouteItem(RouteItem("/calendar","cn.obbenix.book_keeping.ui.TestCalendarActivity","",""))
                addRouteItem(RouteItem("/bookKeeping/TallyEditActivity","cn.obbenix.book_keeping.ui.TallyEditActivity","","添加记账"))
                addRouteItem(RouteItem("/bookKeeping/TallyDetailActivity","cn.obbenix.book_keeping.ui.TallyDetailActivity","","记账详情"))
                addRouteItem(RouteItem("/bookKeeping/BookKeepingActivity","cn.obbenix.book_keeping.ui.BookKeepingActivity","","账本"))
                addRouteItem(RouteItem("/bookKeeping/AddWorkContentActivity","cn.obbenix.book_keeping.ui.AddWorkContentActivity","","新建工作内容"))
    }
  }

  @Suppress("UNCHECKED_CAST", "Deprecation")
  override fun init() {
    // init does no work of its own, so the routes in this file exist only once addRoute has run.
    addRoute()
  }
}
