/*
 * Groups fixed identifiers in nested objects: integer codes 0 to 4 for bench item kinds, and
 * string keys for pending item kinds.
 */
package cn.obbenix.team.pojo

object Constant {
    object BenchItem {
        /**
         * 待办
         */
        const val BENCH_ITEM_PENDING = 0
        /**
         * 通知
         */
        const val BENCH_ITEM_NOTICE = 1
        /**
         * 收入
         */
        const val BENCH_ITEM_INCOME = 2
        /**
         * 工具
         */
        const val BENCH_ITEM_TOOLS = 3

        /**
         * 天气
         */
        const val BENCH_ITEM_WEATHER = 4
    }

    /**
     * Literal string keys, so any comparison against them must use the exact spelling and case.
     */
    object Pending {

        const val CONFIRMED_WORK = "TO_BE_CONFIRMED_WORK_RECORD"

        const val CONFIRMED_LEND = "TO_BE_CONFIRMED_LEND_RECORD"

        const val PENDING_TASK = "PENDING_TASK"

    }


}
