/*
 * Holds one business message record; every field is nullable, so JSON missing any key still yields
 * an instance.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizMessage(
    /**
     * 业务消息结果
     */
    val msgBody: String?,

    /**
     * 业务消息数据id
     */
    val id: Long?,

    /**
     * 业务消息数据更新时间
     */
    val updateTime: Long?,

    /**
     * 业务消息id
     */
    val bizMessageId: String?,

    /**
     * 业务消息版本
     */
    val dataVersion: String?,
) {
}
