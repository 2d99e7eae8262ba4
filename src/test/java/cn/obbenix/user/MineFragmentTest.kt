package cn.obbenix.user

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.user.v3.MMineFragmentV3
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.user_services.services.UserManagerService
import a.ServiceProvider__TheRouter__240359478
import a.ServiceProvider__TheRouter__913784785
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim_services.NImComponentInitService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.UserRoutes
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The "mine" tab (UserComponentInitService.getManageMineFragment): call the hotline, log out (the chat's IM login too). */
@RunWith(BackendTestRunner::class)
class MineFragmentTest {

    private val users = ServiceProvider__TheRouter__240359478().interception(UserManagerService::class.java)!!

    /**
     * Signs in a user the backend knows and opens the page. The page loads the user and the help centre
     * on resume; a request the backend refuses signs the app out (ResponseInterceptor), so the test waits
     * for the whole load: a reply that came after the test would end the next test's session.
     */
    private fun open(): Pair<FragmentActivity, MMineFragmentV3> {
        val backend = Backend.shared()
        backend.reset()
        backend.part(UserRoutes::class.java).helpCenter = mapOf<String, Any>("route" to "/help")
        users.updateToken(backend.accounts.login(backend.accounts.register("13800000003", null)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ServiceProvider__TheRouter__240359478()
            .interception(cn.obbenix.user_services.services.UserComponentInitService::class.java)!!
            .getManageMineFragment() as MMineFragmentV3
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the page's buttons drop taps within 200 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the load's last step adds the help centre row (settings, hotline, ... 5 rows)
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        while (rows.adapter?.itemCount != 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(5, rows.adapter?.itemCount)
        return activity to fragment
    }

    @Test
    fun hotlineOpensTheDialerWithTheNumber() {
        val (activity, fragment) = open()
        fragment.requireView().findViewById<View>(R.id.customerServiceHotlineTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.single { it is cn.obbenix.user.dialog.TellPhoneDialog }
        dialog.requireView().findViewById<View>(R.id.phoneNumberTv).performClick()

        val dial = shadowOf(activity).nextStartedActivity ?: shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400 000 0000", dial.dataString)
    }

    @Test
    fun logoutEndsTheSessionAfterConfirming() {
        val (activity, fragment) = open()
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!.initSdk(BaseApp.getContext())
        runBlocking { NimLoginManager.loginNim("worker_1001", "tk-1001") }
        fragment.requireView().findViewById<View>(R.id.loginOutCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("nothing ends before confirming", users.isLogin())

        ShadowDialog.getLatestDialog().findViewById<View>(cn.obbenix.app.R.id.tvConfirm).performClick()
        // the view model ends the session off the main thread
        val deadline = System.currentTimeMillis() + 10_000
        while (users.getJWToken() != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(users.getJWToken())
        assertFalse(users.isLogin())
        assertTrue(activity.isFinishing)
        // the chat (IM) login ends with it, off the main thread too
        while (NIMClient.getStatus() != StatusCode.UNLOGIN && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
    }
}
