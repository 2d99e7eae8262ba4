/*
 * Fetches and confirms legal points through the CommRepositoryService that RouteNavigator
 * resolves, each in its own viewModelScope coroutine. Results go out on the LiveEventBus keys
 * "legalPoint" and "confirmLegal", and failures are only logged. The two methods share no state.
 */
package cn.obbenix.home.models

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.launch
import logging.Logger

class LegalViewModel : BaseViewModel() {
    fun getLegalPoint(type: String) {
        viewModelScope.launch {
            runCatching {
                val point = RouteNavigator.getInstance().getService(CommRepositoryService::class.java)?.getLegalPoint(type)
                // If the service is not found, point is null and this check throws, so the failure
                // is logged and nothing is posted.
                if (point?.detailId.isNullOrEmpty()) {
                    throw IllegalStateException("detailId not found")
                }
                if (point?.url.isNullOrEmpty()) {
                    throw IllegalStateException("url not found")
                }
                // The checks above ensure that both detailId and url are non-empty before the pair
                // is built.
                Pair(point!!.detailId, point!!.url)
            }.onSuccess {
                LiveEventBus.get<Any>("legalPoint").post(it)
            }.onFailure {
                Logger.e(it.toString())
            }
        }

    }

    fun confirmLegalPoint(ids: String) {
        viewModelScope.launch {
            runCatching {
                RouteNavigator.getInstance().getService(CommRepositoryService::class.java)?.confirmLegalPoint(ids)
            }.onSuccess {
                // When the service is missing, the result is null and no event is posted.
                if (it != null) {
                    LiveEventBus.get<Any>("confirmLegal").post(it)
                }
            }.onFailure {
                Logger.e(it.toString())
            }
        }
    }

}
