/*
 * Sealed set of work-type events, so a `when` over WorkTypeEvent can be exhaustive; the loading
 * variants carry a flag defaulting to true.
 */
package app.labour.state

import cn.obbenix.labour.pojo.MainWorkType
import cn.obbenix.labour.pojo.WorkTypeWrapper

sealed class WorkTypeEvent {

    data class ShowLoading(
        val success: Boolean = true
    ): WorkTypeEvent()

    data class HiddenLoading(
        val success: Boolean = true
    ): WorkTypeEvent()

    data class Toast(
        val msg: String?
    ): WorkTypeEvent()

    /**
     * Each list is nullable and defaults to null, so a receiver must handle any of them being
     * absent.
     */
    data class UpdateAllData(
        val list: List<WorkTypeWrapper>? = null,
        val sortedList: List<WorkTypeWrapper>? = null,
        val letters: List<String>? = null
    ): WorkTypeEvent()

    data class UpdateMainRecommendList(val data: MainWorkType? = null): WorkTypeEvent()
}
