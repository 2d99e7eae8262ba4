/*
 * Recovers from a failed upsert flow by posting a LoadingState side effect and, for an
 * ErrorResponse, showing its message with showAppToast.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.PlatformUpsertBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
class UpsertErrorHandler(
    private val intent: Syntax<PublishRecruitState, PublishEffect>,
) {
    suspend operator fun invoke(collector: FlowCollector<PlatformUpsertBean>, e: Throwable) {
        // Posted before the type check, so every failure, not only an ErrorResponse, sends
        // LoadingState.
        intent.postSideEffect(PublishEffect.LoadingState())
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
