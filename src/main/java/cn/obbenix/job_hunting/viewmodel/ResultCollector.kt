/*
 * Receives the save result pair and turns it into side effects: loading is hidden first, then a
 * success or a load-failure effect follows from the Boolean.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import cn.obbenix.job_hunting.pojo.VideoLoadStatus
import intent.VideoIntent
import intent.VideoOperationState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ResultCollector(private val syntax: Syntax<VideoOperationState, VideoIntent>) :
    FlowCollector<Pair<Boolean, SaveHuntCardCode?>> {

    override suspend fun emit(value: Pair<Boolean, SaveHuntCardCode?>) = collectResult(value)

    private suspend fun collectResult(pair: Pair<Boolean, SaveHuntCardCode?>) {
        syntax.postSideEffect(VideoIntent.HideLoading())
        // Only the Boolean is checked here, and the code in the pair's second slot is never read.
        if (pair.first) {
            syntax.postSideEffect(VideoIntent.SaveSuccess())
        } else {
            syntax.postSideEffect(VideoIntent.SaveFailure(VideoLoadStatus.LOAD_FAILURE))
        }
    }
}
