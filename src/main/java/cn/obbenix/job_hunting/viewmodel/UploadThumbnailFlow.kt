/*
 * Flow body that compresses the bitmap held in the current state and uploads it as a png under the
 * complaint prefix, then emits the upload result.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.VideoIntent
import intent.VideoOperationState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class UploadThumbnailFlow(
    private val syntax: Syntax<VideoOperationState, VideoIntent>,
    private val viewModel: VideoOperationViewModel
) : suspend (FlowCollector<String?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String?>) {
        // Compression runs outside the try, so a failure here is not turned into null and leaves
        // the flow.
        val bytes = viewModel.compressBitmap(syntax.state.bitmap)
        collector.emit(
            // A missing service or a failed upload emits null
            try {
                viewModel.ossEngine?.upload(
                    keyPrefix = "complaint", content = bytes, type = "png"
                )
            } catch (e: Exception) {
                null
            }
        )
    }
}
