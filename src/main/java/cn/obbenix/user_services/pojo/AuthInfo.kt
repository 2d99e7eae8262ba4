/*
 * Holds ten nullable fields describing a person, each defaulting to null, so an instance can be
 * built or decoded from any subset of them.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
    val age: Int? = null,
    val axzoScore: Double? = null,
    val faceUrl: String? = null,
    val isAuthed: Boolean? = null,
    val name: String? = null,
    val nationality: String? = null,
    val nativePlace: String? = null,
    val personId: Long? = null,
    val phone: String? = null,
    val sex: String? = null
)
