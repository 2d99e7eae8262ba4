package cn.obbenix.job_hunting.ui

import cn.obbenix.services.ServiceLocator

class LoginNavigator(
    private val fragment: PublishRecruitFragment
) : () -> Unit {
    /**
     * requireContext throws when the fragment is detached, so call this only while attached.
     */
    override fun invoke() {
        ServiceLocator.ServiceLocatorHolder
            .getInstance()
            .navigate(
                "/login/AuthActivity",
                fragment.requireContext(),
                AuthPostcardConfigurer
            )
    }
}
