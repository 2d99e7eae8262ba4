/*
 * Holds one work-uniform QR code record, read by a Moshi-generated adapter, with its team,
 * workspace, professions and validity window, and builds display strings from them. Start and
 * expiry are millisecond-style timestamp strings that are parsed to Long and formatted, with "--"
 * shown when a value is null or empty.
 */
package cn.obbenix.user_services.pojo

import app.ext.formatTimestamp
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @Description 工服二维码
 */
@JsonClass(generateAdapter = true)
data class QRInfo(

    val professions: ArrayList<ProfessionsV2>?,// 职种列表

    val qrcodeId: Long?,// 二维码的id
    val status: Int?,// 二维码的状态

    val teamId: Long?,// 班组id
    val projectTeamId: Long?,// 项目班组id
    var teamInfo: TeamInfo?,// 班组信息

    val type: Int?,// code类型，2为项目二维码

    val workspaceId: Long?,// 工作空间id
    val workspaceName: String? = "班组",// 工作空间名称
    val startDate: String?,// 开始时间戳
    val expiredDate: String?,// 有效期
    val expiredDay: Int? = 0,// 有效天数
    val code: String?,// code
    var checked:Boolean? = false,// 是否选中
    var jobId:Long? = null,
    var jobName:String? = null,
) : Serializable {

    /**
     * 开始时间字符串，例：2021-11-18 11:02
     */
    val getStartDate: String
        get() {
            return if (!startDate.isNullOrEmpty()) {
                // A non-numeric string makes toLong throw NumberFormatException.
                startDate.toLong().formatTimestamp("yyyy-MM-dd HH:mm")
            } else {
                "--"
            }

        }

    val getExpiredDate: String
        get() {
            return if (!expiredDate.isNullOrEmpty()) {
                expiredDate.toLong().formatTimestamp("yyyy-MM-dd HH:mm")
            } else {
                "--"
            }

        }

    val dateDurationStr: String
        get() {
            // With an empty expiredDate this gives, for example, "2021-11-18 11:02~--".
            return "$getStartDate~$getExpiredDate"
        }

    /**
     * 时间段字符串，日期以点分隔，例：2021.11.18 11:02~2022.11.04 00:00
     */
    fun dateDurationStrV2(): String {
        // Formats the same fields as getStartDate and getExpiredDate, but with dot-separated
        // dates.
        var start = if (!startDate.isNullOrEmpty()) {
            startDate.toLong().formatTimestamp("yyyy.MM.dd HH:mm")
        } else {
            "--"
        }
        var end = if (!expiredDate.isNullOrEmpty()) {
            expiredDate.toLong().formatTimestamp("yyyy.MM.dd HH:mm")
        } else {
            "--"
        }
        return "$start~$end"
    }

    /**
     * 班组工种集合
     */
    fun getSkillTypeNames(): List<String>? {
        // Returns null, not an empty list, when professions is null.
        return professions?.map { it.professionName }
    }

    /**
     * 班组工种字符串全称
     */
    fun getSkillTypeString(): String {
        var names = getSkillTypeNames()
        var buffer = StringBuffer()
        // Each name is followed by one space, so the result ends with a trailing space, or is
        // empty when there are no names.
        names?.forEach {
            buffer.append("$it ")
        }
        return buffer.toString()
    }

    fun getSkillTypeStringV2(): CharSequence? {
        // ["A","B"] becomes "A、B".
        return getSkillTypeNames()?.joinToString("、")
    }

    fun getWorkspaceNameString(): String {
        // Also covers an explicit null or empty name from JSON, which the constructor default does
        // not replace.
        return if (workspaceName.isNullOrEmpty()) "班组" else workspaceName
    }

    /**
     * 项目二维码
     */
    fun isProjectQRCode(): Boolean {
        return type != null && type == 2
    }
}
