/*
 * Team project summary decoded from JSON, with two derived strings for display.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamProjectInfo(
    val projectId: Long,
    val entName: String,
    val entLogo: String,
    val name: String,
    val shiftLeaderName: String?,//倒班长
    val shiftLeaderFaceUrl: String?,//倒班长
    val teamLeaderName: String,//班组长
    val teamLeaderFaceUrl: String,//班组长
    val teamId: Long,
    val teamWorkers: String,//工人
    val teamInvites: Int,//邀请数
    val applyNumsAuth: Int
) {

    /**
     * Caps the displayed count at 99: 150 gives 99+, while 99 gives 99.
     */
    val applyAuthCount: String
        get() = if (applyNumsAuth > 99) {
            "99+"
        } else {
            applyNumsAuth.toString()
        }

    /**
     * Appends a unit character to the raw teamWorkers text without parsing it.
     */
    val showCount: String
        get() = "${teamWorkers}人"
}
