/*
 * Pairs a PendingWrapper with a nullable count; both default to null for Moshi.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkerPendingWrapper(
        var todos: PendingWrapper? = null,
        var todoUncompletedCount: Int? = null
)
