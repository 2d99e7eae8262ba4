/*
 * Fetches the project type list by delegating to the view model's repository and returns its HTTP
 * response unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.ProjectTypeBean

class FetchProjectTypes(private val model: WorkerCardViewModel) {

    suspend operator fun invoke(): HttpResponse<List<ProjectTypeBean>> = model.repository().fetchProjectTypes()

}
