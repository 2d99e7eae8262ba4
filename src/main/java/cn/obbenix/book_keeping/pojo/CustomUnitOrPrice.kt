/*
 * Holds three nullable BigDecimal values, a unit name, an Int and a String, all defaulting to
 * null. @JsonClass makes Moshi use the generated CustomUnitOrPriceJsonAdapter.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CustomUnitOrPrice(
    val dayPrice: BigDecimal? = null, // 按天单价
    val hourPrice: BigDecimal? = null, // 按小时单价
    val unitName: String? = null, // 自定义单位名称
    val unitPrice: BigDecimal? = null, // 自定义单位单价
    val dayAttendance: Int? = null,
    val dayAttendanceHour: String? = null, // 按小时考勤的小时数
)
