package bookkeeping

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bookkeeping.LedgerSteps.openLedger
import bookkeeping.LedgerSteps.record
import bookkeeping.LedgerSteps.routes
import bookkeeping.LedgerSteps.signIn
import bookkeeping.LedgerSteps.started
import bookkeeping.LedgerSteps.today
import bookkeeping.LedgerSteps.until
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.ui.TallyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendTestRunner
import java.time.Duration

/**
 * A tally's detail (/bookKeeping/TallyDetailActivity), opened from its ledger row: the record's
 * rows from TallyDetailViewModel; deleting it removes it on the server and from the open ledger.
 */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TallyDetailTest {

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theDetailShowsTheRecordAndDeletingItTakesItOffTheLedger() {
        val me = signIn("13900013101")
        record(me, today(), mapOf("workType" to "TIME", "dayTimeType" to "HOUR", "workNum" to 2, "unitName" to "小时"))
        val id = record(me, today(), mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 1.5, "unitName" to "工日",
            "money" to 30000, "unitPrice" to 20000, "remark" to "浇筑楼板",
            "attendProject" to listOf(mapOf("workspaceName" to "滨江一期"))))

        val ledger = openLedger()
        val days = ledger.findViewById<RecyclerView>(R.id.recyclerView)
        val children = { days.getChildAt(0)?.findViewById<LinearLayout>(R.id.childLayout) }
        until("the two records") { children()?.childCount == 2 }
        // a person's step: taps right after the start are dropped by the throttled listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        children()!!.getChildAt(0).performClick()

        val detail = started(TallyDetailActivity::class.java)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        until("the detail rows") { texts(rows, R.id.valueTv).contains("浇筑楼板") }
        val head = rows.getChildAt(0)
        assertEquals("工时", head.text(R.id.workTypeTv))
        assertEquals("1.5工日", head.text(R.id.dayTimeTv))
        assertEquals("工钱 ¥300.00", head.text(R.id.keepingMoneyTv))
        assertEquals(listOf("日期", "参建项目", "单价", "备注"), texts(rows, R.id.nameTv))
        assertTrue(texts(rows, R.id.valueTv).containsAll(listOf("滨江一期", "200.00元/工日")))

        val bottom = detail.window.decorView
        assertEquals(listOf("删除", "编辑"), listOf(bottom.text(R.id.cancelBtn), bottom.text(R.id.sureBtn)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.cancelBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until("the record to go") { routes.records[me]!!.none { it["id"] == id } && detail.isFinishing }
        until("the ledger to drop it") { children()?.childCount == 1 }
        assertEquals("2 小时", children()!!.getChildAt(0).text(R.id.timeTv))
    }
}
