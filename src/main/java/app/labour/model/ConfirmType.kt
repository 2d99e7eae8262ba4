package app.labour.model

/** What a worker confirms before accepting an order. Moshi reads and writes it by name. */
enum class ConfirmType {
    ADDRESS,
    DURATION
}
