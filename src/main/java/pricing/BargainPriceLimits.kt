package pricing

import java.math.BigDecimal

/** The range a bargain's prices may take: 0 to 999,999 元, as the price inputs allow. */
object BargainPriceLimits {
    fun minPrice(): BigDecimal = BigDecimal.ZERO

    fun maxPrice(): BigDecimal = BigDecimal("999999")
}
