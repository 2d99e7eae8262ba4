/*
 * Holds one restriction record for a person, with its type, reason, prompt text and optional
 * buttons; every property is nullable and defaults to null, so any JSON key may be absent.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassRestriction(
    val passRestrictionId: Long? = null,
    val personId: Long? = null,
    val type: String? = null,
    val typeDes: String? = null,
    val reason: String? = null,
    val prompt: String? = null,
    val buttonList: List<ButtonList>? = null
) {

    @JsonClass(generateAdapter = true)
    data class ButtonList(
            val actionType: Int? = null,
            val buttonName: String? = null,
            val title: String? = null,
            val content: String? = null,
            val buttonRoute: String? = null,
    )

}
