/*
 * Registers nine /home/... routes with TheRouter through the companion's addRoute, which init
 * forwards to, and keeps ROUTERMAP0 as a JSON copy of the same entries. Eight items go straight
 * from construction to addRouteItem. The /home/mainActivity item is first held in a local so that
 * a needLogin parameter can be added before it is registered.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__805764574 : IRouterMapAPT {
    companion object {
        /**
         * Set to 1, and ROUTERMAP0 is the only ROUTERMAP constant declared.
         */
        const val COUNT = 1

        /**
         * Mirrors the 9 routes in addRoute, in the same order. Only /home/mainActivity carries a
         * non-empty params object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/home/HomeActivity\",\"className\":\"cn.obbenix.home.v3.ui.MainActivityV3\",\"action\":\"\",\"description\":\"\u9996\u9875\",\"params\":{}},{\"path\":\"/home/DialogActivity\",\"className\":\"cn.obbenix.home.v3.ui.DialogActivity\",\"action\":\"\",\"description\":\"\u79ef\u5206\u5f39\u7a97\u9875\u9762\",\"params\":{}},{\"path\":\"/home/searchEntActivity\",\"className\":\"cn.obbenix.home.ui.SearchEntActivity\",\"action\":\"\",\"description\":\"\u83dc\u5355\u680f\u641c\u7d22\u4f01\u4e1a\",\"params\":{}},{\"path\":\"/home/ScanQrCodeApplyTeamActivity\",\"className\":\"cn.obbenix.home.ui.ScanQrCodeApplyTeamActivity\",\"action\":\"\",\"description\":\"\u626b\u7801\u8be6\u60c5\",\"params\":{}},{\"path\":\"/home/MessageActivity\",\"className\":\"cn.obbenix.home.ui.MessageActivity\",\"action\":\"\",\"description\":\"\u6d88\u606f\",\"params\":{}},{\"path\":\"/home/mainActivity\",\"className\":\"cn.obbenix.home.ui.MainActivity\",\"action\":\"\",\"description\":\"\u9996\u9875\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/home/GoMapActivity\",\"className\":\"cn.obbenix.home.ui.GoMapActivity\",\"action\":\"\",\"description\":\"map\",\"params\":{}},{\"path\":\"/home/CustomCoreDataActivity\",\"className\":\"cn.obbenix.home.ui.CustomCoreDataActivity\",\"action\":\"\",\"description\":\"\u6570\u636e\u4e2d\u5fc3\u914d\u7f6e\",\"params\":{}},{\"path\":\"/home/switchRole\",\"className\":\"cn.obbenix.home.ui.SwitchRoleActivity\",\"action\":\"\",\"description\":\"\u8eab\u4efd / \u7a7a\u95f4 \u5207\u6362\u9875\",\"params\":{}}]"

        const val TAG = "Created by routerdev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        @JvmStatic
        fun addRoute() {
            // /home/HomeActivity and /home/mainActivity are separate paths to separate classes,
            // MainActivityV3 and MainActivity. Only the second one gets needLogin, so the path a
            // caller uses decides which of the two RouteItems, with or without that parameter, it
            // reaches.
            addRouteItem(RouteItem(
                "/home/HomeActivity",
                "cn.obbenix.home.v3.ui.MainActivityV3",
                "",
                "首页"
            ))
            // Only this item and the one above point into the v3 package; the other seven class
            // names sit in the home.ui package.
            addRouteItem(RouteItem(
                "/home/DialogActivity",
                "cn.obbenix.home.v3.ui.DialogActivity",
                "",
                "积分弹窗页面"
            ))
            addRouteItem(RouteItem(
                "/home/searchEntActivity",
                "cn.obbenix.home.ui.SearchEntActivity",
                "",
                "菜单栏搜索企业"
            ))
            addRouteItem(RouteItem(
                "/home/ScanQrCodeApplyTeamActivity",
                "cn.obbenix.home.ui.ScanQrCodeApplyTeamActivity",
                "",
                "扫码详情"
            ))
            addRouteItem(RouteItem(
                "/home/MessageActivity",
                "cn.obbenix.home.ui.MessageActivity",
                "",
                "消息"
            ))
            // Built in two steps so that needLogin is attached before the item is passed to addRouteItem.
            // The value is the string "true", not a boolean, matching the JSON entry.
            val it = RouteItem(
                "/home/mainActivity",
                "cn.obbenix.home.ui.MainActivity",
                "",
                "首页"
            )
            it.addParams("needLogin", "true")
            // Registered sixth, between MessageActivity and GoMapActivity, which is the same
            // position its entry holds in ROUTERMAP0, so the call order and the JSON list still
            // line up one for one.
            addRouteItem(it)
            addRouteItem(RouteItem(
                "/home/GoMapActivity",
                "cn.obbenix.home.ui.GoMapActivity",
                "",
                "map"
            ))
            addRouteItem(RouteItem(
                "/home/CustomCoreDataActivity",
                "cn.obbenix.home.ui.CustomCoreDataActivity",
                "",
                "数据中心配置"
            ))
            // The path /home/switchRole doesn't repeat its class name SwitchRoleActivity; the path
            // is only the lookup key, so either string can change without touching the other.
            addRouteItem(RouteItem(
                "/home/switchRole",
                "cn.obbenix.home.ui.SwitchRoleActivity",
                "",
                "身份 / 空间 切换页"
            ))
        }
    }

    /**
     * Every call repeats all 9 addRouteItem calls with identical items.
     */
    override fun init() {
        // Forwards to the static addRoute, so an instance call through IRouterMapAPT and a direct
        // companion call register the same nine items.
        addRoute()
    }
}
