package setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: opens a page through its router path, as the app's callers do, and waits for replies. */
object SettingTestSteps {

    /** Navigates [path] from the app context and starts the screen the router asked for. */
    fun <T : Activity> open(path: String, type: Class<T>): T {
        RouteNavigator.getInstance().navigate(path, BaseApp.getContext())
        return started(type)
    }

    /** Starts the screen the app asked for last, which must be a [type]. */
    fun <T : Activity> started(type: Class<T>): T {
        val app = shadowOf(BaseApp.getApp())
        var intent: Intent? = app.nextStartedActivity
        // what the app's start opened before comes first
        while (intent != null && intent.component?.className != type.name) intent = app.nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // the app's click debouncing counts from the device's boot time: let the clock pass it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** Idles the main looper until [done] holds; network replies come on real threads. */
    fun until(what: String, state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: ${state()}")
    }
}
