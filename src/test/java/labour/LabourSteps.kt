package labour

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/** Labour tests' steps: sign in, open a route as the app does, read and tap what the screen shows. */
object LabourSteps {

    fun signIn(phone: String): Backend.Accounts.User {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, null)
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        return user
    }

    /** Navigates the app's router to path and returns the intent of the screen it starts. */
    fun route(path: String, params: (Navigator) -> Unit = {}): Intent {
        val app = BaseApp.getContext() as Application
        RouteNavigator.getInstance().navigate(path, app, params)
        return shadowOf(app).nextStartedActivity ?: throw AssertionError("$path started nothing")
    }

    /** Idles the main looper (moving its clock) until done holds; server replies come on real threads. */
    fun until(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Every shown text under view, in layout order. */
    fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /** Taps (the clickable view around) the first shown text that reads text, a person's while after the screen came up. */
    fun tap(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View = textViews(root).firstOrNull { it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
