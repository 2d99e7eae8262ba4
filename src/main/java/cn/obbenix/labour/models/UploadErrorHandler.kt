/*
 * Handles an upload failure only by hiding the loading indicator. The collector and the throwable
 * are unused, so the flow emits nothing further.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class UploadErrorHandler(
    private val intent: Syntax<LabourPublishState, LabourPublishEffect>,
) {
    suspend fun handle(collector: FlowCollector<List<String>>, e: Throwable): Unit =
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
}
