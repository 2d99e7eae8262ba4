/*
 * Each call fetches advertising cards from the view model's repository and returns the
 * HttpResponse as is, leaving unwrapping to callers.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.AdvertisingBean

/**
 * 广告列表请求（调用仓库的 getAdvertisingList）
 */
internal class LoadAdvertisingRequest(
    private val viewModel: WorkbenchViewModel
) {
    suspend operator fun invoke(): HttpResponse<List<AdvertisingBean>> =
        viewModel.getWorkbenchRepository().getAdvertisingList()
}
