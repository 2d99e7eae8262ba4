package setting

import android.os.Looper
import android.view.View
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.AboutMeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.StartRoutes
import java.time.Duration

/** About us (/setting/AboutMeActivity, the "mine" page's 关于我们): checking for updates asks the server for a newer release. */
@RunWith(BackendTestRunner::class)
class AboutMeTest {

    @Test
    fun checkForUpdatesSaysUpToDateUntilANewerReleaseIsPublished() {
        Backend.shared().reset()
        val about = SettingTestSteps.open("/setting/AboutMeActivity", AboutMeActivity::class.java)

        about.findViewById<View>(R.id.btnUpdate).performClick()
        SettingTestSteps.until("the up-to-date toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        Backend.shared().part(StartRoutes::class.java).releases.add(mutableMapOf<String, Any>(
            "id" to 7, "versionCode" to 999_999, "version" to "9.9.9", "platform" to "cm", "opSystem" to "Android"))
        ShadowToast.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        about.findViewById<View>(R.id.btnUpdate).performClick()
        SettingTestSteps.until("the new-version toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("发现新版本", ShadowToast.getTextOfLatestToast())
    }
}
