/*
 * Data holder whose first five properties are marked ignored, so the Moshi-generated adapter reads
 * and writes only workType, customUnitOrPriceVO, attendProjectVOs and workTaskVOs, leaving the
 * rest at their declared defaults.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class InitTallyEdit(
    @Json(ignore = true)
    var dayTimeType: DayTimeType = DayTimeType.DAY,
    @Json(ignore = true)
    var unitName: String? = null,
    @Json(ignore = true)
    var unitPrice: BigDecimal? = null,
    @Json(ignore = true)
    var unitPriceByHour: BigDecimal? = null,
    @Json(ignore = true)
    var dayAttendanceHour: String? = null,
    val workType: WorkType? = WorkType.TIME,
    val customUnitOrPriceVO: CustomUnitOrPrice? = null,
    var attendProjectVOs: List<AttendProjectData>? = null,
    var workTaskVOs: List<WorkContentData>? = null,
)
