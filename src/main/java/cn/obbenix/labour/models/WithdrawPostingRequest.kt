/*
 * Shows loading, then fetches the remind popup for the "WITHDRAW_POSTING" key from the view
 * model's repository.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse
import app.labour.model.RemindPopupWrapper
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class WithdrawPostingRequest(
    private val intent: Syntax<LabourPublishState, LabourPublishEffect>,
    private val viewModel: PublishLabourViewModel
) {
    suspend operator fun invoke(): HttpResponse<RemindPopupWrapper> {
        intent.postSideEffect(LabourPublishEffect.ShowLoading())
        // A null response makes !! throw NullPointerException; loading is not hidden here.
        return viewModel.repository.getRemindPopup("WITHDRAW_POSTING")!!
    }
}
