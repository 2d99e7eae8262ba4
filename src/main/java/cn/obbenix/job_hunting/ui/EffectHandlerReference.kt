package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.contract.FindWorkerContract

/**
 * Forwards every effect to the activity, so it is only usable while that activity is alive.
 */
class EffectHandlerReference(
    private val activity: LookingWorkerActivity
) : suspend (FindWorkerContract.Effect) -> Unit {
    override suspend fun invoke(effect: FindWorkerContract.Effect) {
        activity.handlerEffect(effect)
    }
}
