/*
 * Suspending call that passes the view model's current page number to the repository's page fetch.
 * LoadPagesIntent uses it as its request.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean

class FetchPageRequest(private val viewModel: MineRecordsViewModelV2) {
    suspend operator fun invoke(): HttpResponse<ResponsePageBean<BrowseRecordBean>> {
        return viewModel.repository.fetchPage(viewModel.currPage)
    }
}
