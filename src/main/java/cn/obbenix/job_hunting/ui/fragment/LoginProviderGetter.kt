package cn.obbenix.job_hunting.ui.fragment

import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.ServiceLocator

private object LoginProviderGetter : () -> LoginUIProvider? {
    /**
     * May return null, so callers must check the result.
     */
    override fun invoke(): LoginUIProvider? {
        return ServiceLocator.getInstance().getService(LoginUIProvider::class.java)
    }
}
