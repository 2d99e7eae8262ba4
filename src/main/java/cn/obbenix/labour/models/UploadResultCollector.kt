/*
 * Receives the uploaded image list and posts two side effects in order. It hides the loading
 * indicator first, then reports success with the list, so loading has stopped before the UI
 * handles the images.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class UploadResultCollector(
    private val intent: Syntax<LabourPublishState, LabourPublishEffect>,
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) = onUploadResult(value)

    private suspend fun onUploadResult(list: List<String>) {
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
        intent.postSideEffect(LabourPublishEffect.UploadImageSuccess(list))
    }
}
