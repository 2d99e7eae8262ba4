package cn.obbenix.nim.providerservices

import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim_services.NimRepositoryService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode

/** The IM session service (registered in a/ServiceProvider__TheRouter__913784785). */
object NimRepositoryServiceFactory {
    fun create(): NimRepositoryService = NimRepositoryServiceImpl()
}

internal class NimRepositoryServiceImpl : NimRepositoryService {
    /** At start: logs in unless the IM account is already usable. */
    override suspend fun login() {
        NimLoginManager.launchSyncAfterLogin(fromLogin = false)
    }

    override suspend fun loginIMInBackground(force: Boolean) {
        NimLoginManager.launchSyncAfterLogin(fromLogin = force)
    }

    override suspend fun checkLogin() {
        if (NIMClient.getStatus() != StatusCode.LOGINED) NimLoginManager.launchSyncAfterLogin(fromLogin = false)
    }

    override suspend fun logout() {
        NimLoginManager.logoutNim()
    }
}
