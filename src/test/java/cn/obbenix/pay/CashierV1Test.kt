package cn.obbenix.pay

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.pay.ui.CashierDiskActivity
import cn.obbenix.pay_services.PayService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.PayRoutes

/**
 * The first cashier (/pay/cashierDisk): PayService.testPay makes an order and opens it; the wallet
 * chosen gets its pay request, and with no wallet to pay it the order ends unpaid.
 */
@RunWith(BackendTestRunner::class)
class CashierV1Test {

    /** The cashier that PayService.testPay opens, once it lists the order's wallets. */
    private fun openTheCashier(): CashierDiskActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TheRouter.get(PayService::class.java)!!.testPay(host)
        HomeTestLogin.until("the cashier to open") { shadowOf(host).peekNextStartedActivityForResult() != null }
        val cashier = Robolectric.buildActivity(CashierDiskActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val rows = cashier.findViewById<LinearLayout>(R.id.payLayout)
        HomeTestLogin.until("the order's wallets") { rows.childCount == 2 }
        return cashier
    }

    @Test
    fun anOrderPaidWithNoWalletEndsUnpaid() {
        val cashier = openTheCashier()
        val intent = cashier.intent
        val rows = cashier.findViewById<LinearLayout>(R.id.payLayout)
        assertEquals("1", cashier.findViewById<TextView>(R.id.amount_Text).text.toString())
        assertEquals("服务费", cashier.findViewById<TextView>(R.id.product_Text).text.toString())

        rows.getChildAt(0).performClick()
        cashier.findViewById<TextView>(R.id.confirmThePayment).performClick()
        HomeTestLogin.until("the pay result") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cashier).resultCode)
        val order = Backend.shared().part(PayRoutes::class.java).orders[intent.getStringExtra("payOrderNo")]!!
        assertEquals("支付宝", order["payMethod"])
        assertEquals("TODO", order["status"])
    }

    /** WeChat's SDK answers on this host (the JVM runs without remote bytecode verification): no WeChat app is installed. */
    @Test
    fun weChatPayWithNoWeChatInstalledSaysSo() {
        val cashier = openTheCashier()
        cashier.findViewById<LinearLayout>(R.id.payLayout).getChildAt(1).performClick()
        cashier.findViewById<TextView>(R.id.confirmThePayment).performClick()
        HomeTestLogin.until("the answer") { ShadowToast.getTextOfLatestToast() == "抱歉，您未安装微信 App" }
    }
}
