package app.labour.model

/** The reason lists the server keeps, by use. Moshi reads and writes it by name. */
enum class BossReasonType {
    BOSS_AXZ_SETTLE_REASON,
    BOSS_CANCEL_AGRESSMENT_ORDER_REASON,
    BOSS_CANCEL_POSTING_ORDER_REASON,
    BOSS_REFUSE_REASON,
    BOSS_SETTLE_REASON,
    BOSS_WITHDREW_THE_JOB_POSTING_REASON,
    NORMAL_SETTLE_REASON,
    SASS_SETTLE_REASON,
    WORKER_CANCEL_REASON
}
