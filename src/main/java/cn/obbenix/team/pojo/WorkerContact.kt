/*
 * Holds one team's details as a serializable data class. Its nullable properties default to empty
 * strings, zero and an empty mutable list, and a generated Moshi adapter reads and writes it.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkerContact(
    val leaderGrade: String? = "",
    val teamApplyCount: Int? = 0,
    val isTeamManager: Int? = 0,
    val leaderUserFace: String? = "",
    val leaderUserId: String? = "",
    val leaderUserName: String? = "",
    val ratingUrl: String? = "",
    val teamDesc: String? = "",
    val teamId: Long? = 0,
    val teamName: String? = "",
    val teamStatus: String? = "",
    val userSimpleInfoRes: MutableList<UserSimpleInfoRe>? = mutableListOf()
) : Serializable {

    /**
     * Only the value 1 gives true; null, 0 or any other number gives false.
     */
    fun isTeamManagerCheck(): Boolean {
        return isTeamManager == 1
    }

}
