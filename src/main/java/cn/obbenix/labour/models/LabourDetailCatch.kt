/*
 * Handles a failed labour detail load by hiding the loading indicator, logging the error and
 * broadcasting a data-error event.
 */
package cn.obbenix.labour.models

import com.jeremyliao.liveeventbus.LiveEventBus
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class LabourDetailCatch(private val intent: Syntax<LabourPublishState, LabourPublishEffect>) {

    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
        // The error is not rethrown.
        e.printStackTrace()
        LiveEventBus.get<Any>("getDataError").post(true)
    }

}
