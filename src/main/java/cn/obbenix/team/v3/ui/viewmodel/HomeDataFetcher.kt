/*
 * Suspend function value that fetches home data through the view model's
 * teamRepository.getHomeNew, returning its HttpResponse as is.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.HomeNewData

class HomeDataFetcher(
    private val viewModel: WorkbenchViewModel
) : suspend () -> HttpResponse<HomeNewData> {
    override suspend fun invoke(): HttpResponse<HomeNewData> {
        return viewModel.teamRepository.getHomeNew()
    }
}
