/*
 * Opens the login auth route using the fragment's context and tags it through
 * AuthPostcardConfigurer; requireContext throws if the fragment is detached.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.services.RouteNavigator

class LoginNavigator(
    private val fragment: PublishRecruitFragment
) : () -> Unit {
    override fun invoke() {
        RouteNavigator.getInstance()
            .navigate(
                "/login/AuthActivity",
                fragment.requireContext(),
                AuthPostcardConfigurer
            )
    }
}
