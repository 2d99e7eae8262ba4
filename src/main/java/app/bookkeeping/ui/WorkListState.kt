/*
 * Immutable work-list state: day entries, a summary header, a load flag and a timestamp.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.WorkDayInfoDataWrap
import cn.obbenix.book_keeping.pojo.WorkSumData

/**
 * updateTime takes the clock time when omitted; copy() keeps the old value unless one is given.
 */
data class WorkListState(
    val workListData: List<WorkDayInfoDataWrap>? = null,
    val headerData: WorkSumData? = null,
    val isLoadData: Boolean = false,
    val updateTime: Long = System.currentTimeMillis()
) {
    override fun toString(): String {
        return "State(workListData=$workListData, headerData=$headerData, isLoadData=$isLoadData, updateTime=$updateTime)"
    }
}
