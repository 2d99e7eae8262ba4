/*
 * Suspending callback that forwards each FindWorkerIntent effect to the activity's handleEffect.
 */
package cn.obbenix.job_hunting.ui

import intent.FindWorkerIntent

class EffectHandlerReference(
    private val activity: LookingWorkerActivity
) : suspend (FindWorkerIntent) -> Unit {
    override suspend fun invoke(effect: FindWorkerIntent) {
        activity.handleEffect(effect)
    }
}
