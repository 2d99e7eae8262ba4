/*
 * Closed set of summary-screen events; being sealed, a when over SummaryEvent can be exhaustive
 * without an else branch.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.WorkDayInfoDataWrap
import cn.obbenix.book_keeping.pojo.WorkSumData

sealed class SummaryEvent{
    data class HiddenLoading(val status: Int = 0): SummaryEvent()

    data class ShowLoading(val message: String? = null): SummaryEvent()

    data class TodayData(val today: WorkDayInfoDataWrap?): SummaryEvent()

    data class HeadData(val data: WorkSumData?): SummaryEvent()

    /**
     * Carries no payload, so one shared object serves every emission.
     */
    data object NoDataToDay: SummaryEvent()

    data object NotifyItemDataSetChanged: SummaryEvent()
}
