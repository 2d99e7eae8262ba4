/*
 * Holds one work record for a person, serialized as JSON by Moshi, with helpers that turn its
 * fields into display text: the amount with its unit, the date or date range, and the work-type
 * title.
 */
package cn.obbenix.book_keeping.pojo

import app.ext.formatTimestamp
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WorkInfoData(
    val id: Long? = null,
    val personId: Long? = null,
    /**
     * @see WorkType
     */
    var workType: WorkType? = null,
    /**
     * @see DayTimeType
     */
    var dayTimeType: DayTimeType? = null,
    /**
     * 工时 时间戳
     */
    var workTime: Long? = null,
    /**
     * 工时 开始时间
     */
    var workTimeBegin: Long? = null,
    /**
     * 工时 结束时间
     */
    var workTimeEnd: Long? = null,
    /**
     * workType == WorkType.TIME 工时数量
     * workType == WorkType.AMOUNT 工量数量
     */
    var workNum: BigDecimal? = null,
    var unitName: String? = null,
    var money: BigDecimal? = null,
    var unitPrice: BigDecimal? = null,
    /**
     * 出勤项目
     */
    var attendProject: List<AttendProjectData>? = null,
    /**
     * 出勤内容
     */
    var workContent: List<WorkContentData>? = null,
    /**
     * 备注
     */
    var remark: String? = null,
    var speech: String? = null,
    var speechTime: Long? = null,
    var pics: List<String>? = null
) {
    fun dayTimeValue(): String {
        // Rest entries show only the unit name, or an empty string when it is null.
        return if (workType == WorkType.REST) {
            unitName ?: ""
        } else {
            // Trailing zeros are dropped and plain notation is kept, so 8.50 becomes "8.5" and
            // 10.00 becomes "10" rather than "1E+1".
            val unitNum = workNum?.stripTrailingZeros()?.toPlainString()
            "${unitNum}${unitName}"
        }
    }

    fun getShowTime(): String {
        // A range is shown only for a positive end that differs from the begin; an equal end gives
        // one date.
        return if (workTimeEnd != null && (workTimeEnd ?: 0) > 0 && workTimeEnd != workTimeBegin) {
            "${workTimeBegin?.formatTimestamp("yyyy.MM.dd")} ~ ${
                workTimeEnd?.formatTimestamp("yyyy.MM.dd")
            }"
        } else {
            "${workTimeBegin?.formatTimestamp("yyyy.MM.dd")}"
        }
    }

    fun workTypeTitle(): String {
        // Any other type, including null, is titled as rest.
        return when (workType) {
            WorkType.TIME -> "工时"
            WorkType.AMOUNT -> "工量"
            else -> "休息"
        }
    }

}
