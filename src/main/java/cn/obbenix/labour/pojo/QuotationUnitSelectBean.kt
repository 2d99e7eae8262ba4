/*
 * Pairs a data string with a selection flag that defaults to false rather than null.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotationUnitSelectBean(val data: String? = null, val select: Boolean? = false)
