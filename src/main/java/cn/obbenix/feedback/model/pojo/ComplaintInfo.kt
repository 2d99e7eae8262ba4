/*
 * Holds one complaint record parsed from JSON by Moshi; every field is nullable.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and a key that is absent or null leaves its field
 * null.
 */
@JsonClass(generateAdapter = true)
data class ComplaintInfo(

    /** 投诉事由 */
    val complainMsg: String?,

    /** 投诉编码 */
    val complainNo: String?,

    /** 投诉处理状态 */
    val complainStatus: Int?,


    /** 详情内容  */
    val contentMsg: String?,


    /** 最新回复  */
    val lastReplyMsg: String?,


    /** 提交时间   */
    val submitTime: String?
)
