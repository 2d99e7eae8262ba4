/*
 * Reports selected failures to the screen by posting an ErrorMessage side effect through the Orbit
 * intent context.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

class ErrorHandlerLambda(private val intentContext: Syntax<HomeState, HomeSideEffect>) {
    /**
     * Only ErrorResponse and IllegalStateException are reported, each with its own message; any
     * other throwable is dropped with no side effect.
     */
    suspend operator fun invoke(e: Throwable) {
        if (e is ErrorResponse) {
            intentContext.postSideEffect(HomeSideEffect.ErrorMessage(e.message))
        }
        if (e is java.lang.IllegalStateException) {
            intentContext.postSideEffect(HomeSideEffect.ErrorMessage(e.message))
        }
    }
}
