/*
 * Maps an order status string to a pair of text color and background drawable, and caps badge
 * counts for display.
 */
package app.labour.model

import cn.obbenix.resources.R

import kotlin.Pair

/**
 * Returns null for a null or unmatched status, so callers must supply their own default style.
 */
fun statusStyle(type: String?): Pair<Int, Int>? = when (type) {
    OrderStatus.UNCONFIRMED.value,
    OrderStatus.AGREEMENT.value,
    OrderStatus.BOSS_UNCONFIRMED_SETTLED.value,
    OrderStatus.WORKER_UNCONFIRMED_SETTLED.value,
    OrderStatus.ENTER_AGREEMENT.value,
    OrderStatus.WAIT_ENTER.value,
    OrderStatus.AUDIT_PENDING.value
    -> R.color.text_ff9a26 to R.drawable.bg_fff6e9_r2
    OrderStatus.CANCEL.value -> R.color.text_86909c to R.drawable.bg_f5f7f9_2
    OrderStatus.SETTLED.value -> R.color.text_08a86d to cn.obbenix.labour.R.drawable.bg_eafaf2_r2
    else -> null
}

/**
 * For example, 100 gives "99+" and 99 gives "99". Zero and negative values pass through unchanged.
 */
fun Int.formatBadgeCount(): String{
    return if (this > 99) "99+" else this.toString()
}
