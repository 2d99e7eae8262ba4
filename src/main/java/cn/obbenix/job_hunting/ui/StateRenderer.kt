/*
 * Suspending collector that passes each PublishRecruitState to the fragment to render recommended
 * work types.
 */
package cn.obbenix.job_hunting.ui

import intent.PublishRecruitState

class StateRenderer(private val fragment: PublishRecruitFragment) : suspend (PublishRecruitState) -> Unit {
    override suspend fun invoke(state: PublishRecruitState) {
        fragment.renderRecommendWorkTypes(state)
    }
}
