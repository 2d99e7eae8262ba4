package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import intent.PublishEffect
import intent.PublishRecruitState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import util.showMessage

internal class RecruitDetailErrorHandler(
    private val intent: SimpleSyntax<PublishRecruitState, PublishEffect>,
) {
    /**
     * Only ErrorResponse messages are shown, but LoadingState is posted for every failure, as the
     * collector also does on success.
     */
    suspend operator fun invoke(it: Throwable) {
        if (it is ErrorResponse) {
            it.message.showMessage()
        }
        intent.postSideEffect(PublishEffect.LoadingState())
    }
}
