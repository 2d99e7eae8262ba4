/*
 * Holds amount totals, each with a getter that turns it into display text via formatPercent(2). It
 * also holds per-project ProjectMoney entries that repeat the same formatting and add a capped
 * to-do count.
 */
package cn.obbenix.home.pojo

import app.ext.formatPercent

class StatisticsAmount(
    val id: Long,
    val overdueAmount: Double? = null,
    val settledAmount: Double? = null,
    val tradeAmount: Double? = null,
    val unpaidAmount: Double? = null,
    val moneyList: MutableList<ProjectMoney> = mutableListOf(),
) {
    /**
     * Only null or exactly 0.0 takes the fixed " ￥0.00" text; any other value is formatted with
     * two places.
     */
    fun getTradeAmountString(): String? =
        if ((tradeAmount ?: 0.0) != 0.0) " ￥${tradeAmount?.formatPercent(2)}" else " ￥0.00"

    /**
     * Unlike getTradeAmountString, a null amount passes the != 0.0 test, so the safe call returns
     * null. Only exactly 0.0 gives "0.00", and the next two getters follow the same rule.
     */
    fun getOverdueAmountString() = if (overdueAmount != 0.0) overdueAmount?.formatPercent(2) else "0.00"

    fun getUnpaidAmountString() = if (unpaidAmount != 0.0) unpaidAmount?.formatPercent(2) else "0.00"

    fun getSettledAmountString() = if (settledAmount != 0.0) settledAmount?.formatPercent(2) else "0.00"

    class ProjectMoney(
        val projectId: Int,
        val projectName: String? = null,
        val tradeAmount: Double? = null,
        val unpaidAmount: Double? = null,
        val settledAmount: Double? = null,
        val overdueAmount: Double? = null,
        val workAdvanceTodoCount: Int? = 0,
    ) {

        /**
         * Same null-or-zero rule as the outer getTradeAmountString, but with the 累计人工费 prefix
         * instead of a leading space.
         */
        fun getTradeAmountString() =
            if ((tradeAmount ?: 0.0) != 0.0) "累计人工费 ￥${tradeAmount?.formatPercent(2)}" else "累计人工费 ￥0.00"

        fun getOverdueAmountString() = if (overdueAmount != 0.0) overdueAmount?.formatPercent(2) else "0.00"

        fun getUnpaidAmountString() = if (unpaidAmount != 0.0) unpaidAmount?.formatPercent(2) else "0.00"

        fun getSettledAmountString() = if (settledAmount != 0.0) settledAmount?.formatPercent(2) else "0.00"

        /**
         * Null counts as 0 and values above 99 are capped, so 150 gives " 99+ " and 7 gives " 7 ".
         */
        val getTodoCount: String
            get() = if ((workAdvanceTodoCount ?: 0) > 99) {
                " 99+ "
            } else {
                " ${workAdvanceTodoCount ?: 0} "
            }
    }
}
