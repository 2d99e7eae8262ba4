package cn.obbenix.job_hunting.ui.fragment

import intent.HuntCardIntent

/**
 * 对 [LookingJobFragment.processNavEffect] 的挂起函数引用。
 */
internal class WorkerCardEffectFunction(private val fragment: LookingJobFragment) : suspend (HuntCardIntent) -> Unit {
    /**
     * The intent is forwarded unchanged to processNavEffect, one call per emission.
     */
    override suspend fun invoke(it: HuntCardIntent) {
        fragment.processNavEffect(it)
    }
}
