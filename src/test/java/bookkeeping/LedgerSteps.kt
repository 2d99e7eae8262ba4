package bookkeeping

import android.app.Application
import android.os.Looper
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.ui.BookKeepingActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BookkeepingRoutes
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/** Steps the bookkeeping tests share: a signed-in user, records on the backend, the ledger opened through the router. */
object LedgerSteps {

    val routes: BookkeepingRoutes get() = Backend.shared().part(BookkeepingRoutes::class.java)

    private var lastId = 0L

    /** Registers (first time) and signs in the user: the token goes to the app's UserManagerService. */
    fun signIn(phone: String): Long {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, null)
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        return user.id
    }

    /** Today's midnight: the app keeps a record's day as its midnight. */
    fun today(): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A record of the user's saved on the day [time]; returns its id. */
    fun record(user: Long, time: Long, fields: Map<String, Any?>): Long {
        val id = ++lastId
        routes.records.computeIfAbsent(user) { CopyOnWriteArrayList() }
            .add(LinkedHashMap(fields + mapOf("id" to id, "workTime" to time, "workTimeBegin" to time)))
        return id
    }

    /** Idles the main looper until [done] holds; network replies come on real threads. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The screen that the last navigation started, built from its intent. */
    fun <T : android.app.Activity> started(type: Class<T>): T {
        val app = BaseApp.getContext() as Application
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The ledger, opened through the router as the app's tally link does. */
    fun openLedger(): BookKeepingActivity {
        RouteNavigator.getInstance().navigate("/bookKeeping/BookKeepingActivity", BaseApp.getContext())
        return started(BookKeepingActivity::class.java)
    }
}
