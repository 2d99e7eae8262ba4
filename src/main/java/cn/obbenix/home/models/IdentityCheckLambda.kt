/*
 * Runs the login service's identity check only when the app configuration is enabled, and does
 * nothing without a login service.
 */
package cn.obbenix.home.models

import cn.obbenix.services.AppEnvironment

class IdentityCheckLambda(private val viewModel: HomeV3ViewModel) {
    suspend operator fun invoke() {
        if (AppEnvironment.config.isEnabled) {
            viewModel.loginServiceOf()?.identityCheck()
        }
    }
}
