/*
 * Gets the retry count from the view model each time it is invoked.
 */
package cn.obbenix.app.login.models

internal class FetchLoginRetryCount(private val viewModel: LoginViewModelV2) {
    suspend operator fun invoke(): Int = viewModel.fetchRetryCount()
}
