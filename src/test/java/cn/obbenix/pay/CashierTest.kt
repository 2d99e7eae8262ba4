package cn.obbenix.pay

import cn.obbenix.base.BaseApp
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.pay.ui.CashierDiskV2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.PayRoutes
import java.time.Duration

/** The cashier (v2) on a test order: the payment way the order offers is picked, placed, and its result shown. */
@RunWith(BackendTestRunner::class)
@Config(application = BaseApp::class)
class CashierTest {
    private lateinit var routes: PayRoutes

    @Before
    fun setUp() {
        Backend.shared().reset()
        routes = Backend.shared().part(PayRoutes::class.java)
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun pay(paidByBank: Boolean): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), CashierDiskV2Activity::class.java).putExtra("isMock", true)
        val controller = Robolectric.buildActivity(CashierDiskV2Activity::class.java, intent).setup()
        val activity = controller.get()
        waitFor("the test order's amount") { activity.findViewById<TextView>(R.id.amount_Text)?.text?.toString()?.trim() == "2.5" }
        val order = routes.orders.values.single()

        activity.findViewById<TextView>(R.id.confirmThePayment).performClick()
        waitFor("the bank's page opened") {
            shadowOf(activity).peekNextStartedActivity()?.dataString?.contains(order["payOrderNo"] as String) == true
        }
        if (paidByBank) routes.markPaid(order["payOrderNo"] as String)
        // The payer comes back from the bank's page to the cashier.
        waitFor("the result page") {
            controller.pause().resume()
            val hint = activity.findViewById<TextView>(R.id.hintText)?.text?.toString()
            hint == "支付成功" || hint == "支付失败"
        }
        return activity.findViewById<TextView>(R.id.hintText).text.toString()
    }

    @Test
    fun theOrdersPaymentWaysShowAndOneIsPicked() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CashierDiskV2Activity::class.java).putExtra("isMock", true)
        val rows = Robolectric.buildActivity(CashierDiskV2Activity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.paymentRecycler)
        waitFor("the payment ways") { rows.childCount == 2 }
        fun row(i: Int, id: Int) = rows.getChildAt(i).findViewById<View>(id)
        assertEquals("企业网银", (row(0, R.id.paymentText) as TextView).text.toString())
        assertTrue((row(0, R.id.checkBox) as CheckBox).isChecked)
        assertEquals("银行卡快捷支付", (row(1, R.id.paymentText) as TextView).text.toString())
        assertEquals("暂未绑卡", (row(1, R.id.noBindCardText) as TextView).text.toString())
        assertEquals(View.INVISIBLE, row(1, R.id.checkBox).visibility)

        // the payer taps the picked way off, then picks it again
        for (picked in listOf(false, true)) {
            row(0, R.id.paymentView).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(picked, (row(0, R.id.checkBox) as CheckBox).isChecked)
        }
    }

    @Test
    fun anOrderNobodyPaidIsShownUnpaid() {
        assertEquals("支付失败", pay(paidByBank = false))
    }

    @Test
    fun anOrderTheBankConfirmedIsShownPaid() {
        assertEquals("支付成功", pay(paidByBank = true))
    }
}
