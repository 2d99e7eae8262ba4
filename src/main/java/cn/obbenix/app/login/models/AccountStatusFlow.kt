/*
 * Maps the account from SMS login to a flow of status codes; with an account, it first posts that
 * account as a side effect and then fetches the status.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import cn.obbenix.app.login.pojo.Account
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.timeout
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.time.Duration.Companion.seconds

/**
 * @description 获取账号状态
 */
internal class AccountStatusFlow(
    private val intent: Syntax<ResultState, LoginEvent>,
    private val viewModel: LoginViewModelV2
) {
    suspend operator fun invoke(account: Account?): Flow<Int> {
        if (account == null) return emitCancelledStatus()
        intent.postSideEffect(LoginEvent.LoginInfo2(account))
        // Fails with a timeout if no status arrives within 35 seconds.
        return requestFlow { awaitLoginStatus(viewModel) }
            .timeout(35.seconds)
    }

}
