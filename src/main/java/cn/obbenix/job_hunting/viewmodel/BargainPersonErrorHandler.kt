/*
 * Creates a catch handler for the person flow that turns an ErrorResponse into a ShowError side
 * effect; other throwables are dropped without notice.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse

internal fun bargainPersonErrorHandler(
    syntax: org.orbitmvi.orbit.syntax.Syntax<intent.BargainState, intent.BargainIntent>
): suspend kotlinx.coroutines.flow.FlowCollector<cn.obbenix.job_hunting.pojo.BargainPersonWrapperBean?>.(Throwable) -> Unit = { e ->
    if (e is ErrorResponse) {
        syntax.postSideEffect(intent.BargainIntent.ShowError(e.message))
    }
}
