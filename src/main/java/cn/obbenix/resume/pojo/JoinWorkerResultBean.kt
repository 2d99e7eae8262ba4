/*
 * Holds a join-worker result for Moshi and Java serialization; errorCode defaults to 0 and every
 * other field to null.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class JoinWorkerResultBean(
  val errorCode: Int? = 0,
  val teamOwnerName: String? = null,
  val teamCategory: List<String>? = null,
  val profession: List<String>? = null,
  val errorMsg: String? = null
) : Serializable
