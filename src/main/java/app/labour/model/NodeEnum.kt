package app.labour.model

/** A reward node of an agreement. Moshi reads and writes it by name. */
enum class NodeEnum {
    ENTER,
    SETTLE,
    WITHDRAW
}
