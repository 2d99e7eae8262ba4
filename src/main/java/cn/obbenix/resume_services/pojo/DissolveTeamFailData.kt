/*
 * Moshi-serialisable failure entry with an integer type and five optional text fields, each
 * defaulting to null.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DissolveTeamFailData(
    val type: Int? = null,
    val msg: String? = null,
    val title: String? = null,
    val appUrl: String? = null,
    val highLight: String? = null,
    val buttonMsg: String? = null,
)
