/*
 * Moshi-adapted payload holding a team id, worker ids, and a type that defaults to 0.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveUserParam (
    val teamId: Long?,
    val type: Int = 0,
    val workerIdLists: MutableList<Long?>
)
