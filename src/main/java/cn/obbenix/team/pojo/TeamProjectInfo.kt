/*
 * Holds one team's project row, built from JSON by the generated Moshi adapter, plus two computed
 * display strings; shiftLeaderName and shiftLeaderFaceUrl are the only nullable fields.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamProjectInfo(

    val projectId: Long,

    val entName: String,

    val entLogo: String,

    val name: String,

    val shiftLeaderName: String?,

    val shiftLeaderFaceUrl: String?,

    val teamLeaderName: String,

    val teamLeaderFaceUrl: String,

    val teamId: Long,

    val teamWorkers: String,

    val teamInvites: Int,

    val applyNumsAuth: Int,

    val teamLeaderId: String,

    val professionName: String,
) {

    val applyAuthCount: String
        get() {
            // The badge is capped from applyNumsAuth. For example, 150 gives
            // "99+", and 99 gives "99".
            return if (applyNumsAuth > 99) "99+" else applyNumsAuth.toString()
        }

    /**
     * teamWorkers is used as given, not parsed as a number, so "12" shows as "12人".
     */
    val showCount: String
        get() {
            return "${teamWorkers}人"
        }
}
