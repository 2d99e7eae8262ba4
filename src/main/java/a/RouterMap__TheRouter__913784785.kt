/*
 * Registers seven /nim/... routes with TheRouter. addRoute in the companion builds each RouteItem
 * with an empty action and passes it to addRouteItem, and init forwards to addRoute. ROUTERMAP0
 * lists the same paths and class names as JSON in the same order, and no item gets params.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__913784785 : IRouterMapAPT {
    companion object {
        /**
         * Set to 1, matching the single ROUTERMAP0 constant.
         */
        const val COUNT = 1

        const val ROUTERMAP0 = "[{\"path\":\"/nim/chat/team/create\",\"className\":\"cn.obbenix.nim.ui.team.CreateTeamActivity\",\"action\":\"\",\"description\":\"\u521b\u5efa\u7fa4\",\"params\":{}},{\"path\":\"/nim/chat/team/members\",\"className\":\"cn.obbenix.nim.ui.team.ChatTeamMembersActivity\",\"action\":\"\",\"description\":\"\u7fa4\u6210\u5458\u5217\u8868\",\"params\":{}},{\"path\":\"/nim/chat/setting\",\"className\":\"cn.obbenix.nim.ui.setting.ChatSettingActivity\",\"action\":\"\",\"description\":\"\u804a\u5929\u8bbe\u7f6e\",\"params\":{}},{\"path\":\"/nim/chat/chatRecord\",\"className\":\"cn.obbenix.nim.ui.setting.ChatRecordActivity\",\"action\":\"\",\"description\":\"\u804a\u5929\u8bb0\u5f55\",\"params\":{}},{\"path\":\"/nim/lorbeFen/home\",\"className\":\"cn.obbenix.nim.ui.lorbefen.LorbeFenCallActivity\",\"action\":\"\",\"description\":\"\u8fdc\u7a0b\u534f\u52a9\u9996\u9875\",\"params\":{}},{\"path\":\"/nim/lorbeFen/mediaProjectionProbe\",\"className\":\"cn.obbenix.nim.ui.lorbefen.MediaProjectionProbeActivity\",\"action\":\"\",\"description\":\"MediaProjection \u539f\u751f\u9a8c\u8bc1\",\"params\":{}},{\"path\":\"/nim/ChatRoomActivity\",\"className\":\"cn.obbenix.nim.ui.ChatRoomActivity\",\"action\":\"\",\"description\":\"\u804a\u5929\u9875\u9762\",\"params\":{}}]"

        const val TAG = "Created by routerdev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        @JvmStatic
        fun addRoute() {
            // Paths nest under /nim/chat/team, /nim/chat and /nim/lorbeFen, while the class
            // packages follow a separate split into team, setting and lorbefen. Nothing ties a
            // path segment to a package name, so each string must be kept correct on its own.
            addRouteItem(RouteItem(
                "/nim/chat/team/create",
                "cn.obbenix.nim.ui.team.CreateTeamActivity",
                "",
                "创建群"
            ))
            addRouteItem(RouteItem(
                "/nim/chat/team/members",
                "cn.obbenix.nim.ui.team.ChatTeamMembersActivity",
                "",
                "群成员列表"
            ))
            addRouteItem(RouteItem(
                "/nim/chat/setting",
                "cn.obbenix.nim.ui.setting.ChatSettingActivity",
                "",
                "聊天设置"
            ))
            addRouteItem(RouteItem(
                "/nim/chat/chatRecord",
                "cn.obbenix.nim.ui.setting.ChatRecordActivity",
                "",
                "聊天记录"
            ))
            addRouteItem(RouteItem(
                "/nim/lorbeFen/home",
                "cn.obbenix.nim.ui.lorbefen.LorbeFenCallActivity",
                "",
                "远程协助首页"
            ))
            // The description names MediaProjection, an Android screen-capture API, and the JSON
            // copy of this entry carries the same word.
            addRouteItem(RouteItem(
                "/nim/lorbeFen/mediaProjectionProbe",
                "cn.obbenix.nim.ui.lorbefen.MediaProjectionProbeActivity",
                "",
                "MediaProjection 原生验证"
            ))
            // /nim/ChatRoomActivity sits straight under /nim with no chat segment, unlike the four
            // /nim/chat routes, so a lookup for it must use this exact string.
            addRouteItem(RouteItem(
                "/nim/ChatRoomActivity",
                "cn.obbenix.nim.ui.ChatRoomActivity",
                "",
                "聊天页面"
            ))
        }
    }

    /**
     * Every call repeats all 7 addRouteItem calls with identical items.
     */
    override fun init() {
        // Forwards to the static addRoute, which registers the seven items.
        addRoute()
    }
}
