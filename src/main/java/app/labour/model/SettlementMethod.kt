package app.labour.model

/** How a labour order is paid. Moshi reads and writes it by name. */
enum class SettlementMethod {
    DAILY,
    MONTHLY
}
