/*
 * Hides the loading indicator, prints the stack trace and, only when the failure is an
 * ErrorResponse, toasts its message to the labour publish screen.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

/**
 * PackageName: cn.obbenix.labour.models
 */
class ErrorHandler(private val intent: Syntax<LabourPublishState, LabourPublishEffect>,private val type:String){
    suspend operator fun invoke(flow: FlowCollector<Any>, e: Throwable) {
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
        e.printStackTrace()
        if (e is ErrorResponse) {
            intent.postSideEffect(LabourPublishEffect.Toast2(e.message))
        }
        // Posted for every failure, so the screen gets the same PublishReportSuccess effect for
        // this type as the success path.
        intent.postSideEffect(LabourPublishEffect.PublishReportSuccess(type))
    }
}
