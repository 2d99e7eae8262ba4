package cn.obbenix.job_hunting.utils

import app.ui.util2.formatDecimal
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The recruit forms' wording: equivalent prices ("折合…"), units, and the option lists of the
 * publish and requirement forms.
 */
object EquivalentValueFormatter {

    /**
     * "折合350元/工日" for [value] (or [base] when there is no new value), with the earlier value after
     * it when both are given and differ; null without either.
     */
    fun buildPriceTip(base: BigDecimal?, value: BigDecimal? = null, unit: String?): CharSequence? {
        val shown = value ?: base ?: return null
        val text = "折合${shown.formatDecimal()}${unit.orEmpty()}"
        return if (value != null && base != null && base.compareTo(value) != 0) "$text（原${base.formatDecimal()}）" else text
    }

    /** A form value as it is typed back into an input: "350", "12.5"; empty when there is none. */
    fun formatValue(value: BigDecimal?): String = value?.stripTrailingZeros()?.toPlainString() ?: ""

    /** The price of one unit of work: a day's price over a day's work, e.g. 300元/工日 over 100平方米/工日 is 3元/平方米. */
    fun unitPrice(dayPrice: BigDecimal?, dayWork: BigDecimal?): BigDecimal? =
        if (dayPrice == null || dayWork == null || dayWork.signum() <= 0) null
        else dayPrice.divide(dayWork, 2, RoundingMode.HALF_UP)

    /** "平方米/工日" gives "平方米"; null for an empty unit. */
    fun workUnit(capacityUnit: String?): String? =
        capacityUnit?.substringBeforeLast("/工日")?.takeIf { it.isNotEmpty() }

    /** A capacity unit without its "/工日": "平方米/工日" gives "平方米"; "" for none. */
    fun formatUnit(unit: String?): String = unit?.substringBeforeLast("/工日").orEmpty()

    object QuoteFormat {
        /**
         * The equivalent unit price of a day's [price] and [production]: "折合3元/平方米", with the
         * earlier unit price when the original values give another; null when it can't be worked out.
         */
        fun format(
            originalPrice: BigDecimal?, priceUnit: String?, originalProduction: BigDecimal?,
            productionUnit: String?, price: BigDecimal?, production: BigDecimal?
        ): CharSequence? {
            if (priceUnit?.contains("工日") != true) return null
            val unit = workUnit(productionUnit) ?: return null
            val now = unitPrice(price, production) ?: return null
            val before = unitPrice(originalPrice, originalProduction)
            val text = "折合${now.formatDecimal()}元/$unit"
            return if (before != null && before.compareTo(now) != 0) "$text（原${before.formatDecimal()}元/$unit）" else text
        }
    }
}
