package cn.obbenix.user_services.pojo

import java.text.NumberFormat

/**
 * Shared formatter that prints one or two fraction digits, e.g. 3 gives "3.0" and 1.234 gives
 * "1.23". The separators follow the default locale.
 */
val numberFormat = NumberFormat.getNumberInstance().apply {
    maximumFractionDigits = 2
    minimumFractionDigits = 1
}
