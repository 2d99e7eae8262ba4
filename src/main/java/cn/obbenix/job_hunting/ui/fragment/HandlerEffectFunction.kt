/*
 * Forwards each FindJobIntent effect to the fragment's processListEffect as a suspend function.
 */
package cn.obbenix.job_hunting.ui.fragment

import intent.FindJobIntent

/**
 * 对 [LookingJobFragment.handlerEffect] 的挂起函数引用。
 */
internal class HandlerEffectFunction(private val fragment: LookingJobFragment) : suspend (FindJobIntent) -> Unit {
    override suspend fun invoke(it: FindJobIntent) {
        fragment.processListEffect(it)
    }
}
