package app.labour.model

/** The status tabs of the boss's order list. Moshi reads and writes it by name. */
enum class StatusTabType {
    ALL
}
