/*
 * Passes the statistics fetch straight to the view model's repository and returns its HttpResponse
 * as is.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.EntStatisticData

suspend fun HomeV4ViewModel.entStatisticResponse(): HttpResponse<EntStatisticData?> {
    return homeRepos.fetchEntStatistic()
}
