package cn.obbenix.setting.providerservices

import app.account.AccountClient
import cn.obbenix.setting_services.SettingRepositoryService

/**
 * The settings module's server calls for other parts: sign-out goes through the account client.
 */
class SettingRepositoryServiceImpl : SettingRepositoryService {
    private val client by lazy { AccountClient() }

    override suspend fun signOut() {
        client.signOut()
    }
}
