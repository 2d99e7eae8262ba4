/*
 * Sealed work-type screen events for loading and toasts, plus updates carrying the main
 * recommendation, the recommendation list or the full wrapper list, each defaulting to null.
 */
package app.login.state

import cn.obbenix.app.login.pojo.MainWorkType
import cn.obbenix.app.login.pojo.RecommendWorkType
import cn.obbenix.app.login.pojo.WorkTypeWrapper

sealed class WorkTypeEvent {
    data class HiddenLoading(val status: Int = 0): WorkTypeEvent()
    /**
     * Unlike the other events, message is a var and can change after the event is created.
     */
    data class Toast(var message: String): WorkTypeEvent()
    data class ShowLoading(val message: String? = null): WorkTypeEvent()
    data class UpdateMainRecommendList(val data: MainWorkType? = null): WorkTypeEvent()
    data class UpdateRecommendList(val recommend: List<RecommendWorkType>? = null) : WorkTypeEvent()
    data class UpdateAllData(val list: List<WorkTypeWrapper>? = null) : WorkTypeEvent()
}
