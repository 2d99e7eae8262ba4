/*
 * Data for the pending-center list: optional items plus two flags that default to true.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingCenterData (
    val pendingCenterItems: List<PendingCenterResponseData>? = null,
    val isLoadData: Boolean = true,
    val isRefresh: Boolean = true
)
