package cn.obbenix.feedback

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.feedback.ui.ComplaintActivity
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.NetWorkButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.MonitorRoutes
import java.time.Duration

/**
 * Complaints and suggestions (/feedback/ComplaintActivity, opened from the mine page): the text goes
 * to the backend through FeedbackRepository; the confirm dialog closes the screen.
 */
@RunWith(BackendTestRunner::class)
class ComplaintTest {

    private fun open(): ComplaintActivity {
        RouteNavigator.getInstance().navigate("/feedback/ComplaintActivity", BaseApp.getContext())
        val intent = shadowOf(BaseApp.getContext() as android.app.Application).nextStartedActivity
        assertEquals(ComplaintActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSuggestionReachesTheServerAndTheConfirmClosesTheScreen() {
        val me = HomeTestLogin.loginAs("13900007101")
        val activity = open()
        val button = activity.findViewById<NetWorkButton>(R.id.netWorkButton)
        assertFalse("empty text: no submit", button.isEnabled)

        activity.findViewById<EditText>(R.id.et).setText("食堂的饭菜太咸了")
        assertEquals("8 / 300", activity.findViewById<TextView>(R.id.tvLimitNum).text.toString())
        assertTrue(button.isEnabled)
        // clicks right after start are dropped by the throttled listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()

        val advice = Backend.shared().part(MonitorRoutes::class.java).advice
        HomeTestLogin.until("the server to get the suggestion") { advice.isNotEmpty() }
        assertEquals(mapOf("userId" to me.id, "text" to "食堂的饭菜太咸了"), advice[0])
        HomeTestLogin.until("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(cn.obbenix.resources.R.id.tvContent).text.startsWith("我们已收到您反馈的信息"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<TextView>(cn.obbenix.resources.R.id.tvOk).performClick()
        assertTrue(activity.isFinishing)
    }
}
