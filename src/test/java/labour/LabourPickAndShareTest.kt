package labour

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.R
import cn.obbenix.labour.dialog.JobTypeDialog
import cn.obbenix.labour.dialog.ShareLabourDetailDialog
import cn.obbenix.labour.ui.SearchJobTypeActivity
import cn.obbenix.labour.ui.SelectPublishJobTypeActivity
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.Backend
import stubs.server.BackendTestRunner
import java.util.concurrent.TimeUnit

/** The labour work type picker (its route, its search, a work type's skills) and the labour order's share sheet. */
@RunWith(BackendTestRunner::class)
class LabourPickAndShareTest {

    @Before
    fun setUp() {
        Backend.shared().reset()
        LabourSteps.signIn("13800000131")
    }

    @After
    fun tearDown() = com.therouter.TheRouter.get(cn.obbenix.user_services.services.UserManagerService::class.java)!!.clear()

    private fun textOn(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) textOn(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun waitFor(root: () -> View, text: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            textOn(root(), text)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not on screen: $text")
    }

    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun dialogOf(page: androidx.fragment.app.FragmentActivity): View =
        (page.supportFragmentManager.findFragmentByTag(JobTypeDialog::class.java.simpleName) as DialogFragment).requireView()

    @Test
    fun aWorkTypeWithItsChosenSkillsIsPickedFromTheListOrItsSearch() {
        val chosen = mutableListOf<String>()
        LiveEventBus.get("selectJobType", String::class.java).observeForever { chosen.add(it) }
        RouteNavigator.getInstance().navigate("/labour/selectPublishJobTypeActivity", BaseApp.getContext())
        val picker = Robolectric.buildActivity(SelectPublishJobTypeActivity::class.java,
            shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)
        tap(waitFor({ list }, "木工"))
        assertTrue(textOn(picker.binding!!.letterBarRecyclerView, "M") != null)
        tap(waitFor({ dialogOf(picker) }, "模板安装"))
        tap(textOn(dialogOf(picker), "确定")!!)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val skills = chosen.single().substringAfter("\"skillTags\"").substringBefore("]")
        assertTrue(chosen.single().contains("木工") && skills.contains("模板安装") && !skills.contains("木作"))

        val search = Robolectric.buildActivity(SearchJobTypeActivity::class.java).setup().get()
        search.binding!!.searchEditText.setText("电")
        val found = search.findViewById<RecyclerView>(R.id.recycler_view)
        tap(waitFor({ found }, "电工"))
        assertTrue(textOn(found, "木工") == null)
        tap(waitFor({ dialogOf(search) }, "强电"))
        tap(textOn(dialogOf(search), "确定")!!)
        assertTrue(search.isFinishing)
        assertTrue(shadowOf(search).resultIntent.getStringExtra("workType")!!.contains("强电"))
        search.binding!!.searchEditText.setText("瓦")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, search.binding!!.emptyView!!.root.visibility)
    }

    @Test
    fun theShareSheetShowsTheOrdersPoster_andClosesOnCancel() {
        val json = """{"postingOrderId":"1001","professionName":"木工","quotation":"350","quotationUnitName":"工日","leftCount":3,"remark":"长期用工"}"""
        RouteNavigator.getInstance().navigate("/labour/ShareLabourDetailDialog", BaseApp.getContext()) { it.withString("json", json) }
        val sheet = Robolectric.buildActivity(ShareLabourDetailDialog::class.java,
            shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        val root = sheet.window.decorView
        waitFor({ root }, "木工")
        waitFor({ root }, "350元/工日")
        waitFor({ root }, "长期用工")
        tap(textOn(root, "取消")!!)
        assertTrue(sheet.isFinishing)
    }
}
