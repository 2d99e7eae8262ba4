package setting

import cn.obbenix.setting.R
import cn.obbenix.setting.ui.NoInternetActivity
import cn.obbenix.ui.weights.AxzTitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.BackendTestRunner

/** The home screen's offline bar opens /settings/NoInternetActivity: the page that says what to check. */
@RunWith(BackendTestRunner::class)
class NoInternetTest {

    @Test
    fun theOfflineBarsRouteOpensTheNoInternetPage() {
        val page = SettingTestSteps.open("/settings/NoInternetActivity", NoInternetActivity::class.java)

        assertEquals("网络连接不可用", page.findViewById<AxzTitleBar>(R.id.titleBar).title.toString())
    }
}
