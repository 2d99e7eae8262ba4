/*
 * Builds the query for one page of pending messages in state HAS_BEEN_SENT and fetches it through
 * the repository, using HomeRepository.PAGE_SIZE as the page size.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2
import cn.obbenix.home.repositories.HomeRepository

suspend fun HomeV4ViewModel.pendingDataRequest(
    page: Int
): HttpResponse<DataWrapper<PendingDataV2>?> {
    return homeRepos.fetchPendingMessagePage(
        mutableMapOf<String, Any?>().apply {
            put("page", page)
            put("pageSize", HomeRepository.PAGE_SIZE)
            put("msgState", "HAS_BEEN_SENT")
            put("modelVersion", 3)
            // workspaceId is added only when projectManager exists and its workspaceType is 2;
            // otherwise the key is left out.
            projectManager?.workspaceType?.let {
                if (it == 2) {
                    put("workspaceId", projectManager?.workspaceId)
                }
            }
        }
    )
}
