package bookkeeping

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookkeeping.LedgerSteps.openLedger
import bookkeeping.LedgerSteps.routes
import bookkeeping.LedgerSteps.signIn
import bookkeeping.LedgerSteps.started
import bookkeeping.LedgerSteps.until
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.ui.AddWorkContentActivity
import cn.obbenix.book_keeping.ui.TallyEditActivity
import cn.obbenix.book_keeping.ui.dialog.TaskSelectDialog
import cn.obbenix.book_keeping.weights.TallyEditLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.math.BigDecimal
import java.time.Duration

/**
 * A new work content: the form's 工作内容 row opens TaskSelectDialog, its 新增 the routed
 * /bookKeeping/AddWorkContentActivity; the saved content (workContentOperate/saveWorkContent) is
 * listed in the open dialog.
 */
@RunWith(BackendTestRunner::class)
class AddWorkContentTest {

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aWorkContentAddedFromTheSelectionIsSavedAndListed() {
        val me = signIn("13900013501")
        val ledger = openLedger()
        pause()
        ledger.findViewById<View>(R.id.tallyEditIv).performClick()
        val edit = started(TallyEditActivity::class.java)
        val form = (edit.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView as TallyEditLayout
        val row = (0 until form.childCount).map { form.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.labelTv)?.text?.toString() == "工作内容" }
        pause()
        row.performClick()
        val dialog = { edit.supportFragmentManager.fragments.filterIsInstance<TaskSelectDialog>().firstOrNull() }
        until("the selection sheet") { runCatching { dialog()!!.binding }.getOrNull() != null }
        pause()
        dialog()!!.binding.addTv.performClick()

        val add = started(AddWorkContentActivity::class.java)
        val units = add.findViewById<View>(R.id.recommendUnitLayout).findViewById<RecyclerView>(R.id.recyclerView)
        until("the recommended units") { units.childCount > 0 }
        add.findViewById<TextView>(R.id.workContentEt).text = "砌墙"
        add.findViewById<TextView>(R.id.workDayMoneyEt).text = "300"
        add.findViewById<TextView>(R.id.workAmountMoneyEt).text = "5"
        pause()
        units.getChildAt(0).performClick()
        pause()
        add.findViewById<View>(R.id.sureBtn).performClick()

        until("the saved content") { routes.contents[me].orEmpty().isNotEmpty() && add.isFinishing }
        val saved = routes.contents[me]!!.single()
        assertEquals(listOf("砌墙", "平方米"), listOf(saved["workName"], saved["unitName"]))
        assertEquals(0, BigDecimal(saved["dayMoney"].toString()).compareTo(BigDecimal(30000)))
        until("the content in the sheet") { dialog()!!.binding.recyclerView.childCount == 1 }
        assertEquals("砌墙", dialog()!!.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.titleTv).text.toString())
    }
}
