/*
 * Moshi-serialisable record of a result code, an error message, an identity type and failure
 * entries, all defaulting to null.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteTeamCheckData(
    val result: Int? = null,
    val errorMsg: String? = null,
    val identityType: Int? = null,
    val dissolveTeamFails: List<DissolveTeamFailData>? = null,
)
