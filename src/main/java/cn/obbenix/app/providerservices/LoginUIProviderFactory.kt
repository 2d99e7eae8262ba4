package cn.obbenix.app.providerservices

import cn.obbenix.login_services.LoginUIProvider

object LoginUIProviderFactory {
    @JvmStatic
    fun create(): LoginUIProvider = LoginUIProviderImpl()
}
