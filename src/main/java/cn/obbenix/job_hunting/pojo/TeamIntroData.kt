/*
 * Describes one team-intro section whose type matches a companion constant, with a title, intro,
 * subtitle and a replaceable list of Group items.
 */
package cn.obbenix.job_hunting.pojo

import com.xwray.groupie.Group
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamIntroData(
    val type: Int,
    val title: String,
    var items: List<Group>,
    val intro: String,
    val subTitle: String
) {
  companion object {

    const val TEAM_INTRO_TEAM = 1

    const val TEAM_EXPERIENCE_ITEM = 2

    const val TEAM_RECRUIT_ITEM = 3
  }
}
