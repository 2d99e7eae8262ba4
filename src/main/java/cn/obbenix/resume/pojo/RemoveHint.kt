/*
 * Holds nine fields, and only disable has no default. professions defaults to an empty list, while
 * every other defaulted field defaults to null.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveHint(
  val type: Int?=null,
  val disable: Boolean,
  val professions: List<String>? = emptyList(),
  val platTeamId: Long? = null,
  val projectWorkerId: Long? = null,
  val workerIdentityId: Long? = null,
  val workerName: String? = null,
  val faceUrl: String? = null,
  val phone: String? = null
)
