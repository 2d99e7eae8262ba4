/*
 * Describes a card button's title, action, display flags and attached paths, and decides whether
 * the current user sees it. The user's personId is fetched once per instance from
 * UserManagerService through RouteNavigator and is left out of JSON. isButtonShow compares that id
 * with the sender and receiver ids in the peer map.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardButton(val title: String? = null,
    val action: CardActionType = CardActionType.UNKNOWN, // 配置后展示按钮
    val isHighlight: Boolean = false, // 配置后按钮安全色
    val isOverCard: Boolean = false, // 按钮展示是否在消息卡片之外
    val executorShow: Boolean = false, // 执行人展示
    val senderShow: Boolean = false,
    val actionPerformed: Boolean = false, // 是否执行事件
    val actionPaths: List<ActionPath>? = emptyList(),
    val urlConfig: UrlConfig? = null,
    /**
     * 按钮类型
     * */
    val presetButtonType: String? = null
): Serializable {
    // 通过lazy委托将personId绑定为属性
    @Json(ignore = true)
    val personId: Long? by lazy {
        val userManagerService = RouteNavigator.getInstance().getService(UserManagerService::class.java)
        userManagerService?.personId
    }

    /**
     * 根据 mPeer 参数判断按钮是否展示，return false 代表不展示按钮
     */
    fun isButtonShow(
        mPeer: Map<String, Any?>?
    ): Boolean {
        if (mPeer == null) {
            return false
        }
        // Ids must be Number values. A missing key, or a value of another type such as a string,
        // becomes null and hides the button.
        val senderId = (mPeer["senderPersonId"] as? Number)?.toLong()
        val receiverId = (mPeer["receiverPersonId"] as? Number)?.toLong()
        
        if (senderId == null || receiverId == null) {
            return false
        }

        // 当接收人id和发送人id都为0，不展示按钮
        if (0L == receiverId && 0L == senderId) {
            return false
        }

        // If the service is missing or has no personId, the button is hidden.
        val personIdSnapshot = personId ?: return false
        // Take personId 5, sender 5 and receiver 7: the sender branch applies, so executorShow
        // true hides the button. A user who is neither sender nor receiver sees it only when both
        // flags are false.
        return if (personIdSnapshot == senderId && personIdSnapshot == receiverId) {
            true
        } else if (personIdSnapshot == senderId) {
            !executorShow
        } else if (personIdSnapshot == receiverId) {
            !senderShow
        } else {
            !(senderShow || executorShow)
        }
    }

}
