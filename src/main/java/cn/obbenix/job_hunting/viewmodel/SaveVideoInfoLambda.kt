/*
 * Chooses the save flow from a thumbnail upload result and keeps the screen syntax, video length
 * and view model for when the flow is collected.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import intent.VideoIntent
import intent.VideoOperationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class SaveVideoInfoLambda(private val syntax: Syntax<VideoOperationState, VideoIntent>,
                          private val videoTime : Int,
                          private val viewModel: VideoOperationViewModel) {

    operator fun invoke(thumbnailUrl: String?) : Flow<Pair<Boolean, SaveHuntCardCode?>> {
        // A null or empty URL gives a flow of one (false, null) pair and never calls the
        // repository, and neither flow runs until it is collected.
        return if (thumbnailUrl.isNullOrEmpty()) flow(EmptyHuntCardFlow())
        else flow(
            SaveHuntCardFlow(syntax, videoTime, thumbnailUrl, viewModel)
        )
    }
}
