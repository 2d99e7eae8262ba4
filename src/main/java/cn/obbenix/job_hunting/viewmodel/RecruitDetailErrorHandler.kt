/*
 * Handles a failed recruit-detail load through two invoke overloads, each passing ErrorResponse
 * messages to showAppToast.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
/**
 * intent defaults to null; without it the plain invoke posts no side effect.
 */
class RecruitDetailErrorHandler(
    private val intent: Syntax<PublishRecruitState, PublishEffect>? = null,
) {

    /**
     * This flow-catch form only shows the message and never posts LoadingState, even when intent
     * is set.
     */
    suspend operator fun FlowCollector<RecruitDetailBean>.invoke(e: Throwable) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }

    /** Shows the message, then ends the loading state. */
    suspend operator fun invoke(it: Throwable) {
        if (it is ErrorResponse) {
            showAppToast(it.message)
        }
        intent?.postSideEffect(PublishEffect.LoadingState())
    }
}
