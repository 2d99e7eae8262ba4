/*
 * Moshi data classes for a QR code payload, with nested team info and team categories. type is the
 * only property that is neither nullable nor defaulted. Lists default to empty.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QRCodeV2(
  val qrcodeId: Long? = null,
  val type: Int,
  val teamId: Long? = null,
  val projectTeamId: Long? = null,
  val jobId: Long? = null,
  val workspaceId: Long? = null,
  val workspaceName: String? = null,
  val expiredDay: String? = null,
  val status: Int? = null,
  val teamInfo: TeamInfo?,
  val professions: List<ProfessionsV2>? = emptyList(),
) {

  @JsonClass(generateAdapter = true)
  data class TeamInfo(
    val teamId: Long?,
    val teamName: String?,
    val teamLeaderName: String?,
    val teamLeaderId: Long?,
    val teamCategory: List<TeamCategory>? = emptyList(),
  ) {

    @JsonClass(generateAdapter = true)
    data class TeamCategory(
      val id: Long? = null,
      val name: String? = "",
      val code: String? = "", // 班组代码
    )

    /**
     * Joins the category names with "、", using an empty string for a null name and returning ""
     * when the list is null. For example, A, null, B becomes "A、、B".
     */
    fun getTeamCategoryStr(): String {
      return teamCategory?.joinToString("、") { it.name ?: "" } ?: ""
    }
  }
}
