/*
 * Callable wrapper that hands a TeamWorkerWrapper to the view model's applyWrapper.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.TeamWorkerWrapper

class WorkerWrapperApplier(private val viewModel: WorkerManagerViewModel) {

    suspend operator fun invoke(wrapper: TeamWorkerWrapper) {
        viewModel.applyWrapper(wrapper)
    }

}
