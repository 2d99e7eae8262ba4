/*
 * Registers nine routes under "/user/" with TheRouter. init, from the IRouterMapAPT interface,
 * calls the static addRoute, which passes one RouteItem per route to addRouteItem in a fixed
 * order. ROUTERMAP0 holds the same nine entries as a JSON array, in the same order as the calls.
 * Changing one list without the other leaves them out of step.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__240359478 : IRouterMapAPT {
    companion object {
    const val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    const val THEROUTER_APT_VERSION: String = "1.2.4"
    const val COUNT: Int = 1
    /**
     * A JSON array with one object per route, each holding path, className, action, description
     * and an empty params object. The first four fields match the four RouteItem arguments below,
     * in the same order.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/user/DocumentDetailActivity\",\"className\":\"cn.obbenix.user.v3.DocumentDetailActivity\",\"action\":\"\",\"description\":\"证件详情\",\"params\":{}},{\"path\":\"/user/ShareTeamQRDialog\",\"className\":\"cn.obbenix.user.ui.ShareTeamQRDialog\",\"action\":\"\",\"description\":\"分享Dialog\",\"params\":{}},{\"path\":\"/user/QRManagerActivity\",\"className\":\"cn.obbenix.user.ui.QRManagerActivity\",\"action\":\"\",\"description\":\"二维码创建、显示列表\",\"params\":{}},{\"path\":\"/user/QRListActivity\",\"className\":\"cn.obbenix.user.ui.QRListActivity\",\"action\":\"\",\"description\":\"二维码列表页面\",\"params\":{}},{\"path\":\"/user/QRInfoActivity\",\"className\":\"cn.obbenix.user.ui.QRInfoActivity\",\"action\":\"\",\"description\":\"二维码创建、显示列表\",\"params\":{}},{\"path\":\"/user/MyQrActivityWork\",\"className\":\"cn.obbenix.user.ui.MyQrActivityWork\",\"action\":\"\",\"description\":\"用户二维码页面\",\"params\":{}},{\"path\":\"/user/LocalDownloadActivity\",\"className\":\"cn.obbenix.user.ui.LocalDownloadActivity\",\"action\":\"\",\"description\":\"本地下载\",\"params\":{}},{\"path\":\"/user/InvitationTypeActivity\",\"className\":\"cn.obbenix.user.ui.InvitationTypeActivity\",\"action\":\"\",\"description\":\"邀请工种\",\"params\":{}},{\"path\":\"/user/BigPictureActivity\",\"className\":\"cn.obbenix.user.ui.BigPictureActivity\",\"action\":\"\",\"description\":\"头像大图\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
                // Each RouteItem takes path, class name, action and description. Action is empty
                // for every route in this file, and the params object from the JSON is not passed.
                addRouteItem(RouteItem("/user/DocumentDetailActivity","cn.obbenix.user.v3.DocumentDetailActivity","","证件详情"))
                addRouteItem(RouteItem("/user/ShareTeamQRDialog","cn.obbenix.user.ui.ShareTeamQRDialog","","分享Dialog"))
                addRouteItem(RouteItem("/user/QRManagerActivity","cn.obbenix.user.ui.QRManagerActivity","","二维码创建、显示列表"))
                addRouteItem(RouteItem("/user/QRListActivity","cn.obbenix.user.ui.QRListActivity","","二维码列表页面"))
                addRouteItem(RouteItem("/user/QRInfoActivity","cn.obbenix.user.ui.QRInfoActivity","","二维码创建、显示列表"))
                addRouteItem(RouteItem("/user/MyQrActivityWork","cn.obbenix.user.ui.MyQrActivityWork","","用户二维码页面"))
                addRouteItem(RouteItem("/user/LocalDownloadActivity","cn.obbenix.user.ui.LocalDownloadActivity","","本地下载"))
                addRouteItem(RouteItem("/user/InvitationTypeActivity","cn.obbenix.user.ui.InvitationTypeActivity","","邀请工种"))
                addRouteItem(RouteItem("/user/BigPictureActivity","cn.obbenix.user.ui.BigPictureActivity","","头像大图"))
    }
  }

  @Suppress("UNCHECKED_CAST", "Deprecation")
  override fun init() {
    addRoute()
  }
}
