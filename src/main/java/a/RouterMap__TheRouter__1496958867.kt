/*
 * Registers eleven routes with TheRouter, ten under /setting and one under /settings, each linking
 * a path string to an activity class name with an empty action and a description. init(), the
 * IRouterMapAPT override, only calls the companion's addRoute(), which passes one new RouteItem
 * per route to addRouteItem in a fixed order. ROUTERMAP0 holds the same eleven routes as JSON in
 * the same order, so both must be edited together. The class holds no state and consists of
 * constants plus these calls.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1496958867: IRouterMapAPT {

    /**
     * Each call registers all eleven routes again through addRoute(); nothing here guards against
     * a second call.
     */
    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION: String = "1.2.4"

        const val COUNT: Int = 1

        /**
         * JSON twin of addRoute(): each object's path, className, action and description match one
         * RouteItem's four arguments in order, and params is an empty object in every entry.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"/setting/SignatureManagementActivity\",\"className\":\"cn.obbenix.setting.ui.SignatureManagementActivity\",\"action\":\"\",\"description\":\"修改签名\",\"params\":{}},{\"path\":\"/setting/SignatureActivity\",\"className\":\"cn.obbenix.setting.ui.SignatureActivity\",\"action\":\"\",\"description\":\"设置签名\",\"params\":{}},{\"path\":\"/setting/SetActivity\",\"className\":\"cn.obbenix.setting.ui.SetActivity\",\"action\":\"\",\"description\":\"设置\",\"params\":{}},{\"path\":\"/setting/PermissionManagerActivity\",\"className\":\"cn.obbenix.setting.ui.PermissionManagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/settings/NoInternetActivity\",\"className\":\"cn.obbenix.setting.ui.NoInternetActivity\",\"action\":\"\",\"description\":\"无网络界面\",\"params\":{}},{\"path\":\"/setting/networkCheck\",\"className\":\"cn.obbenix.setting.ui.NetTestActivity\",\"action\":\"\",\"description\":\"网络检测\",\"params\":{}},{\"path\":\"/setting/MyVerifiedActivity\",\"className\":\"cn.obbenix.setting.ui.MyVerifiedActivity\",\"action\":\"\",\"description\":\"查看我的实名认证\",\"params\":{}},{\"path\":\"/setting/ModifyPhoneActivity\",\"className\":\"cn.obbenix.setting.ui.ModifyPhoneActivity\",\"action\":\"\",\"description\":\"修改手机号\",\"params\":{}},{\"path\":\"/setting/InputMobileActivity\",\"className\":\"cn.obbenix.setting.ui.InputMobileActivity\",\"action\":\"\",\"description\":\"输入手机号\",\"params\":{}},{\"path\":\"/setting/DebugSettingActivity\",\"className\":\"cn.obbenix.setting.ui.DebugSettingActivity\",\"action\":\"\",\"description\":\"上帝模式\",\"params\":{}},{\"path\":\"/setting/AboutMeActivity\",\"className\":\"cn.obbenix.setting.ui.AboutMeActivity\",\"action\":\"\",\"description\":\"关于我们\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
                    RouteItem(
                            "/setting/SignatureManagementActivity",
                            "cn.obbenix.setting.ui.SignatureManagementActivity",
                            "",
                            "修改签名"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/setting/SignatureActivity",
                            "cn.obbenix.setting.ui.SignatureActivity",
                            "",
                            "设置签名"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/setting/SetActivity",
                            "cn.obbenix.setting.ui.SetActivity",
                            "",
                            "设置"
                    )
            )
            // The description is empty, both here and in ROUTERMAP0, but the route is still
            // registered like the others.
            addRouteItem(
                    RouteItem(
                            "/setting/PermissionManagerActivity",
                            "cn.obbenix.setting.ui.PermissionManagerActivity",
                            "",
                            ""
                    )
            )
            // This path begins with /settings, not /setting like the rest of the file. A path is
            // only a string here, so this prefix has to be used exactly as written.
            addRouteItem(
                    RouteItem(
                            "/settings/NoInternetActivity",
                            "cn.obbenix.setting.ui.NoInternetActivity",
                            "",
                            "无网络界面"
                    )
            )
            // The path segment networkCheck differs from the class name NetTestActivity; the path
            // string is the route, and the class name is only its target.
            addRouteItem(
                    RouteItem(
                            "/setting/networkCheck",
                            "cn.obbenix.setting.ui.NetTestActivity",
                            "",
                            "网络检测"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/setting/MyVerifiedActivity",
                            "cn.obbenix.setting.ui.MyVerifiedActivity",
                            "",
                            "查看我的实名认证"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/setting/ModifyPhoneActivity",
                            "cn.obbenix.setting.ui.ModifyPhoneActivity",
                            "",
                            "修改手机号"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/setting/InputMobileActivity",
                            "cn.obbenix.setting.ui.InputMobileActivity",
                            "",
                            "输入手机号"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/setting/DebugSettingActivity",
                            "cn.obbenix.setting.ui.DebugSettingActivity",
                            "",
                            "上帝模式"
                    )
            )
            // Eleventh and last route, matching the final JSON object in ROUTERMAP0.
            addRouteItem(
                    RouteItem(
                            "/setting/AboutMeActivity",
                            "cn.obbenix.setting.ui.AboutMeActivity",
                            "",
                            "关于我们"
                    )
            )
        }
    }
}
