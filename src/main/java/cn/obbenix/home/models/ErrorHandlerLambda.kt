package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import m2.HomeSideEffect
import m2.HomeState
import org.orbitmvi.orbit.syntax.Syntax

class ErrorHandlerLambda(private val intentContext: Syntax<HomeState, HomeSideEffect>) {
    /**
     * Only ErrorResponse and IllegalStateException become an ErrorMessage side effect; any other
     * throwable posts nothing.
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
