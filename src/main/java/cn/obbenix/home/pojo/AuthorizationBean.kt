/*
 * JSON model of a person's authorization; both flags default to false when absent.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationBean(
  val personId: Long? = null,
  val organizationalNodeId: Long? = null,
  val authorized: Boolean = false,
  val joined: Boolean = false,
)
