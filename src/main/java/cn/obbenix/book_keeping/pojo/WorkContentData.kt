/*
 * Holds one work item with its pricing amounts, label, status and estimated quantity, plus a
 * mutable selection flag for the user interface.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter at build time, and every field has a default, so absent keys
 * leave null, or false for select.
 */
@JsonClass(generateAdapter = true)
data class WorkContentData(
    val id: Long? = null,
    val paramType: ParamType? = null,
    val taskLabelType: TaskLabel? = null,
    val workName: String? = null,
    val dayMoney: BigDecimal? = null,
    val timeMoney: BigDecimal? = null,
    val amountMoney: BigDecimal? = null,
    val unitName: String? = null,
    val status: Int? = null,
    val pricingMethod: Int? = null,
    val taskItemCount: Int? = null,

    val estimateQuantity: BigDecimal? = null,
    val estimateQuantityUnit: String? = null,
    var select: Boolean = false
)
