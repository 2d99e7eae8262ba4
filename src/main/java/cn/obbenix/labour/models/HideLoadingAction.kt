/*
 * Orbit intent step that posts a HiddenLoading side effect to dismiss the loading indicator.
 */
package cn.obbenix.labour.models

import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class HideLoadingAction {
    suspend operator fun invoke(intent: Syntax<LabourPublishState, LabourPublishEffect>) {
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
    }
}
