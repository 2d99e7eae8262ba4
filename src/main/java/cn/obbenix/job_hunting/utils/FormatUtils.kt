package cn.obbenix.job_hunting.utils

import java.math.BigDecimal
import java.text.DecimalFormat

/** Scores as shown on cards: at most one decimal, no trailing zero (98.50 gives "98.5"). */
object FormatUtils {
    val ScoreFormat = DecimalFormat("0.#")

    fun format(value: BigDecimal?): String = value?.let { ScoreFormat.format(it) } ?: ""
}
