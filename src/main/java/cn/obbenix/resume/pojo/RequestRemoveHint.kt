/*
 * Moshi-serialized request body that pairs a project worker id with a workspace id.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRemoveHint(var projectWorkerId: Any, var workspaceId: Long)
