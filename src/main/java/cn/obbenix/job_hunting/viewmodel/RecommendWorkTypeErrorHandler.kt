/*
 * Ends a failed work-type load: ErrorResponse messages go to showAppToast, and other errors are
 * swallowed without a message.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.RecommendWorkType
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
class RecommendWorkTypeErrorHandler(
    private val isLoading: Boolean,
    private val syntax: Syntax<PublishRecruitState, PublishEffect>
) {
    suspend operator fun FlowCollector<List<RecommendWorkType>>.invoke(e: Throwable) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
        // Still posts LoadingState when isLoading is set, so the fetcher's ShowLoading is closed
        // on failure as well as on success.
        if (isLoading) {
            syntax.postSideEffect(PublishEffect.LoadingState())
        }
    }
}
