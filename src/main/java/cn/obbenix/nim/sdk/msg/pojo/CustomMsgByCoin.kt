package cn.obbenix.nim.sdk.msg.pojo

import com.squareup.moshi.JsonClass

/**
 * 微云币自定义消息
 */
@JsonClass(generateAdapter = true)
data class CustomMsgByCoin(
    /**
     * 个人 personId
     */
    var personId: Long? = null,
    /**
     * 消息业务类型
     */
    var bizType: String? = null,

    /**
     * 目标用户在 IM 中的账号
     */
    var toImAccount: String? = null,

    /**
     * 消息负载数据
     */
    var payload: String? = null,
)
