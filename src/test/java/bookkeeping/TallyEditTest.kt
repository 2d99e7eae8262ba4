package bookkeeping

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookkeeping.LedgerSteps.openLedger
import bookkeeping.LedgerSteps.record
import bookkeeping.LedgerSteps.routes
import bookkeeping.LedgerSteps.signIn
import bookkeeping.LedgerSteps.started
import bookkeeping.LedgerSteps.today
import bookkeeping.LedgerSteps.until
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.ui.TallyEditActivity
import cn.obbenix.book_keeping.weights.TallyEditLayout
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.math.BigDecimal
import java.time.Duration

/**
 * Recording a tally (/bookKeeping/TallyEditActivity, from the ledger's add button): the work-time
 * form's quantity and unit price are saved through TallyEditViewModel -> record/saveOrUpdate, and
 * the open ledger shows the new work day and its wage.
 */
@RunWith(BackendTestRunner::class)
class TallyEditTest {

    @Test
    fun aSavedWorkTimeTallyIsRecordedAndTheLedgerShowsIt() {
        val me = signIn("13900013201")
        val ledger = openLedger()
        // a person's step: taps right after the start are dropped by the throttled listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ledger.findViewById<View>(R.id.tallyEditIv).performClick()

        val edit = started(TallyEditActivity::class.java)
        val pages = edit.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        val form = pages.findViewHolderForAdapterPosition(0)!!.itemView as TallyEditLayout
        form.hoursBinding.inputQuantityEt.setText("2")
        form.hoursBinding.moneyLayout.editText.setText("200")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.findViewById<View>(R.id.saveBtn).performClick()

        until("the saved tally") { routes.records[me].orEmpty().isNotEmpty() && edit.isFinishing }
        val saved = routes.records[me]!!.single()
        assertEquals(listOf("TIME", "DAY", "工日", today()), listOf(saved["workType"], saved["dayTimeType"], saved["unitName"],
            (saved["workTime"] as Number).toLong()))
        assertEquals(0, BigDecimal(saved["money"].toString()).compareTo(BigDecimal(40000)))
        until("the ledger's card") {
            ledger.findViewById<TextView>(R.id.estimatedAmountToTimeValueTv).text.toString() == "¥ 400.00"
        }
    }

    @Test
    fun editingASavedTallyStartsFromItsValuesAndSavesOverIt() {
        val me = signIn("13900013202")
        val id = record(me, today(), mapOf("workType" to "AMOUNT", "dayTimeType" to "AMOUNTDAY", "workNum" to 30,
            "unitName" to "件", "unitPrice" to 500, "money" to 15000, "remark" to "砌砖"))
        // the detail's 编辑 navigates so
        RouteNavigator.getInstance().navigate("/bookKeeping/TallyEditActivity", BaseApp.getContext()) { it.withLong("id", id) }

        val edit = started(TallyEditActivity::class.java)
        val pager = edit.findViewById<ViewPager2>(R.id.viewPager)
        val form = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView as? TallyEditLayout) }
        until("the record's values") { pager.currentItem == 1 && form()?.hoursBinding?.inputQuantityEt?.text.toString() == "30" }
        assertEquals("5", form()!!.hoursBinding.moneyLayout.editText.text.toString())
        form()!!.hoursBinding.inputQuantityEt.setText("40")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.findViewById<View>(R.id.saveBtn).performClick()

        until("the saved tally") { edit.isFinishing }
        val saved = routes.records[me]!!.single()
        assertEquals(listOf(id, "AMOUNT", "砌砖"), listOf((saved["id"] as Number).toLong(), saved["workType"], saved["remark"]))
        assertEquals(0, BigDecimal(saved["money"].toString()).compareTo(BigDecimal(20000)))
    }
}
