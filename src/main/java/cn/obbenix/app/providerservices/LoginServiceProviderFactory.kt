package cn.obbenix.app.providerservices

import cn.obbenix.login_services.LoginServiceProvider

/**
 * One LoginServiceProvider for the whole app: it keeps the choose-identity flag between calls.
 */
object LoginServiceProviderFactory {
    private val service by lazy { LoginServiceProviderImpl() }

    @JvmStatic
    fun create(): LoginServiceProvider = service
}
