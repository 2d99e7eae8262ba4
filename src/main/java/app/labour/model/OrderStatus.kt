package app.labour.model

/** An agreement order's state; [value] is the text the server sends in the order's status field. */
enum class OrderStatus(val value: String) {
    UNCONFIRMED("UNCONFIRMED"),
    AGREEMENT("AGREEMENT"),
    BOSS_UNCONFIRMED_SETTLED("BOSS_UNCONFIRMED_SETTLED"),
    WORKER_UNCONFIRMED_SETTLED("WORKER_UNCONFIRMED_SETTLED"),
    ENTER_AGREEMENT("ENTER_AGREEMENT"),
    WAIT_ENTER("WAIT_ENTER"),
    AUDIT_PENDING("AUDIT_PENDING"),
    CANCEL("CANCEL"),
    SETTLED("SETTLED")
}
