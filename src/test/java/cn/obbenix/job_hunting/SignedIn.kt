package cn.obbenix.job_hunting

import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import stubs.server.Backend

/**
 * Test helper: signs a user in against the backend replacement and hands the token to the app's own
 * UserManagerService, as login does; the app's HeaderInterceptor then sends it with every request.
 */
object SignedIn {

    /** Registers the phone (first time) and signs it in; later requests carry its token. */
    @JvmStatic
    fun `as`(phone: String): Backend.Accounts.User {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, "APP")
        users().updateToken(backend.accounts.login(user))
        return user
    }

    /** Later requests carry no token. */
    @JvmStatic
    fun signOut() {
        users().clear()
    }

    private fun users(): UserManagerService = TheRouter.get(UserManagerService::class.java)!!
}
