package cn.obbenix.book_keeping.pojo

/**
 * [DAY] 按天 [HOUR] 按小时 [AMOUNTDAY] 按天计价 [AMOUNTCONTINUITYDAY] 连续按天计价 [REST] 休息
 */
enum class DayTimeType {
    /**
     * Reordering entries changes ordinal values and any comparison that uses them.
     */
    DAY,
    HOUR,
    AMOUNTDAY,
    AMOUNTCONTINUITYDAY,
    REST,
}
