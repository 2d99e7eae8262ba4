package community

import android.content.ComponentName
import android.os.Looper
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.voice.VoicePlayerService
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/** A person's steps on the community screens, against the backend stand-in. */
object CommunitySteps {

    /** Registers the phone (first time) and signs it in through the app's UserManagerService, as login does. */
    fun signIn(phone: String): Backend.Accounts.User {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, "APP")
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        return user
    }

    /** The app's voice player service answers binds, as on a device (the screens wait for it). */
    fun voiceServiceRuns() {
        val service = Robolectric.setupService(VoicePlayerService::class.java)
        shadowOf(BaseApp.getApp()).setComponentNameAndServiceForBindService(
            ComponentName(BaseApp.getApp(), VoicePlayerService::class.java), service.onBind(null))
    }

    /** Idles the main looper (moving its clock) until [done] holds; network replies come on real threads. */
    fun until(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
