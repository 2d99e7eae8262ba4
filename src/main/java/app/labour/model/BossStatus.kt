package app.labour.model

/** The state of a boss's posting order, as the server sends it. Moshi reads and writes it by name. */
enum class BossStatus {
    RECRUITING,
    FULL,
    AUDIT_PENDING,
    AUDIT_REJECT
}
