/*
 * Holds one task's quote details for Moshi to read from and write to JSON: job identity,
 * requirements, price and unit values, and age limits, with every field mutable and defaulted so
 * that any key may be missing. Two helpers decide whether an explanation view is shown from
 * non-empty text.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's adapter at compile time; a key absent from the JSON keeps the
 * constructor default.
 */
@JsonClass(generateAdapter = true)
data class TaskQuoteInformation(
    var isComposed: Boolean = true,
    var name: String? = null,
    var specsRequireValue: String? = null,
    var capacityRequireValue: String? = null,
    var exceedRequiredCapacityPrice: String? = null,
    var contentRequireValue: String? = null,
    var remark: String? = null,
    // 是否接受报价：true为接受报价，false表示拒绝
    var isAcceptQuote: Boolean? = null,
    var quotePriceValue: String? = null,
    var quotePriceUnit: String? = null,
    var jobTime: String? = null,
    var jobRequireId: String? = null,
    var workDurationType: WorkerJobBargains? = null,
    var jobId: Long? = null,
    var jobVersion: Int? = null,
    var jobStatus: String? = null,
    var quoteType: String? = null,
    var priceUnit: String? = null,
    // 用工/薪资价格
    var priceValue: BigDecimal? = null,
    // 产量单位
    var productionUnit: String? = null,
    // 产量单位code
    var productionUnitCode: String? = null,
    // 产量价格
    var productionValue: BigDecimal? = null,
    var minPriceValue: BigDecimal? = null,
    var maxPriceValue: BigDecimal? = null,
    var ageRequireMin: Int? = null,
    var ageRequireMax: Int? = null,
    var isCustomUnit: Boolean? = false,
    var workTime: String? = null,
    var overtimePay: String? = null,
    var showPrice: Boolean? = null,
) {
    /**
     * True only when remark is neither null nor empty; a blank remark such as " " still counts as
     * shown.
     */
    fun showExplainView() = !remark.isNullOrEmpty()
    /**
     * Same test applied to a caller-supplied string, ignoring this instance's remark.
     */
    fun showExplainView(explain: String?) = !explain.isNullOrEmpty()
}
