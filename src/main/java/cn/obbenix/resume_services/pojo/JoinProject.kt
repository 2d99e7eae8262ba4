/*
 * Holds six nullable fields read from JSON. getJoinProjectStr joins professions with "、" and
 * returns "" when the list is null.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinProject(
        val inviteRealName: String?,
        val projectName: String?,
        val projectUnitName: String?,
        val teamLeaderRealName: String?,
        val professions: List<String>?,
        val teamUnitName: String?
) {
        fun getJoinProjectStr(): String {
                return professions?.joinToString("、") ?: ""
        }
}
