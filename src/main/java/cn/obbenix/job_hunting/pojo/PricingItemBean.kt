/*
 * Holds one pricing entry: amount, unit, work time and bargain range, all optional and mapped to
 * JSON by a generated adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingItemBean(
    val pricing: String? = null,
    val pricingUnit: UnitBean? = null,
    val workTime: String? = null,
    val acceptBargain: Boolean? = null,
    val minBargainPrice: String? = null,
    val maxBargainPrice: String? = null
) {
    /**
     * True only when every field is null or an empty string. acceptBargain set to false, or text
     * such as a single space, counts as filled.
     */
    fun isSeparatePricingEmpty(): Boolean {
        return pricing.isNullOrEmpty() &&
                pricingUnit == null &&
                workTime.isNullOrEmpty() &&
                acceptBargain == null &&
                minBargainPrice.isNullOrEmpty() &&
                maxBargainPrice.isNullOrEmpty()
    }
}
