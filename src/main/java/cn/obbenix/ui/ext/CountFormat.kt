package cn.obbenix.ui.ext

/** A count as people read it: up to 9999 as is, then in 万 (ten thousands) or 亿 with one decimal. */
fun formatCount(count: Long): String = when {
    count < 10_000L -> count.toString()
    count < 100_000_000L -> oneDecimal(count / 10_000.0) + "万"
    else -> oneDecimal(count / 100_000_000.0) + "亿"
}

/** A null count reads as 0. */
fun Number?.formatCount(): String = formatCount(this?.toLong() ?: 0L)

private fun oneDecimal(value: Double): String =
    (Math.floor(value * 10) / 10).let { if (it == Math.floor(it)) it.toLong().toString() else it.toString() }
