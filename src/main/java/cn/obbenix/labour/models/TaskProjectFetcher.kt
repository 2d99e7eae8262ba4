/*
 * Requests the project list for the given task number, which may be null, through the view model's
 * repository; the !! operator throws on a null response.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.labour.pojo.PublishProjectData

/**
 * 按任务编号请求项目列表
 */
class TaskProjectFetcher(private val viewModel: PublishLabourViewModel,
                     private val taskNo: Long?) {
    suspend operator fun invoke(): HttpResponse<List<PublishProjectData>> = viewModel.repository.getProjectList(taskNo)!!
}
