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
import cn.obbenix.book_keeping.ui.TallyEditActivity
import cn.obbenix.book_keeping.ui.dialog.AddTallyProjectDialog
import cn.obbenix.book_keeping.ui.dialog.ProjectSelectDialog
import cn.obbenix.book_keeping.weights.TallyEditLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The tally form's project row: ProjectSelectDialog lists the user's projects (getWorkspaceInfo through
 * TaskViewModel) and one added there (新增: saveWorkContent with contentType WORKSPACEINFO); the one ticked and
 * confirmed shows in the row and is saved with the tally.
 */
@RunWith(BackendTestRunner::class)
class TallyProjectPickTest {

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aProjectPickedInTheFormIsSavedWithTheTally() {
        val me = signIn("13900013203")
        routes.projects[me] = CopyOnWriteArrayList(listOf(mapOf<String, Any>("id" to 7, "workspaceId" to 70, "workspaceName" to "滨江一期"),
            mapOf<String, Any>("id" to 8, "workspaceId" to 80, "workspaceName" to "城西二期")))
        val ledger = openLedger()
        pause()
        ledger.findViewById<View>(R.id.tallyEditIv).performClick()
        val edit = started(TallyEditActivity::class.java)
        val form = (edit.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView as TallyEditLayout
        val row = (0 until form.childCount).map { form.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.labelTv)?.text?.toString() == "参建项目" }
        pause()
        row.performClick()

        val dialog = { edit.supportFragmentManager.findFragmentByTag("ProjectSelectDialog_tally") as? ProjectSelectDialog }
        until("the projects") { runCatching { dialog()!!.binding.recyclerView.childCount }.getOrNull() == 2 }
        dialog()!!.binding.addTv.performClick()
        pause()
        val add = edit.supportFragmentManager.findFragmentByTag("AddTallyPriceDialog_tally") as AddTallyProjectDialog
        add.binding.inputContentEt.setText("滨江三期")
        add.binding.bottomBtnLayout.sureBtn.performClick()
        val titles = { dialog()!!.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() } } }
        until("the added project in the list") { titles() == listOf("滨江一期", "城西二期", "滨江三期") }
        pause()
        dialog()!!.binding.recyclerView.getChildAt(2).performClick()
        pause()
        dialog()!!.binding.bottomBtnLayout.sureBtn.performClick()
        until("the picked project in the row") { row.findViewById<TextView>(R.id.contentTv).text.toString() == "滨江三期" }

        form.hoursBinding.inputQuantityEt.setText("1")
        pause()
        edit.findViewById<View>(R.id.saveBtn).performClick()
        until("the saved tally") { routes.records[me].orEmpty().isNotEmpty() && edit.isFinishing }
        val picked = routes.records[me]!!.single()["attendProject"] as List<*>
        assertEquals(listOf("滨江三期"), picked.map { (it as Map<*, *>)["workspaceName"] })
    }
}
