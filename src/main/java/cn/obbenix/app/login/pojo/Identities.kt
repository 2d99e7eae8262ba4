/*
 * Holds the list of IdentityInfo entries read from one JSON object.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identities(
    val identityTypes: List<IdentityInfo>,
)
