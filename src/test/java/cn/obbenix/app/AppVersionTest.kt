package cn.obbenix.app

import android.widget.TextView
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.AboutMeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/** The version the manifest gives the app is the one the about page (关于我们) shows. */
@RunWith(BackendTestRunner::class)
class AppVersionTest {

    @Test
    fun aboutPageShowsTheAppsVersion() {
        val about = SettingTestSteps.open("/setting/AboutMeActivity", AboutMeActivity::class.java)
        assertEquals("V3.6.6", about.findViewById<TextView>(R.id.tvVersion).text.toString())
    }
}
