/*
 * Pairs a name with a url; neither may be null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandSignature(val name: String, val url: String)
