/*
 * Registers four routes under /feedback with TheRouter, each tying a path to an activity class
 * name and a description. init() calls the companion's addRoute(), which hands one RouteItem per
 * route to addRouteItem in order. ROUTERMAP0 repeats the same four routes as JSON, so both must
 * change together.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1942220412: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION: String = "1.2.4"

        const val COUNT: Int = 1

        /**
         * JSON form of addRoute()'s four RouteItems, in the same order; action is empty and params
         * is an empty object in every entry.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"/feedback/UnpaidComplaintDetailActivity\",\"className\":\"cn.obbenix.feedback.ui.UnpaidComplaintDetailActivity\",\"action\":\"\",\"description\":\"欠薪投诉详情\",\"params\":{}},{\"path\":\"/feedback/OpinionFeedBackDetailActivity\",\"className\":\"cn.obbenix.feedback.ui.OpinionFeedBackDetailActivity\",\"action\":\"\",\"description\":\"意见反馈详情\",\"params\":{}},{\"path\":\"/feedback/FeedBackListActivity\",\"className\":\"cn.obbenix.feedback.ui.FeedBackListActivity\",\"action\":\"\",\"description\":\"投诉与建议\",\"params\":{}},{\"path\":\"/feedback/ComplaintActivity\",\"className\":\"cn.obbenix.feedback.ui.ComplaintActivity\",\"action\":\"\",\"description\":\"意见反馈\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // In this file the last path segment always equals the simple class name, as in
            // /feedback/ComplaintActivity for ComplaintActivity.
            addRouteItem(
                    RouteItem(
                            "/feedback/UnpaidComplaintDetailActivity",
                            "cn.obbenix.feedback.ui.UnpaidComplaintDetailActivity",
                            "",
                            "欠薪投诉详情"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/feedback/OpinionFeedBackDetailActivity",
                            "cn.obbenix.feedback.ui.OpinionFeedBackDetailActivity",
                            "",
                            "意见反馈详情"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/feedback/FeedBackListActivity",
                            "cn.obbenix.feedback.ui.FeedBackListActivity",
                            "",
                            "投诉与建议"
                    )
            )
            // Last of the four routes, matching the final JSON object in ROUTERMAP0.
            addRouteItem(
                    RouteItem(
                            "/feedback/ComplaintActivity",
                            "cn.obbenix.feedback.ui.ComplaintActivity",
                            "",
                            "意见反馈"
                    )
            )
        }
    }
}
