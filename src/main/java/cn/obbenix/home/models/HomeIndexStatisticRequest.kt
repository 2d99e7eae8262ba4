/*
 * Calling an instance fetches the index statistic from the view model's repository and returns the
 * raw HTTP response.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.HomeIndexStatisticData

internal class HomeIndexStatisticRequest(
    private val model: HomeV4ViewModel,
) {
    suspend operator fun invoke(): HttpResponse<HomeIndexStatisticData> {
        return model.homeRepos.fetchIndexStatistic()
    }
}
