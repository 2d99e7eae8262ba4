package labour

import androidx.fragment.app.DialogFragment
import cn.obbenix.labour.ui.PublishLabourActivity
import cn.obbenix.labour.ui.ReviewLabourActivity
import cn.obbenix.labour.ui.fragment.LabourInfoFragment
import cn.obbenix.labour.ui.fragment.LabourRequireFragment
import cn.obbenix.labour.ui.fragment.ProjectInfoFragment
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.tap
import labour.LabourSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LabourRoutes

/** 发布用工 (/labour/PublishLabourActivity): the boss fills the three pages, the pay's unit picked, and publishes the order. */
@RunWith(BackendTestRunner::class)
class PublishLabourTest {

    private val routes: LabourRoutes get() = Backend.shared().part(LabourRoutes::class.java)

    private fun open(): PublishLabourActivity =
        Robolectric.buildActivity(PublishLabourActivity::class.java, route("/labour/PublishLabourActivity")).setup().get()

    /** The page once the pager has made it. */
    private inline fun <reified F> PublishLabourActivity.page(): F {
        until("page ${F::class.simpleName} in ${supportFragmentManager.fragments}") { supportFragmentManager.fragments.any { it is F } }
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** Types the project, the trade, the number of workers and the pay, then taps 发布 on the last page. */
    private fun fill(activity: PublishLabourActivity, count: String) {
        activity.page<ProjectInfoFragment>().binding!!.apply {
            etProjectName.setText("滨江花园三期")
            tap(root, "下一步")
        }
        until("page 2") { activity.binding!!.viewPager.currentItem == 1 }
        activity.page<LabourInfoFragment>().binding!!.apply {
            formLabourName.editText.setText("木工")
            formLabourCount.editText.setText(count)
            formLabourSalary.editText.setText("380")
            // the pay's unit: 元/工日 to start with, 元/平方米 picked from the sheet it offers
            tap(root, "元/工日")
            val sheet = activity.page<LabourInfoFragment>().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            tap(sheet.dialog!!.window!!.decorView, "元/平方米")
            until("the unit") { formLabourSalary.unit.text.toString() == "元/平方米" }
            tap(root, "下一步")
        }
        until("page 3") { activity.binding!!.viewPager.currentItem == 2 }
        tap(activity.page<LabourRequireFragment>().binding!!.root, "发布")
    }

    @Test
    fun publishingTheThreePagesCreatesTheBosssOrderAndOpensTheReviewNotice() {
        val boss = signIn("13900008301")
        val activity = open()
        fill(activity, "4")

        until("the review notice") { activity.isFinishing }
        val order = routes.orders.last()
        assertEquals(boss.id, order["ownerId"])
        assertEquals(listOf("滨江花园三期", "木工", "4", "380", "元/平方米"),
            listOf(order["projectName"], order["professionName"], order["recruitmentNumber"], order["quotation"], order["quotationUnitName"]))
        assertEquals(ReviewLabourActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOrderTheServerRefusesShowsItsReasonAndStaysOnTheForm() {
        signIn("13900008302")
        val before = routes.orders.size
        val activity = open()
        fill(activity, "0")

        until("the server's reason") { ShadowToast.getTextOfLatestToast() == "招工人数须大于0" }
        assertFalse(activity.isFinishing)
        assertEquals(before, routes.orders.size)
    }
}
