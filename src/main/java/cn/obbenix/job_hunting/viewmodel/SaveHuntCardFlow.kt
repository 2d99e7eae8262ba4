/*
 * Flow body that saves the person info through the view model's repository, using the state's
 * video URL, the video length and the thumbnail URL, then emits true with the returned code.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import intent.VideoIntent
import intent.VideoOperationState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SaveHuntCardFlow(
    private val syntax: Syntax<VideoOperationState, VideoIntent>,
    private val videoTime : Int,
    private val thumbnailUrl: String,
    private val viewModel: VideoOperationViewModel
) : suspend (FlowCollector<Pair<Boolean, SaveHuntCardCode?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, SaveHuntCardCode?>>) {
        // The nested with blocks bring the view model's repository and the syntax's current state
        // into scope, and videoUrl is read from that state as the map is built.
        val result = with(viewModel) {
            with(syntax) {
                repository.saveHuntCard(
                    mutableMapOf<String, Any?>(
                        "personInfo" to mutableMapOf(
                            "videoUrl" to state.videoUrl,
                            "videoTime" to videoTime,
                            "videoDiagramUrl" to thumbnailUrl
                        ),
                        "saveType" to "PERSON_INFO"
                    )
                ).get()
            }
        }
        // If the save call throws, this emit is skipped and the exception leaves the flow.
        collector.emit((true to result))
    }
}
