/*
 * Starts the enterprise search for a keyword, marking the view model's tree as refreshing only
 * when the call is not a search.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.EnterpriseNode

internal class EnterpriseTreeRequest(
    private val model: WorkspaceViewModel,
    private val isSearch: Boolean,
    private val keyword: String
) {
    suspend operator fun invoke(): HttpResponse<List<EnterpriseNode>> {
        if (!isSearch) {
            model.isEntTreeRefreshing.set(true)
        }
        return model.homeRepository.searchEnterprises(keyword)
    }
}
