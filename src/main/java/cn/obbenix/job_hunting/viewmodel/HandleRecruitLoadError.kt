/*
 * Handles the failure passed on by LoadRecruitPageAction's catch by always posting FinishEffect,
 * then shows the message in a toast only for an ErrorResponse.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import intent.MyRecruitEffect
import intent.MyRecruitState
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
internal class HandleRecruitLoadError(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
