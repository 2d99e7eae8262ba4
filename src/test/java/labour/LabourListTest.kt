package labour

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.obbenix.labour.ui.LabourListActivity
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.tap
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LabourRoutes

/** The boss's labour orders (我的招工单, /labour/LabourListActivity): his orders with their counts, and ending one's recruiting. */
@RunWith(BackendTestRunner::class)
class LabourListTest {

    private val routes: LabourRoutes get() = Backend.shared().part(LabourRoutes::class.java)
    private lateinit var order: MutableMap<String, Any>
    private lateinit var zhang: MutableMap<String, Any>
    private lateinit var wang: MutableMap<String, Any>

    /** Each case signs in its own boss: the backend keeps its data for the whole run. */
    private fun seed(phone: String) {
        val boss = signIn(phone)
        routes.addOrder("木工", "300", "元/天", 2, "别的老板")["ownerId"] = boss.id + 1
        order = routes.addOrder("钢筋工", "350", "元/天", 3, "王老板")
        order["ownerId"] = boss.id
        order["recruitmentNumber"] = 3
        order["projectName"] = "滨江花园二期"
        zhang = routes.addAgreement(order, "张三", "13900008211", "UNCONFIRMED")
        wang = routes.addAgreement(order, "王五", "13900008213", "AGREEMENT")
    }

    private fun open(): LabourListActivity =
        Robolectric.buildActivity(LabourListActivity::class.java, route("/labour/LabourListActivity")).setup().get()

    private fun page(activity: LabourListActivity): View = activity.window.decorView

    @Test
    fun theBossSeesOnlyHisOwnOrdersWithTheirCounts() {
        seed("13900008201")
        val activity = open()
        until("my order") { "【钢筋工】招3人" in texts(page(activity)) }

        val shown = texts(page(activity))
        assertTrue(shown.toString(), "招工项目：滨江花园二期" in shown)
        assertTrue(shown.toString(), "招工中" in shown)
        assertEquals(shown.toString(), listOf("1人", "1人", "0人"), shown.filter { it.endsWith("人") && it.length <= 3 })
        assertTrue(shown.toString(), "接单管理" in shown)
        assertFalse(shown.toString(), shown.any { it.contains("木工") })
    }

    @Test
    fun endingRecruitingWithAReasonEndsTheOrderAndReleasesTheUnconfirmedWorkers() {
        seed("13900008202")
        val activity = open()
        until("my order") { "结束招工" in texts(page(activity)) }

        tap(page(activity), "结束招工")
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView }
        until("the reasons") { activity.supportFragmentManager.fragments.any { it is DialogFragment } && "项目暂停" in texts(dialog()) }
        assertTrue(texts(dialog()).toString(), "未确认的 1 名工人将自动释放" in texts(dialog()))
        tap(dialog(), "项目暂停")
        tap(dialog(), "确定")

        until("the list to reload with the order ended") { "已结束" in texts(page(activity)) }
        assertEquals("END", order["statusTag"])
        assertEquals("项目暂停", order["cancelReason"])
        assertEquals("CANCEL", zhang["status"])
        assertEquals("AGREEMENT", wang["status"])
    }
}
