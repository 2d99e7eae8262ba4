package app.labour.model

/** A reward node's kind. Moshi reads and writes it by name. */
enum class NodeType {
    PAY_NODE,
    WITHDRAW_NODE
}
