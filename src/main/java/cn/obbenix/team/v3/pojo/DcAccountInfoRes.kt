/*
 * Account title, prompt and router data; every field defaults to null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DcAccountInfoRes(
  val dcTitle: String? = null,
  val dcPrompt: String? = null,
  val router: RouterData? = null,
)
