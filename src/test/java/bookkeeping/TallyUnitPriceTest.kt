package bookkeeping

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookkeeping.LedgerSteps.openLedger
import bookkeeping.LedgerSteps.routes
import bookkeeping.LedgerSteps.signIn
import bookkeeping.LedgerSteps.started
import bookkeeping.LedgerSteps.until
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.ui.TallyEditActivity
import cn.obbenix.book_keeping.ui.dialog.AddTallyPriceDialog
import cn.obbenix.book_keeping.ui.dialog.AddTallyUnitDialog
import cn.obbenix.book_keeping.weights.TallyEditLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.math.BigDecimal
import java.time.Duration

/**
 * A work amount's unit and unit price: the unit opens AddTallyUnitDialog with the recommended units
 * (getDikeQueryConst through TallyEditViewModel.loadByDateType), the price row AddTallyPriceDialog
 * (two decimals at most); both are saved with the tally.
 */
@RunWith(BackendTestRunner::class)
class TallyUnitPriceTest {

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aPickedUnitAndATypedPriceAreSavedWithTheWorkAmount() {
        val me = signIn("13900013401")
        val ledger = openLedger()
        pause()
        ledger.findViewById<View>(R.id.tallyEditIv).performClick()
        val edit = started(TallyEditActivity::class.java)
        val pager = edit.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(1, false)
        pause()
        val form = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView as TallyEditLayout
        form.hoursBinding.inputQuantityEt.setText("10")
        form.hoursBinding.workDayTv.performClick()

        val unitDialog = { edit.supportFragmentManager.findFragmentByTag("AddTallyUnitDialog_tally") as? AddTallyUnitDialog }
        val chips = { runCatching { unitDialog()!!.binding.recommendUnitLayout.findViewById<RecyclerView>(R.id.recyclerView) }.getOrNull() }
        until("the recommended units") { (chips()?.childCount ?: 0) > 2 }
        pause()
        chips()!!.getChildAt(2).performClick() // 立方米
        pause()
        assertEquals("立方米", unitDialog()!!.binding.inputContentEt.text.toString())
        unitDialog()!!.binding.bottomBtnLayout.sureBtn.performClick()
        until("the unit in the form") { form.hoursBinding.workDayTv.text.toString() == "立方米" }

        pause()
        form.hoursBinding.moneyLayout.editText.performClick()
        val priceDialog = { edit.supportFragmentManager.findFragmentByTag("AddTallyPriceDialog_tally") as? AddTallyPriceDialog }
        until("the price sheet") { runCatching { priceDialog()!!.binding }.getOrNull() != null }
        pause()
        val buttons = priceDialog()!!.binding.bottomBtnLayout
        assertEquals(listOf("取消", "确定"), listOf(buttons.cancelBtn.text.toString(), buttons.sureBtn.text.toString()))
        priceDialog()!!.binding.priceInput.setText("12.345")
        assertEquals("12.34", priceDialog()!!.binding.priceInput.text.toString())
        priceDialog()!!.binding.bottomBtnLayout.sureBtn.performClick()
        until("the price in the form") { form.hoursBinding.moneyLayout.editText.text.toString() == "12.34" }

        pause()
        edit.findViewById<View>(R.id.saveBtn).performClick()
        until("the saved tally") { routes.records[me].orEmpty().isNotEmpty() && edit.isFinishing }
        val saved = routes.records[me]!!.single()
        assertEquals(listOf("AMOUNT", "立方米"), listOf(saved["workType"], saved["unitName"]))
        assertEquals(0, BigDecimal(saved["unitPrice"].toString()).compareTo(BigDecimal(1234)))
    }
}
