/*
 * Holds a project team id plus worker ids of any JSON shape.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveBean(
    var projectWorkerIds: Any,
    var projectTeamId: Long
)
