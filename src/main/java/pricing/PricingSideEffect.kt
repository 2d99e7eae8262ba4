package pricing

/** One-off events of the pricing step; it posts none (server errors are shown as a toast). */
sealed class PricingSideEffect
