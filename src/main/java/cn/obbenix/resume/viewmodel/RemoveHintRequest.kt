/*
 * Wraps the worker ids and workspace id in a RequestRemoveHint and fetches removal hints through
 * the view model's repository, returning its nullable response unchanged.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.RemoveHint
import cn.obbenix.resume.pojo.RequestRemoveHint

class RemoveHintRequest(
    private val model: WorkDetailViewModel,
    private val projectWorkerId: MutableList<Long>,
    private val workspaceId: Long
) {
    suspend operator fun invoke(): HttpResponse<List<RemoveHint>>? =
        WorkDetailViewModel.repository(model)
            .getRemoveHints(RequestRemoveHint(projectWorkerId, workspaceId))
}
