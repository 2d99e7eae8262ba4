/*
 * Handles failures of the mark-sent call. It always hides the loading indicator first.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

class MarkSentErrorHandler(
    private val context: Syntax<HomeState, HomeSideEffect>) {
    suspend fun onError(e: Throwable) {
        context.postSideEffect(HomeSideEffect.HideLoading())
        // Only ErrorResponse failures show a message. Other throwables are dropped after hiding.
        if (e is ErrorResponse) {
            context.postSideEffect(HomeSideEffect.ShowMessage(e.message ?: ""))
        }
    }
}
