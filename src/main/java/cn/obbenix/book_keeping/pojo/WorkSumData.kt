/*
 * Holds an optional timestamp with time and amount totals, all null by default.
 */
package cn.obbenix.book_keeping.pojo

data class WorkSumData(
    val dateTime: Long? = null,
    val workTimeCount: WorkTimeCountData? = null,
    val workAmountCount: WorkAmountData? = null
)
