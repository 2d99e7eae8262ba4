/*
 * Shows loading, then sends the type and reason as a two-entry map to the repository's
 * upsertWithdraw and returns its response.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

/**
 * PackageName: cn.obbenix.labour.models
 */
class ReportRequest(private val intent: Syntax<LabourPublishState, LabourPublishEffect>,private val model:PublishLabourViewModel,private val type:String,private val reason:String){
    suspend operator fun invoke(): HttpResponse<Any> {
        intent.postSideEffect(LabourPublishEffect.ShowLoading())
       // The !! throws NullPointerException on a null repository result, propagating to the caller
       // without hiding loading here.
       return model.labourRepository.upsertWithdraw(mapOf("type" to type, "reason" to reason))!!
    }
}
