package login

import android.content.Intent
import cn.obbenix.app.login.pojo.AuthInfo
import cn.obbenix.app.login.ui.AuthInfoActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LoginRoutes

/** Real-name check, last step: the ID card's fields submitted from the confirm page verify the signed-in account. */
@RunWith(BackendTestRunner::class)
class RealNameSubmitTest {

    @Test
    fun theConfirmedIdCardVerifiesTheAccount() {
        val backend = Backend.shared()
        backend.reset()
        val user = backend.accounts.register("13800138020", null)
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        val card = AuthInfo(
            name = "张三", num = "110101199003071233", address = "北京市东城区", issue = "北京市公安局东城分局",
            startDate = "20180212", endDate = "20380212",
        )
        val intent = Intent(BaseApp.getContext(), AuthInfoActivity::class.java).putExtra("KEY_ANY", card)
        val page = Robolectric.buildActivity(AuthInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (page.binding as cn.obbenix.app.login.databinding.ActivityAuthInfoBindingImpl).netButton.performClick()
        SettingTestSteps.until("the account to be verified", { user.info }) { user.info["verifiedStatus"] == 2 }
        assertEquals("张三", user.info["realName"])
        assertSame(user, backend.part(LoginRoutes::class.java).realNames["110101199003071233"])
    }
}
