package cn.obbenix.user

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.user.v3.MMineFragmentV3
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import a.ServiceProvider__TheRouter__240359478
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.BackendTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The "mine" tab (UserComponentInitService.getManageMineFragment): call the hotline, log out. */
@RunWith(BackendTestRunner::class)
class MineFragmentTest {

    private val users = ServiceProvider__TheRouter__240359478().interception(UserManagerService::class.java)!!

    private fun open(): Pair<FragmentActivity, MMineFragmentV3> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ServiceProvider__TheRouter__240359478()
            .interception(cn.obbenix.user_services.services.UserComponentInitService::class.java)!!
            .getManageMineFragment() as MMineFragmentV3
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the page's buttons drop taps within 200 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
        assertEquals("tel: 400 000 0000", dial.dataString)
    }

    @Test
    fun logoutEndsTheSessionAfterConfirming() {
        users.updateToken("t0k3n")
        users.saveUser(User(id = 3L))
        val (activity, fragment) = open()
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
    }
}
