/*
 * Delegates the actual-data request to the home repository and returns its response as is.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.HomeActualData

/**
 * 实际数据返回
 */
internal suspend fun HomeV4ViewModel.fetchActualDataResponse(): HttpResponse<List<HomeActualData>?> {
    return homeRepos.fetchActualDataList()
}
