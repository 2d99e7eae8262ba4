package cn.obbenix.setting.providerservices

import cn.obbenix.setting_services.SettingRepositoryService

object SettingRepositoryServiceFactory {
    @JvmStatic
    fun create(): SettingRepositoryService = SettingRepositoryServiceImpl()
}
