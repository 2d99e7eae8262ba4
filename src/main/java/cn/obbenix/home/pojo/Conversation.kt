/*
 * Gson-mapped, Java-serializable model of one conversation entry with a nested record of its most
 * recent message. Each `@SerializedName` ties a property to a JSON key: `dataId` reads `imId`, and
 * `avatar` also accepts `avatarFileName`. Only `inbox` and `LastMsg.state` are `var`.
 */
package cn.obbenix.home.pojo

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Description: 会话条目
 */
data class Conversation(
    @SerializedName("avatar",alternate = ["avatarFileName"])
    val avatar: String? = "",
    @SerializedName("id")
    val id: Long? = 0L,
    @SerializedName("imId")
    val dataId: String? = null,
    @SerializedName("inbox")
    var inbox: Int? = 0,
    @SerializedName("last")
    val last: LastMsg? = LastMsg(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("isDel")
    val isDel:Int? = 0,
    @SerializedName("type")
    val type: Int? = 0,
) : Serializable {

    /**
     * Must be `Serializable` too, because `Conversation.last` holds it and Java serialization
     * fails on a non-serializable field value.
     */
    data class LastMsg(
        @SerializedName("businessId")
        val businessId: Long? = 0L,
        @SerializedName("extra")
        val extra: String? = "",
        @SerializedName("hint")
        val hint: String? = "",
        @SerializedName("expireTime")
        val expireTime: Int? = 0,
        @SerializedName("fromId")
        val fromId: String? = "",
        @SerializedName("id")
        val id: Long? = 0,
        @SerializedName("offline")
        val offline: Int? = 0,
        @SerializedName("params")
        val params: String? = null,
        @SerializedName("router")
        val router: String? = "",
        @SerializedName("routerType")
        val routerType: Int? = 0,
        @SerializedName("sendTime")
        val sendTime: Long? = 0L,
        @SerializedName("state")
        var state: Int? = 0,
        @SerializedName("toId")
        val toId: String? = "",
        @SerializedName("type")
        val type: Int? = 0,
    ) : Serializable {
        /**
         * Sets `state` to 4 in place, so every `Conversation` sharing this instance sees it,
         * including shallow `copy()` results.
         */
        fun read(){
            state = 4
        }
    }
}
