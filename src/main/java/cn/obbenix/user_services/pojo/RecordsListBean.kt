/*
 * Holds six read-only nullable properties, each defaulting to null; the annotation requests a
 * Moshi JSON adapter.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordsListBean(
    val authInfo: AuthInfo? = null,
    val connectDesc: String? = null,
    val huntCardId: Long? = null,
    val huntStatus: String? = null,
    val jobId: Long? = null,
    val recruitCount: Int? = null
)
