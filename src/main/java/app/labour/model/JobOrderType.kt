package app.labour.model

/** A worker's order list kind. Moshi reads and writes it by name. */
enum class JobOrderType {
    ALL
}
