package cn.obbenix.map

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import cn.obbenix.job_hunting.ui.PublishRecruitActivity
import cn.obbenix.map.ui.MapActivity
import labour.LabourSteps.route
import labour.LabourSteps.signIn
import labour.LabourSteps.tap
import labour.LabourSteps.texts
import labour.LabourSteps.until
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner

/**
 * 选择工作地址 (/map/map), as the recruit form's address row opens it: a name searched in the picker lists the
 * places that the map SDK's search finds (its stand-in's place list), one that matches nothing says so, and the
 * place picked becomes the form's address.
 */
@RunWith(BackendTestRunner::class)
class MapActivityTest {

    @Test
    fun aPlaceSearchedByNameBecomesTheRecruitFormsAddress() {
        signIn("13900009511")
        val form = Robolectric.buildActivity(PublishRecruitActivity::class.java, route("/job_hunting/publishRecruit")).setup().get()
        val page = form.window.decorView
        tap(page, "工作地址")
        val picker = Robolectric.buildActivity(MapActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        val screen = picker.window.decorView
        val field = picker.findViewById<EditText>(R.id.et_search)

        field.setText("火星基地")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("the empty result") { "未找到相关地点" in texts(screen) }
        field.setText("海岸城")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("the places found") { "海岸城购物中心" in texts(screen) }
        assertTrue(texts(screen).toString(), "广东省深圳市南山区文心五路" in texts(screen))
        tap(screen, "海岸城购物中心")
        tap(screen, "确定")
        assertTrue(picker.isFinishing)
        until("the form's address") { "海岸城购物中心" in texts(page) }
    }
}
