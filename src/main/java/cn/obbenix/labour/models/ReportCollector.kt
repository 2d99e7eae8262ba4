/*
 * Flow collector that ignores each emitted value's content and posts two effects per emission.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

/**
 * PackageName: cn.obbenix.labour.models
 */
class ReportCollector<T>(private val intent: Syntax<LabourPublishState, LabourPublishEffect>, private val type:String) :
    FlowCollector<T> {
    /**
     * Hides loading, then posts PublishReportSuccess for the stored type, so a flow emitting twice
     * posts both effects twice.
     */
    override suspend fun emit(value: T) {
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
        intent.postSideEffect(LabourPublishEffect.PublishReportSuccess(type))
    }
}
