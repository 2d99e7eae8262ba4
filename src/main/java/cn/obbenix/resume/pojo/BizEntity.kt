/*
 * Carries a business result code, message, two optional failure lists and a result flag for Moshi
 * to parse.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizEntity(
        val bizCode: Int?,
        val bizMsg: String?,
        val fails: MutableList<DissolveTeamFail>?,
        val dissolveTeamFails: MutableList<DissolveTeamFail>?,
        val result: Boolean?
)
