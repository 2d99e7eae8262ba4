package cn.obbenix.setting

import app.account.AccountClient
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.setting.providerservices.SettingRepositoryServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Backend
import stubs.server.BackendTestRunner

/** Signing out (the service other parts call on logout) ends the session on the server: the token stops working. */
@RunWith(BackendTestRunner::class)
class SignOutTest {

    @Test
    fun afterSigningOutTheTokenIsRefused() = runBlocking {
        Backend.shared().reset()
        SignedIn.`as`("13800138000")

        SettingRepositoryServiceFactory.create().signOut()

        assertEquals(401, AccountClient().signOut().code)
    }
}
