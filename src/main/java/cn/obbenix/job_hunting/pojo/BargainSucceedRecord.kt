/*
 * Holds three nullable amounts and three unit strings, all defaulting to null, which Moshi maps to
 * and from JSON through a generated adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BargainSucceedRecord(
    //出工单位
    val chargeUnit: String? = null,
    //日单价
    val chargeValue: BigDecimal? = null,
    //工日
    val productionCapacity: BigDecimal? = null,
    //工日单位
    val productionCapacityUnitV2: String? = null,
    val equivalentValue: BigDecimal? = null,
    val equivalentUnit: String? = null
)
