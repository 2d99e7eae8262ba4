package cn.obbenix.app.login

import android.os.Looper
import app.login.state.LoginEvent
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel
import cn.obbenix.app.login.pojo.CheckCreateOrg
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.TeamRoutes

/** Create identity: after an SMS login, what the user may create (a team while leading none, a company once verified). */
@RunWith(BackendTestRunner::class)
class CreateIdentityTest {

    private fun loggedIn(phone: String) {
        val steps = LoginBySmsSteps()
        val code = (steps.sendCode(phone).first { it is LoginEvent.SmsCode } as LoginEvent.SmsCode).code!!
        steps.login(phone, code)
    }

    private fun check(): CheckCreateOrg? = runBlocking {
        val vm = ChooseRoleV2ViewModel()
        vm.loadCheckCreateOrg()
        withTimeout(20_000) {
            while (vm.checkCreateOrg.value == null) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
        vm.checkCreateOrg.value
    }

    @Test
    fun aNewUserMayCreateATeamButNoCompanyBeforeTheRealName() {
        loggedIn("13700137000")
        assertEquals(CheckCreateOrg(canCreateCorps = false, canCreateTeam = true), check())
    }

    @Test
    fun aVerifiedTeamLeaderMayCreateACompanyButNoSecondTeam() {
        loggedIn("13700137001")
        val user = Backend.shared().accounts.register("13700137001", null)
        user.info["verifiedStatus"] = 2
        Backend.shared().part(TeamRoutes::class.java).addTeam("张三班组", user.id, "张三", user.phone)
        assertEquals(CheckCreateOrg(canCreateCorps = true, canCreateTeam = false), check())
    }
}
