/*
 * Fetches the task list from the view model's team repository without parameters and returns the
 * raw HTTP response.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.TaskBean

internal class TaskRequest(
    private val viewModel: WorkbenchViewModel,
) {
    suspend operator fun invoke(): HttpResponse<TaskBean> {
        return viewModel.teamRepository.getTaskList()
    }
}
