package cn.obbenix.labour.models

import org.orbitmvi.orbit.syntax.d_2
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

/**
 * This class has no state, so one instance can serve any intent.
 */
internal class HideLoadingAction {
    suspend operator fun invoke(intent: d_2<LabourPublishState, LabourPublishEffect>) {
        intent.b(LabourPublishEffect.HiddenLoading())
    }
}
