package cn.obbenix.feedback

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.obbenix.base.BaseApp
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.feedback.ui.ComplaintActivity
import cn.obbenix.feedback.ui.FeedBackListActivity
import cn.obbenix.feedback.ui.OpinionFeedBackDetailActivity
import cn.obbenix.feedback.ui.UnpaidComplaintDetailActivity
import cn.obbenix.ui.weights.AxzTitleBar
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
 * to the backend through FeedbackRepository; the confirm dialog closes the screen. 我的反馈 lists what
 * the user sent, and a suggestion's row opens its details.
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
    fun aSuggestionReachesTheServerAndShowsInMyFeedback() {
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
        assertEquals(me.id, advice[0]["userId"])
        assertEquals("食堂的饭菜太咸了", advice[0]["text"])
        HomeTestLogin.until("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(cn.obbenix.resources.R.id.tvContent).text.startsWith("我们已收到您反馈的信息"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<TextView>(cn.obbenix.resources.R.id.tvOk).performClick()
        assertTrue(activity.isFinishing)

        activity.findViewById<AxzTitleBar>(R.id.titleBar).rightView.performClick()
        val list = started(FeedBackListActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        HomeTestLogin.until("the list's row") { layout(list) > 0 }
        val row = list.getChildAt(0)
        assertEquals("意见反馈", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("食堂的饭菜太咸了", row.findViewById<TextView>(R.id.tvContent).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        val detail = started(OpinionFeedBackDetailActivity::class.java)
        HomeTestLogin.until("the suggestion's details") { detail.findViewById<TextView>(R.id.tvContent).text.isNotEmpty() }
        assertEquals("食堂的饭菜太咸了", detail.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("待处理", detail.findViewById<TextView>(R.id.tvDeal).text.toString())
    }

    /** A complaint the user made elsewhere (the app sends none) is listed too, and opens its own details. */
    @Test
    fun anUnpaidWageComplaintOpensItsDetails() {
        val me = HomeTestLogin.loginAs("13900007102")
        Backend.shared().part(MonitorRoutes::class.java).complain(me.id, mapOf("entName" to "宏达劳务公司",
            "projectName" to "科技园二期", "wageArrears" to "3月工资未发", "wageArrearsOfNumber" to "8000元"))
        RouteNavigator.getInstance().navigate("/feedback/FeedBackListActivity", BaseApp.getContext())
        val list = started(FeedBackListActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        HomeTestLogin.until("the list's row") { layout(list) > 0 }
        assertEquals("欠薪投诉", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).performClick()
        val detail = started(UnpaidComplaintDetailActivity::class.java)
        HomeTestLogin.until("the complaint's details") { detail.findViewById<TextView>(R.id.tvEntName).text.isNotEmpty() }
        assertEquals("宏达劳务公司", detail.findViewById<TextView>(R.id.tvEntName).text.toString())
        assertEquals("3月工资未发\n未结算工资：8000元", detail.findViewById<TextView>(R.id.tvWage).text.toString())
    }

    private fun <T : android.app.Activity> started(type: Class<T>): T {
        val intent = shadowOf(BaseApp.getContext() as android.app.Application).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun layout(list: RecyclerView): Int {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.childCount
    }
}
