package cn.obbenix.nim.sdk.msg.pojo

import java.io.Serializable

/**
 * 自定义消息类型
 */
data class AxzCustomAttach(
    val msgType: String?,
    val msgHeader: String?,
    /**
     * 消息主体
     */
    val msgContent: String?,
    val msgBody: String?,
    val messageExtension: Map<String, Any>?,
    val peer: Map<String, Any>?,
    val isOpMessage: Boolean = false
) : Serializable
