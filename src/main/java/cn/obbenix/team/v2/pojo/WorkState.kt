package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

/**
 * 员工当前工作状态对象
 */
@JsonClass(generateAdapter = true)
public data class WorkState(
  val workerTeamState: Int?,
  val inviteState: Int?,
  val teamName: String?
)
