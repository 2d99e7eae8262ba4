package bookkeeping

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import bookkeeping.LedgerSteps.openLedger
import bookkeeping.LedgerSteps.record
import bookkeeping.LedgerSteps.signIn
import bookkeeping.LedgerSteps.today
import bookkeeping.LedgerSteps.until
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.ui.fragment.CalendarViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendTestRunner
import java.time.Duration

/**
 * The ledger's calendar page (its 日历 tab: CalendarViewFragment + TallyListViewModel): the month card
 * (getWorkSum) and the selected day's records (today at first, getWorkDayInfo), from the user's own tallies.
 */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TallyCalendarTest {

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theCalendarPageShowsTheMonthsTalliesAndTodaysRecords() {
        val me = signIn("13900013301")
        record(me, today(), mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 1, "unitName" to "工日",
            "money" to 30000, "attendProject" to listOf(mapOf("workspaceName" to "滨江一期"))))
        record(me, today(), mapOf("workType" to "TIME", "dayTimeType" to "HOUR", "workNum" to 2, "unitName" to "小时", "money" to 5000))
        record(signIn("13900013302"), today(), mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 9, "unitName" to "工日"))
        signIn("13900013301")

        val ledger = openLedger()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ledger.findViewById<View>(R.id.magicIndicator).withText("日历")!!.parent as View).performClick()
        val page = { ledger.supportFragmentManager.fragments.filterIsInstance<CalendarViewFragment>().firstOrNull()?.binding }
        until("the month card") { page()?.workMoneyTv?.text?.toString() == "记工金额 ¥ 350.00" }
        assertEquals("工时 1工日 + 2小时", page()!!.workDateTimeTv.text.toString())

        val list = page()!!.recyclerView
        until("today's records") { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.childLayout) != null }
        val children = list.getChildAt(0).findViewById<LinearLayout>(R.id.childLayout)
        assertEquals(listOf("2 小时", "1 工日"), (0 until children.childCount).map {
            children.getChildAt(it).findViewById<TextView>(R.id.timeTv).text.toString()
        })
    }

    @Test
    fun theCardsWorkAmountCountsNoUnitThatIsNotThere() {
        val me = signIn("13900013311")
        record(me, today(), mapOf("workType" to "TIME", "dayTimeType" to "DAY", "workNum" to 1.5, "unitName" to "工日", "money" to 45000))
        record(me, today(), mapOf("workType" to "AMOUNT", "workNum" to 36, "unitName" to "件", "money" to 7200))

        val ledger = openLedger()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ledger.findViewById<View>(R.id.magicIndicator).withText("日历")!!.parent as View).performClick()
        val page = { ledger.supportFragmentManager.fragments.filterIsInstance<CalendarViewFragment>().firstOrNull()?.binding }
        until("the month card's work amount") { page()?.workLoadTv?.text?.startsWith("工量") == true }
        assertEquals("工量 36件", page()!!.workLoadTv.text.toString())
    }
}
