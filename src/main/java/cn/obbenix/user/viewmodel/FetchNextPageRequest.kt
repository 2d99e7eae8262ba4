/*
 * Suspending call that passes the view model's current page number to the repository's next-page
 * fetch and returns its HTTP response unchanged.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean

class FetchNextPageRequest(private val viewModel: MineRecordsViewModelV2) {
    suspend operator fun invoke(): HttpResponse<ResponsePageBean<BrowseRecordBean>> {
        return viewModel.repository.fetchNextPage(viewModel.currPage)
    }
}
