/*
 * Handles a failed detail fetch by posting a loading-state effect through the Orbit context and,
 * only when the error is an ErrorResponse, showing its message as an app toast.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
internal class DetailErrorHandler(private val ctx: Syntax<PublishRecruitState, PublishEffect>) {

    suspend operator fun invoke(collector: FlowCollector<RecruitDetailBean?>, e: Throwable) {
        ctx.postSideEffect(PublishEffect.LoadingState())
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
