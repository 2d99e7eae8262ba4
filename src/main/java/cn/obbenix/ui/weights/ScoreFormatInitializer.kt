/*
 * Supplies a default-locale NumberFormat with one or two fraction digits, so 3 becomes "3.0".
 */
package cn.obbenix.ui.weights

import java.text.NumberFormat

internal object ScoreFormatInitializer : Function0<NumberFormat> {
    override fun invoke(): NumberFormat {
        return NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 1
        }
    }
}
