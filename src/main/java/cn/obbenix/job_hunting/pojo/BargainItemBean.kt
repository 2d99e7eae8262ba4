/*
 * Holds one record read from JSON by Moshi: every data field is nullable and defaults to null, and
 * itemType, the MultiItemEntity value, defaults to TYPE_ITEM.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BargainItemBean(
    val chargeUnit: String? = null,
    val chargeValue: BigDecimal? = null,
    val jobVersion: Long? = null,
    val operateTime: Long? = null,
    val operatorId: String? = null,
    val productionCapacity: BigDecimal? = null,
    val productionCapacityUnitV2: String? = null,
    val reason: String? = null,
    val recordDesc: String? = null,
    val recordType: String? = null,

    val equivalentValue: BigDecimal? = null,
    val equivalentUnit: String? = null,

    override val itemType: Int = TYPE_ITEM
) : MultiItemEntity {
    /**
     * These are the allowed itemType values; JSON without an itemType key yields TYPE_ITEM (1).
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ITEM = 1
        const val TYPE_EXPAND = 2
    }
}
