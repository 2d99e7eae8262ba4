package cn.obbenix.home

import android.os.Looper
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/**
 * Logs a test user in for home's backend tests: the backend's token goes to the app's own
 * UserManagerService, as login hands it on; the app's HeaderInterceptor then sends it.
 */
object HomeTestLogin {

    /** Registers (first time) and logs in the user with this phone; later calls carry their token. */
    fun loginAs(phone: String): Backend.Accounts.User {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, null)
        users().updateToken(backend.accounts.login(user))
        return user
    }

    fun logout() {
        users().clear()
    }

    private fun users(): UserManagerService = TheRouter.get(UserManagerService::class.java)!!

    /** Idles the main looper (moving its clock) until [done] holds; network replies come on real threads. */
    fun until(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Idles the main looper for about [ms] of real time (for "nothing happens" checks). */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
