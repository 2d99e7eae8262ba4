/*
 * Immutable JSON record read through a Moshi-generated adapter; every field is nullable and stays
 * null when its key is missing.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notice(
        val id: Int? = null,
        val title: String? = null,
        val noticeRoute: String? = null,
        val updateTime: Long? = null,
)
