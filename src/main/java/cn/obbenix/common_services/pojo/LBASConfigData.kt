/*
 * Nullable settings record whose fields mostly default to false or zero; timePeriod and
 * collectFrequency default to null.
 */
package cn.obbenix.common_services.pojo

import cn.obbenix.map_services.pojo.TimePeriodData

data class LBASConfigData(
    val upload: Boolean? = false,
    val backgroundUpload: Boolean? = false,
    val frequency: Int? = 0,
    val timePeriod: List<TimePeriodData>? = null,
    val collectFrequency: Int? = null,
    val collectCount: Int? = 0,
)
