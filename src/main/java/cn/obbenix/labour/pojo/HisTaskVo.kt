/*
 * Holds one quotation entry and checks its quoted price against bounds taken from a list of
 * entries, clearing the quote when it is out of range.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class HisTaskVo(val quotationType: String? = null, // 询价类型
                     val settlementMethod: String? = null, // 结算方式
                     var quotation: String? = null, // 报价单价
                     val quotationUnitName: String? = null, // 报价单价计量单位
                     val minPrice: BigDecimal? = null, //最低询价限制
                     val maxPrice: BigDecimal? = null, //最高价格控制
                     val workDuration: String? = null, //工时
                     val estimatedQuantity: String? = null// 预估总量
) : Serializable {

    /**
     * Changes and returns this same instance. Bounds come from the first list entry whose
     * quotationType equals this one's. If the list is null or has no match, the bounds default to
     * 0.01 and 99999999.99.
     */
    fun handlerPriceConstraintData(priceConstraints: List<HisTaskVo>?): HisTaskVo {
        // first throws when nothing matches, and the catch turns that into null so the default
        // bounds apply.
        val priceConstraintData = try {
            priceConstraints?.first { quotationType == it.quotationType }
        } catch (e: Exception) {
            null
        }
        val min = priceConstraintData?.minPrice ?: 0.01.toBigDecimal()
        val max = priceConstraintData?.maxPrice ?: 99999999.99.toBigDecimal()
        // 处理之前的询价数据
        val price = quotation?.toBigDecimalOrNull() ?: 0.toBigDecimal()
        // 规范询价金额约束
        if (price < min || price > max) {
            // A missing or unparseable quote counts as 0, so the default minimum clears it. For
            // example, "5.50" within bounds 1 to 10 is stored back as "5.50".
            quotation = null
        } else {
            quotation = price.toString()
        }
        return this
    }
}
