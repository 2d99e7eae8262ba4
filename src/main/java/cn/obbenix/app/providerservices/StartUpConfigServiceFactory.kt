package cn.obbenix.app.providerservices

import cn.obbenix.startup_services.StartUpConfigService

object StartUpConfigServiceFactory {
    @JvmStatic
    fun create(): StartUpConfigService = StartUpConfigServiceImpl()
}
