/*
 * Fetches one page of pending entries for the page number fixed at construction, returning the
 * repository's HttpResponse unchanged.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2
import cn.obbenix.home.repositories.HomeRepository

internal class FetchPendingPage(
    private val page: Int,
    private val model: HomeV3ViewModel,
) {
    suspend operator fun invoke(): HttpResponse<DataWrapper<PendingDataV2>?> {
        // Page size comes from the repository constant, and msgState is always the fixed
        // HAS_BEEN_SENT value.
        val params = mapOf(
            "page" to page,
            "pageSize" to HomeRepository.PAGE_SIZE,
            "msgState" to "HAS_BEEN_SENT"
        )
        return model.homeRepository.getPendingPage(params)
    }
}
