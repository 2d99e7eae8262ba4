/*
 * Turns the login result into a flow of Int: a null account yields the single marker -1, otherwise
 * the retry count fetched through the view model, bounded by a 35-second timeout.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.pojo.Account
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

internal class AccountFlowMapper(private val viewModel: LoginViewModelV2) {
    operator fun invoke(account: Account?): Flow<Int> {
        return if (account == null) {
            flow { EmitFailureMarker()(this) }
        } else {
            requestFlow { FetchLoginRetryCount(viewModel)() }
                .timeout(35.seconds)
        }
    }
}
