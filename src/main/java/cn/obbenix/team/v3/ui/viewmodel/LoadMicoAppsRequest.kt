/*
 * Each call asks the view model's repository for the MicoApp list and returns the HttpResponse
 * unchanged, without unwrapping it.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.MicoApp

/**
 * MiCo 列表请求（调用仓库的 getMicoApps）
 */
internal class LoadMicoAppsRequest(
    private val viewModel: WorkbenchViewModel
) {
    suspend operator fun invoke(): HttpResponse<List<MicoApp>> =
        viewModel.getWorkbenchRepository().getMicoApps()
}
