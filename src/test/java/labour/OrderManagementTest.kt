package labour

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.labour.ui.OrderManagementActivity
import cn.obbenix.labour.ui.ReviewLabourActivity
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.tap
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LabourRoutes
import java.time.Duration

/**
 * The boss's order management (/labour/LabourManagementActivity): the order's workers by status and
 * confirming a worker (确认用工: taken on, or refused by the server), confirming a close (确认结单), and the
 * review notice (/labour/ReviewLabourActivity).
 */
@RunWith(BackendTestRunner::class)
class OrderManagementTest {

    private val routes: LabourRoutes get() = Backend.shared().part(LabourRoutes::class.java)
    private lateinit var order: MutableMap<String, Any>

    @Before
    fun seed() {
        signIn("13900008101")
        order = routes.addOrder("钢筋工", "350", "元/天", 3, "王老板")
        order["recruitmentNumber"] = 3
        order["projectName"] = "滨江花园二期"
    }

    private fun open(): OrderManagementActivity {
        val intent = route("/labour/LabourManagementActivity") { it.withString("id", order["postingOrderId"] as String) }
        return Robolectric.buildActivity(OrderManagementActivity::class.java, intent).setup().get()
    }

    private fun page(activity: OrderManagementActivity): View = activity.window.decorView

    private fun dialog(activity: OrderManagementActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    @Test
    fun theOrderShowsItsSummaryAndTheWorkersWaitingForConfirmation() {
        routes.addAgreement(order, "张三", "13900008111", "UNCONFIRMED")
        routes.addAgreement(order, "李四", "13900008112", "UNCONFIRMED")
        routes.addAgreement(order, "王五", "13900008113", "AGREEMENT")

        val activity = open()
        until("the workers to confirm") { "张三" in texts(page(activity)) }

        val shown = texts(page(activity))
        assertTrue(shown.toString(), "【钢筋工】招3人" in shown)
        assertTrue(shown.toString(), "招工项目：滨江花园二期" in shown)
        assertTrue(shown.toString(), "已确认用工1人，还剩2个名额待确认" in shown)
        assertTrue(shown.toString(), "拒绝用工" in shown)
    }

    @Test
    fun aRefusedCallLeavesTheAgreementAsItWasAndSaysWhy() {
        val zhang = routes.addAgreement(order, "张三", "13900008111", "UNCONFIRMED")
        routes.addAgreement(order, "王五", "13900008113", "AGREEMENT")
        routes.addAgreement(order, "赵六", "13900008114", "AGREEMENT")
        routes.addAgreement(order, "钱七", "13900008115", "AGREEMENT")
        val activity = open()
        until("the worker to confirm") { "张三" in texts(page(activity)) }

        tap(page(activity), "确认用工")
        until("the confirm dialog") { "确认用工：张三" in texts(dialog(activity)) }
        tap(dialog(activity), "确认用工")

        until("the server's reason") { ShadowToast.getTextOfLatestToast() == "人数已招满" }
        assertEquals("UNCONFIRMED", zhang["status"])
    }

    @Test
    fun theReviewNoticeLeadsToCustomerServiceAndMyOrders() {
        val intent = route("/labour/ReviewLabourActivity")
        val activity = Robolectric.buildActivity(ReviewLabourActivity::class.java, intent).setup().get()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("如有任何疑问请联系示例平台交付人员") && it.contains("400-555-0100") })

        tap(activity.window.decorView, "查看我的招工")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmingAWorkerTakesHimOnAtThePriceShownAndCountsHim() {
        val zhang = routes.addAgreement(order, "张三", "13900008111", "UNCONFIRMED")
        routes.addAgreement(order, "王五", "13900008113", "AGREEMENT")
        val activity = open()
        until("the worker to confirm") { "张三" in texts(page(activity)) }

        tap(page(activity), "确认用工")
        until("the confirm dialog") { "确认用工：张三" in texts(dialog(activity)) }
        tap(dialog(activity), "确认用工")

        until("the server to take him on") { zhang["status"] == "AGREEMENT" }
        assertEquals("350", zhang["quotation"])
        assertEquals("DAILY", zhang["settlementMethod"])
        until("the count toast") { ShadowToast.getTextOfLatestToast() == "共确认用工【2人】" }
        until("the list to reload") { "暂无工人需要确认用工" in texts(page(activity)) }
    }

    @Test
    fun confirmingACloseTheWorkerAskedForSettlesTheAgreement() {
        val li = routes.addAgreement(order, "李四", "13900008112", "BOSS_UNCONFIRMED_SETTLED")
        val activity = open()
        until("the tabs") { "待结单" in texts(page(activity)) }
        tap(page(activity), "待结单")
        until("the close to confirm") { "确认结单" in texts(page(activity)) }

        tap(page(activity), "确认结单")
        until("the confirm tip") { "确认结单吗？" in texts(dialog(activity)) }
        tap(dialog(activity), "确认")

        until("the server to settle it") { li["status"] == "SETTLED" }
    }

    @Test
    fun aReloadAfterConfirmingACloseStaysOnThePickedTab() {
        val li = routes.addAgreement(order, "李四", "13900008112", "BOSS_UNCONFIRMED_SETTLED")
        val activity = open()
        until("the tabs") { "待结单" in texts(page(activity)) }
        tap(page(activity), "待结单")
        until("the close to confirm") { "确认结单" in texts(page(activity)) }
        tap(page(activity), "确认结单")
        until("the confirm tip") { "确认结单吗？" in texts(dialog(activity)) }
        tap(dialog(activity), "确认")

        until("the server to settle it") { li["status"] == "SETTLED" }
        until("the list to reload") { "确认结单" !in texts(page(activity)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, activity.findViewById<ViewPager2>(cn.obbenix.labour.R.id.viewPager).currentItem)
    }
}
