/*
 * Holds one job quote as a serializable data class with a Moshi-generated JSON adapter; every
 * field is nullable. isEmpty reports whether none of the quote inputs are set. isValid requires a
 * unit, a value, extra data for some units and a bargain flag, and when bargaining is on keeps
 * each given bound between the BargainPriceLimits bounds and on its own side of quoteValue.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import pricing.BargainPriceLimits

@JsonClass(generateAdapter = true)
data class JobQuote(
    val jobQuoteId: Long? = null,
    val skillCode: String? = null,
    val skillTitle: String? = null,
    val needBargain: Boolean? = null,
    val bargainMinPrice: BigDecimal? = null,
    val bargainMaxPrice: BigDecimal? = null,
    val quoteUnitCode: String? = null,
    val quoteUnitCodeTitle: String? = null,
    val quoteUnitCodeTitleV2: String? = null,
    var quoteValue: BigDecimal? = null,
    val quoteWorkDuration: BigDecimal? = null,
    val quoteWorkDurationUnitCodeTitle: String? = null,
    val fillQuoteUnit: String? = null
) : Serializable {

    /**
     * Skill, id, title and fillQuoteUnit fields are ignored here, and an empty unit string counts
     * as absent.
     */
    fun isEmpty(): Boolean {
        return needBargain == null && bargainMinPrice == null && bargainMaxPrice == null
                && quoteUnitCode.isNullOrEmpty() && quoteValue == null && quoteWorkDuration == null
    }

    fun isValid(): Boolean {
        if (quoteUnitCode.isNullOrEmpty()) return false
        val value = quoteValue ?: return false
        if (quoteUnitCode == "工日" && quoteWorkDuration == null) return false
        if (quoteUnitCode == "其它" || quoteUnitCode == "其他") {
            if (fillQuoteUnit.isNullOrEmpty()) return false
        }
        // A null flag fails validation, while false passes without any bound checks.
        val bn = needBargain ?: return false
        if (bn) {
            // 议价区间须在允许的价格范围内，且包含报价
            if (bargainMinPrice != null) {
                // Each bound is optional and skipped when null; BigDecimal comparison uses
                // compareTo, so 100.0 equals 100. Example: with quoteValue 100, a minimum of 120
                // fails.
                if (bargainMinPrice < BargainPriceLimits.minPrice() || bargainMinPrice > value) return false
            }
            if (bargainMaxPrice != null) {
                if (bargainMaxPrice < value || bargainMaxPrice > BargainPriceLimits.maxPrice()) return false
            }
        }
        return true
    }
}
