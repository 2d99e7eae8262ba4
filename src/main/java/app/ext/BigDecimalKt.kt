/*
 * Formats a BigDecimal with the default locale, digit grouping, at most two fraction digits and at
 * least `minimum`.
 */
package app.ext

import java.math.BigDecimal
import java.text.NumberFormat

fun BigDecimal.formatDecimal(
    minimum: Int = 0
): String = NumberFormat.getInstance().apply {
    maximumFractionDigits = 2
    minimumFractionDigits = minimum
    isGroupingUsed = true
}.format(this)
