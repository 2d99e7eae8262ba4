/*
 * Holds a work record and its project, parsed through generated Moshi adapters, with display
 * strings for its dates and state.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.ext.formatTimestamp

@JsonClass(generateAdapter = true)
public data class WorkRecord(
  public var enterAt: Long?,
  public var enterAtTime: Long?,
  public var grade: String?,
  public var leaveAt: Long? = 0,
  public var leaveAtTime: Long? = 0,
  public var professionName: String?,
  public var projId: Long?,
  @Json(name = "project")
  public var projInfoUserRes: ProjInfoUserRes?,
  public var state: Int?,
  public var teamName: String?,
) {
  /**
   * State 2 shows enterAt~leaveAt, while any other state, null included, shows enterAt followed by
   * " 加入".
   */
  public fun getJoinTime(): String = if (state != 2) enterAt.formatTimestamp("yyyy.MM.dd")+" 加入" else
      enterAt.formatTimestamp("yyyy.MM.dd")+"~"+leaveAt.formatTimestamp("yyyy.MM.dd")

  /**
   * Only state 1 counts as ongoing, and every other value, including null, shows "已结束".
   */
  public fun getShowState(): String = if (state != 1) "已结束" else "进行中"

  @JsonClass(generateAdapter = true)
  public class ProjInfoUserRes(
    public var entId: Long?,
    public var entLogo: String?,
    public var entName: String?,
    public var projId: Long?,
    @Json(name = "name")
    public var projName: String?,
    public var userCount: Int?,
  )
}
