package bookkeeping

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.book_keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import bookkeeping.LedgerSteps.openLedger
import bookkeeping.LedgerSteps.record
import bookkeeping.LedgerSteps.signIn
import bookkeeping.LedgerSteps.today
import bookkeeping.LedgerSteps.until
import stubs.server.BackendTestRunner

/**
 * The personal ledger (/bookKeeping/BookKeepingActivity, opened through the router as the app's
 * tally link does): the user's work days, newest first, under the month's summary card, through
 * BookkeepingViewModel -> BookKeepingRepository -> BookKeepingApi and the backend stand-in.
 */
@RunWith(BackendTestRunner::class)
class LedgerTest {

    private fun TextView.str() = text.toString()

    @Test
    fun theLedgerListsTheUsersWorkDaysUnderTheMonthSummary() {
        val me = signIn("13900013001")
        val now = today()
        record(me, now, mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 1.5, "unitName" to "工日",
            "money" to 30000, "attendProject" to listOf(mapOf("workspaceName" to "滨江一期"))))
        record(me, now, mapOf("workType" to "TIME", "dayTimeType" to "HOUR", "workNum" to 3, "unitName" to "小时",
            "money" to 6000, "remark" to "加班"))
        record(signIn("13900013002"), now, mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 9, "unitName" to "工日"))
        signIn("13900013001")

        val activity = openLedger()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        until("the work day row") { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.childLayout) != null }

        val day = list.getChildAt(0)
        assertEquals("今天", day.findViewById<TextView>(R.id.dayTimeTv).str())
        val children = day.findViewById<LinearLayout>(R.id.childLayout)
        assertEquals(2, children.childCount)
        // the later record first
        assertEquals("3 小时", children.getChildAt(0).findViewById<TextView>(R.id.timeTv).str())
        assertEquals("滨江一期", children.getChildAt(1).findViewById<TextView>(R.id.nameTv).str())
        assertEquals("1.5 工日", children.getChildAt(1).findViewById<TextView>(R.id.timeTv).str())
        assertEquals("¥ 300.00", children.getChildAt(1).findViewById<TextView>(R.id.moneyTv).str())

        // the month's card: 1.5 days + 3 hours, 360 yuan in all
        until("the month summary") { activity.findViewById<TextView>(R.id.currMonthWorkTimeValueTv).str().isNotEmpty() }
        val card = activity.findViewById<TextView>(R.id.currMonthWorkTimeValueTv).str()
        assertTrue(card, card.contains("1.5") && card.contains("3"))
        assertEquals("¥ 360.00", activity.findViewById<TextView>(R.id.estimatedAmountToTimeValueTv).str())
    }

    // BookkeepingViewModel asks this month's summary and, from the first page, the record's month: the last asked stays.
    @Test
    fun withNothingThisMonthTheSummarySwitchesToTheMonthOfTheLatestRecord() {
        val me = signIn("13900013003")
        val lastMonth = java.util.Calendar.getInstance().apply {
            timeInMillis = today(); set(java.util.Calendar.DAY_OF_MONTH, 1); add(java.util.Calendar.MONTH, -1)
        }
        record(me, lastMonth.timeInMillis, mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 2, "unitName" to "工日",
            "money" to 40000))

        val activity = openLedger()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        until("last month's row") { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.childLayout) != null }
        until("the card on last month") {
            activity.findViewById<TextView>(R.id.dateTimeMothTv).str() == "${lastMonth.get(java.util.Calendar.MONTH) + 1}"
        }
        assertEquals("¥ 400.00", activity.findViewById<TextView>(R.id.estimatedAmountToTimeValueTv).str())
        assertEquals("当前月无记工数据，已自动切换月份", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // two units of work amount in the month: the card and the tip above the list both count the one beyond the first
    @Test
    fun theTipCountsTheWorkAmountUnitsBeyondTheFirstAsTheCardDoes() {
        val me = signIn("13900013005")
        record(me, today(), mapOf("workType" to "AMOUNT", "workNum" to 36, "unitName" to "件", "money" to 7200))
        record(me, today(), mapOf("workType" to "AMOUNT", "workNum" to 2, "unitName" to "方", "money" to 4000))

        val activity = openLedger()
        val card = activity.findViewById<TextView>(R.id.currMonthWorkValueTv)
        until("the month's work amount") { card.str().contains("其他") }
        assertTrue(card.str(), card.str().endsWith("+ 其他(1)"))
        val tip = activity.findViewById<View>(R.id.personLedgerTipLayout).findViewById<TextView>(R.id.workLoadTv).str()
        assertTrue(tip, tip.endsWith("+ 其他(1)"))
    }
}
