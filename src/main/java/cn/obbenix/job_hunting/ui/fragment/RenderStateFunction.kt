/*
 * Forwards each FindJobState to the fragment's renderFindJobState as a suspend function.
 */
package cn.obbenix.job_hunting.ui.fragment

import intent.FindJobState

/**
 * 对 [LookingJobFragment.render] 的挂起函数引用。
 */
internal class RenderStateFunction(private val fragment: LookingJobFragment) : suspend (FindJobState) -> Unit {
    override suspend fun invoke(it: FindJobState) {
        fragment.renderFindJobState(it)
    }
}
