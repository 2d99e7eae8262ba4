/*
 * Error handling for the application list load. Only ErrorResponse failures post a ShowMessage
 * side effect; any other throwable is ignored.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

class ApplicationListFlow(
    private val context: Syntax<HomeState, HomeSideEffect>) {
    suspend fun onError(e: Throwable) {
        when(e) {
            is ErrorResponse -> {
                // A null message is shown as an empty string.
                context.postSideEffect(HomeSideEffect.ShowMessage(e.message ?: ""))
            }
        }
    }

}
