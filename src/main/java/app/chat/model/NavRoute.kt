/*
 * Closed set of navigation targets a screen can emit, from finishing the page or going to login to
 * opening a chat session with its id and type.
 */
package app.chat.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import java.net.URLDecoder

sealed class NavRoute {
    data object PageFinish : NavRoute()
    data class NavHomeJudge(val toContacts: Boolean = true) : NavRoute()
    /**
     * The router is kept encoded; decodedRouter decodes it as UTF-8 on each read and stays null
     * when router is null.
     */
    data class NavAxzPage(val router: String?) : NavRoute() {
        val decodedRouter: String?
            get() = router?.let { URLDecoder.decode(it, "utf-8") }
    }
    data object NavLogin : NavRoute()
    data class NavChatRoom(val needJump: Boolean, val sessionId: String, val sessionType: SessionTypeEnum) : NavRoute()
}
