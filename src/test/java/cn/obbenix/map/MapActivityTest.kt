package cn.obbenix.map

import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.job_hunting.ui.PublishRecruitActivity
import cn.obbenix.map.ui.AddressAdapter
import cn.obbenix.map.ui.MapActivity
import cn.obbenix.map_services.pojo.MapResultBean
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.tap
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendTestRunner

/**
 * 选择工作地址 (/map/map), as the recruit form's address row opens it: the form asks for an address, the
 * picker hands back the place picked and the form shows it. The places are what the map SDK's search
 * answers, which can't be reached from this host, so the test puts them in the list.
 */
@RunWith(BackendTestRunner::class)
class MapActivityTest {

    @Test
    fun thePickedPlaceBecomesTheRecruitFormsAddress() {
        signIn("13900009511")
        val form = Robolectric.buildActivity(PublishRecruitActivity::class.java, route("/job_hunting/publishRecruit")).setup().get()
        val page = form.window.decorView
        tap(page, "立即发布")
        until("the address tip") { ShadowToast.getTextOfLatestToast() == "请选择工作地址" }
        assertTrue(texts(page).toString(), "请选择工作地址" in texts(page))

        tap(page, "工作地址")
        val picker = Robolectric.buildActivity(MapActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        val screen = picker.window.decorView
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("选择工作地址", "确定", "输入地点名称搜索")))
        tap(screen, "确定")
        until("the picker's tip") { ShadowToast.getTextOfLatestToast() == "请选择地址" }
        assertFalse(picker.isFinishing)

        (picker.findViewById<RecyclerView>(R.id.recycler_view).adapter as AddressAdapter).setList(listOf(
            MapResultBean("科技园", "深圳市南山区科技园", 22.54, 113.95, "广东省", "440000", "深圳市", "440300", "南山区", "440305"),
            MapResultBean("海岸城", "深圳市南山区文心五路", 22.52, 113.94, "广东省", "440000", "深圳市", "440300", "南山区", "440305")))
        tap(screen, "科技园")
        tap(screen, "确定")
        assertTrue(picker.isFinishing)
        until("the form's address") { "科技园" in texts(page) }
    }
}
