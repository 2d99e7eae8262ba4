/*
 * Marks a message, identified by its identity code, as HAS_BEEN_SENT. It sends the body map
 * through the home repository taken from the view model.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.PendingDataV2

class MarkSentRequest(
    private val identityCode: String,
    private val viewModel: HomeV3ViewModel) {
    suspend operator fun invoke(): HttpResponse<PendingDataV2> {
        val body = mapOf(
            "msgIdentityCode" to identityCode,
            "msgState" to "HAS_BEEN_SENT")
        return viewModel.homeRepositoryOf().updateMessageState(body)
    }
}
