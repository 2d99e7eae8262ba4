package setting

import android.content.Intent
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.setting.ui.MyVerifiedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LoginRoutes

/** Once real-name auth succeeds, login reads the user again and opens /setting/MyVerifiedActivity: the real name and the masked ID number. */
@RunWith(BackendTestRunner::class)
class MyVerifiedTest {

    @Test
    fun aVerifiedWorkerSeesTheirNameAndMaskedIdNumber() {
        Backend.shared().reset()
        val me = SignedIn.`as`("13800138010")
        Backend.shared().part(LoginRoutes::class.java).realNames["11010519491231002X"] = me
        me.info["realName"] = "王小明"
        me.info["cardNumber"] = "11010519491231002X"
        me.info["verifiedStatus"] = 2

        AuthViewModel().fetchUserAndJump(BaseApp.getContext(), "MINE", "")
        var opened: Intent? = null
        SettingTestSteps.until("login to open the page") {
            opened = generateSequence { shadowOf(BaseApp.getApp()).nextStartedActivity }
                .firstOrNull { it.component?.className == MyVerifiedActivity::class.java.name }
            opened != null
        }
        val page = Robolectric.buildActivity(MyVerifiedActivity::class.java, opened).setup().get()

        val binding = page.binding!!
        assertEquals("王小明", binding.realName.text.toString())
        assertEquals("110**********1002X", binding.tvCard.text.toString())
        assertEquals("已完成实名认证", binding.tvSuccessTips.text.toString())
    }
}
