package labour

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.obbenix.labour.ui.OrderManagementActivity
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
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LabourRoutes

/**
 * PENDING until the pom has androidx.viewpager2:viewpager2:1.1.0 (pom-requests.md, labour3): with 1.0.0 the screen's reload after
 * the action dies in FragmentStateAdapter ("Design assumption violated"). Both pass with 1.1.0.
 * The boss's order management (/labour/LabourManagementActivity): the order's workers by status,
 * confirming a worker (确认用工) and confirming a close (确认结单), answered by the backend stand-in.
 */
@RunWith(BackendTestRunner::class)
class OrderAcceptanceTest {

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
}
