/*
 * Suspending collector for PublishEffect values that hands each one to the fragment's
 * handleEffect.
 */
package cn.obbenix.job_hunting.ui

import intent.PublishEffect

class EffectHandler(private val fragment: PublishRecruitFragment) : suspend (PublishEffect) -> Unit {
    override suspend fun invoke(effect: PublishEffect) {
        fragment.handleEffect(effect)
    }
}
