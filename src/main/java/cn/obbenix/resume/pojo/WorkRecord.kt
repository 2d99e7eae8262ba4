/*
 * Holds one work record decoded from JSON by Moshi and derives two display strings from its
 * fields. joinTime formats dates with formatTimestamp and the pattern yyyy.MM.dd. It shows a date
 * range only when state is 2 and shows the entry date followed by 加入 otherwise. showState shows
 * 进行中 only when state is 1.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ext.formatTimestamp

/**
 * Moshi codegen reads this annotation and pairs the class with WorkRecordJsonAdapter, which maps
 * each constructor parameter to a JSON key.
 */
@JsonClass(generateAdapter = true)
data class WorkRecord(
    var enterAt: Long?,   // 进场时间
    var enterAtTime: Long?,
    var grade: String?, // 进场身份
    var leaveAt: Long?, // 离场时间
    var leaveAtTime: Long?,
    var ratingLevel: String?,
    var professionName: String?, // 工种名称
    var projId: Long?, // 项目id
    @Json(name = "project")
    var projInfoUserRes: ProjInfoUserRes?, // 项目
    var state: Int?, // 进场状态,1：进场中，2：离场
    var teamName: String?// 班组名称
) {
    // 加入时间
    val joinTime: String
        get() = if (state == null || state != 2)
            /**
             * Any state other than 2 takes this branch, null included, so leaveAt is ignored here
             * even when it is set.
             */
            enterAt.formatTimestamp("yyyy.MM.dd") + " " + "加入"
        else (enterAt.formatTimestamp("yyyy.MM.dd") + "~"
                + leaveAt.formatTimestamp("yyyy.MM.dd"))

    // 显示状态
    val showState: String
        get() = if (state == null || state != 1)
            "已结束"
        else "进行中"

    /**
     * The JSON key name fills projName, per the Json annotation;
     * WorkRecord_ProjInfoUserResJsonAdapter reads and writes this class.
     */
    @JsonClass(generateAdapter = true)
    class ProjInfoUserRes(
        var entId: Long?, //企业
        var entLogo: String?, // 企业logo
        var entName: String?, // 企业名称
        var projId: Long?, //项目
        @Json(name = "name")
        var projName: String?, // 项目名称
        var userCount: Int? // 用户数量
    )
}
