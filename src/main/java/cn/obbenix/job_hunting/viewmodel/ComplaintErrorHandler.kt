/*
 * Handles a failed save flow on the video screen: it hides the loading indicator and, for server
 * error responses, shows their message as a toast.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import intent.VideoIntent
import intent.VideoOperationState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
class ComplaintErrorHandler(private val syntax: Syntax<VideoOperationState, VideoIntent>) {

    suspend operator fun invoke(it: FlowCollector<Pair<Boolean, SaveHuntCardCode?>>, e: Throwable) {
        syntax.postSideEffect(VideoIntent.HideLoading())
        // Any other throwable ends quietly once loading is hidden, with no toast and no value
        // emitted.
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
