package app.labour.model

/** A reward node's state. Moshi reads and writes it by name. */
enum class NodeStatus {
    UNFINISHED,
    FINISHED
}
