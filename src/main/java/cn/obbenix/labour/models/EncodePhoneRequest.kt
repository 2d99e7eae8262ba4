/*
 * Starts the phone decode by posting the loading side effect, then asking the view model's user
 * repository service to decrypt the encoded phone.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.user_services.services.UserRepositoryService
import org.orbitmvi.orbit.syntax.Syntax

class EncodePhoneRequest(
    private val intent: Syntax<DetailState, BossEffect>,
    private val viewModel: OrderManagerViewModel,
    private val phoneEncode: String
) {
    suspend operator fun invoke(): String? {
        intent.postSideEffect(BossEffect.ShowLoadingObject)
        // The result is null when the service is missing.
        return viewModel.getUserRepositoryService()?.encodeDecrypt(phoneEncode)
    }
}
