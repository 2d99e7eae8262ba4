package login

import android.os.Looper
import android.view.View
import cn.obbenix.app.R
import cn.obbenix.app.login.ui.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendTestRunner

/** One-key login as the login page starts it: this host has no SIM, so the page keeps to phone + SMS code. */
@RunWith(BackendTestRunner::class)
class OneKeyLoginTest {

    @Test
    fun withoutASimTheOneKeyEntryStaysHiddenAndATapAsksForACard() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup().visible()
        val page = controller.get()
        // the page's clicks drop those within 1 s of the clock's start (a device has been up longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val oneKey = page.findViewById<View>(R.id.tvLoginOneKey)
        // the number pre-fetch failed: the one-key entry is not offered, the phone field is
        assertEquals(View.GONE, oneKey.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.etPhone).visibility)

        oneKey.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未检测到手机卡，请先插入卡", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }
}
