/*
 * Forwards each WorkerCardState to the fragment's renderWorkerCardState, letting that method be
 * passed as a suspend function value.
 */
package cn.obbenix.job_hunting.ui.fragment

import intent.WorkerCardState

/**
 * 对 [LookingJobFragment.renderWorkerCardState] 的挂起函数引用。
 */
internal class WorkerCardRenderFunction(private val fragment: LookingJobFragment) : suspend (WorkerCardState) -> Unit {
    override suspend fun invoke(it: WorkerCardState) {
        fragment.renderWorkerCardState(it)
    }
}
