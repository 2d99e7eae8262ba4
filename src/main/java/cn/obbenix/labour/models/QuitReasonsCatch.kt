/*
 * Handles a failed quit-reasons load by hiding loading, printing the stack trace and still posting
 * LoadQuitReasonEffect, with no reasons passed.
 */
package cn.obbenix.labour.models

import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class QuitReasonsCatch(private val syntax: Syntax<LabourPublishState, LabourPublishEffect>) {
    suspend operator fun invoke(e: Throwable) {
        syntax.postSideEffect(LabourPublishEffect.HiddenLoading())
        e.printStackTrace()
        // 加载离场原因
        syntax.postSideEffect(LabourPublishEffect.LoadQuitReasonEffect())
    }
}
