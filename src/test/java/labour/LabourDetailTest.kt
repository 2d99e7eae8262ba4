package labour

import cn.obbenix.labour.ui.LabourDetailActivity
import cn.obbenix.labour.ui.OrderManagementActivity
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.tap
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LabourRoutes

/** 用工详情 (/labour/LabourDetailActivity): order management's 查看招工详情 shows the boss's order in full. */
@RunWith(BackendTestRunner::class)
class LabourDetailTest {

    private val routes: LabourRoutes get() = Backend.shared().part(LabourRoutes::class.java)

    private fun detailOf(order: Map<String, Any>): LabourDetailActivity {
        val intent = route("/labour/LabourManagementActivity") { it.withString("id", order["postingOrderId"] as String) }
        val management = Robolectric.buildActivity(OrderManagementActivity::class.java, intent).setup().get()
        until("the order's summary") { "查看招工详情" in texts(management.window.decorView) }
        tap(management.window.decorView, "查看招工详情")
        val next = shadowOf(management).nextStartedActivity
        return Robolectric.buildActivity(LabourDetailActivity::class.java, next).setup().get()
    }

    @Test
    fun theBossSeesHisOrderInFull() {
        val boss = signIn("13900008401")
        val order = routes.addOrder("木工", "380", "元/平方米", 4, "王老板")
        order["ownerId"] = boss.id
        order["recruitmentNumber"] = "4"
        order["projectName"] = "滨江花园三期"
        order["settlementMethod"] = "MONTHLY"
        order["remark"] = "自带工具"

        val detail = detailOf(order)
        until("the order's detail") { "【木工】招4人" in texts(detail.window.decorView) }
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("380", "元/平方米", "招工中", "招工项目：滨江花园三期", "月结", "补充说明：自带工具")))
    }

    @Test
    fun anotherBosssOrderIsRefusedWithTheServersReason() {
        signIn("13900008402")
        val order = routes.addOrder("钢筋工", "350", "元/工日", 2, "李老板")

        val detail = detailOf(order)
        until("the server's reason") { ShadowToast.getTextOfLatestToast() == "无权查看该招工单" }
        assertEquals(listOf("用工详情"), texts(detail.window.decorView).filter { it.isNotEmpty() })
    }
}
