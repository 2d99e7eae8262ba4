package setting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.SetActivity
import cn.obbenix.user_services.services.UserManagerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import java.io.File

/** Settings (/setting/SetActivity, the "mine" page's 设置): clearing the cache and logging out. */
@RunWith(BackendTestRunner::class)
class SetActivityTest {

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        val page = SettingTestSteps.open("/setting/SetActivity", SetActivity::class.java)
        val cached = File(page.cacheDir, "images/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }

        page.findViewById<View>(R.id.itemCache).performClick()
        SettingTestSteps.until("the cache-cleared toast") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())
        assertFalse(cached.exists())
    }

    @Test
    fun loggingOutAfterConfirmingEndsTheSession() {
        Backend.shared().reset()
        SignedIn.`as`("13800138002")
        val token = RouteNavigator.getInstance().getService(UserManagerService::class.java)!!.getJWToken()
        val page = SettingTestSteps.open("/setting/SetActivity", SetActivity::class.java)

        page.findViewById<View>(R.id.tv_login_out).performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        find(dialog.window!!.decorView, "确定")!!.performClick()

        SettingTestSteps.until("the server to end the session") { Backend.shared().accounts.byToken(token) == null }
        // the rest of the log out (chat, login page, local session) ends here, not in the next test
        SettingTestSteps.until("the page to close") { page.isFinishing }
    }
}
