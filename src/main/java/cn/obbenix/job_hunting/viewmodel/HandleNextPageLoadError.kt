/*
 * Handles a failed next-page load by posting FinishEffect first, so loading ends for every error,
 * then shows a toast only when the error is an ErrorResponse.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import intent.MyRecruitEffect
import intent.MyRecruitState
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
internal class HandleNextPageLoadError(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
