package resume

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.resume.ui.EditWorkActivity
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ResumeRoutes

/** Editing one's info (/resume/EditWorkActivity, from the mine page's info card): the worker's info shows, and a political
 *  status picked from the server's list is saved there and shown. */
@RunWith(BackendTestRunner::class)
class EditWorkTest {

    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aPickedPoliticalStatusIsSavedAndShown() {
        Backend.shared().reset()
        val me = SignedIn.`as`("13800000042")
        RouteNavigator.getInstance().navigate("/resume/EditWorkActivity", BaseApp.getContext()) { it.withLong("workerId", me.id) }
        val page = SettingTestSteps.started(EditWorkActivity::class.java)
        val binding = page.binding!!
        SettingTestSteps.until("the worker's phone", { binding.phoneText.text }) { binding.phoneText.text.toString() == "138****0042" }

        binding.politicalText.performClick()
        SettingTestSteps.until("the political status choices") { ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView, "中共党员") } != null }
        var row = find(ShadowDialog.getLatestDialog().window!!.decorView, "中共党员")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        SettingTestSteps.until("the saved status", { binding.politicalText.text }) { binding.politicalText.text.toString() == "中共党员" }
        assertEquals("POL3", Backend.shared().part(ResumeRoutes::class.java).workers[me.id]!!["polAffiliationCode"])
    }
}
