package user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.ui.BigPictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.UserRoutes
import java.time.YearMonth

/** The avatar page (/user/BigPictureActivity, from the resume's face): a face changed this month can't change again. */
@RunWith(BackendTestRunner::class)
class BigPictureTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun changingTheFaceTwiceInAMonthIsRefused() {
        Backend.shared().reset()
        val me = SignedIn.`as`("13800138001")
        Backend.shared().part(UserRoutes::class.java).faceChanged[me.id] = YearMonth.now().toString()

        RouteNavigator.getInstance().navigate("/user/BigPictureActivity", BaseApp.getContext()) {
            it.withBoolean("isChangeBtn", true).withString("faceUrl", "https://files.example/face.jpg")
        }
        val page = SettingTestSteps.started(BigPictureActivity::class.java)
        val changeFace = page.findViewById<View>(R.id.changeFace)
        assertEquals(View.VISIBLE, changeFace.visibility)
        assertEquals("https://files.example/face.jpg", page.binding!!.mViewModel!!.faceUrl.value)

        changeFace.performClick()
        SettingTestSteps.until("the monthly-limit dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(texts(dialog.window!!.decorView).contains("您本月已超出头像更换频率，请下月再试"))
    }
}
