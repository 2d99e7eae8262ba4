package cn.obbenix.home.pojo

import java.io.Serializable

import oh.c_2

/**
 * Description: 会话条目
 */
data class Conversation(
    @c_2("avatar",alternate = ["avatarFileName"])
    val avatar: String? = "",
    @c_2("id")
    val id: Long? = 0L,
    @c_2("imId")
    val dataId: String? = null,
    @c_2("inbox")
    var inbox: Int? = 0,
    @c_2("last")
    val last: LastMsg? = LastMsg(),
    @c_2("name")
    val name: String? = "",
    @c_2("isDel")
    val isDel:Int? = 0,
    @c_2("type")
    val type: Int? = 0,
) : Serializable {

    /**
     * Must stay Serializable, since Conversation serializes its last field along with itself.
     */
    data class LastMsg(
        @c_2("businessId")
        val businessId: Long? = 0L,
        @c_2("extra")
        val extra: String? = "",
        @c_2("hint")
        val hint: String? = "",
        @c_2("expireTime")
        val expireTime: Int? = 0,
        @c_2("fromId")
        val fromId: String? = "",
        @c_2("id")
        val id: Long? = 0,
        @c_2("offline")
        val offline: Int? = 0,
        @c_2("params")
        val params: String? = null,
        @c_2("router")
        val router: String? = "",
        @c_2("routerType")
        val routerType: Int? = 0,
        @c_2("sendTime")
        val sendTime: Long? = 0L,
        @c_2("state")
        var state: Int? = 0,
        @c_2("toId")
        val toId: String? = "",
        @c_2("type")
        val type: Int? = 0,
    ) : Serializable {
        /**
         * Mutates state in place, so every holder of this instance sees the change; state also
         * feeds equals and hashCode, so copies compared earlier or hashed keys stop matching.
         */
        fun read(){
            state = 4
        }
    }
}
