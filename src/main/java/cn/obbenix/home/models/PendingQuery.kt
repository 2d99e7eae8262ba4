/*
 * Queries pending messages for one identity code in the HAS_BEEN_SENT state, with both
 * card-display flags set to true, and returns the repository response.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.PendingDataV2

suspend fun queryPending(identityCode:String, viewModel: HomeV4ViewModel) : HttpResponse<PendingDataV2?>{
    /**
     *查询待办
     */
    val body = mapOf("msgIdentityCode" to identityCode,"msgState" to "HAS_BEEN_SENT","buttonDisplayOnCardAware" to true,"keyValueDisplayOnCardAware" to true)
    return viewModel.homeRepos.queryPendingMessages(body)
}
