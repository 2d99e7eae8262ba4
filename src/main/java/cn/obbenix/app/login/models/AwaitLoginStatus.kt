/*
 * Suspends until the view model's status lookup returns its integer code.
 */
package cn.obbenix.app.login.models

internal suspend fun awaitLoginStatus(viewModel: LoginViewModelV2): Int {
    return LoginViewModelV2.fetchLoginStatus(viewModel)
}
