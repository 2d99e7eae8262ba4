package setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.InputMobileActivity
import cn.obbenix.setting.ui.ModifyPhoneActivity
import cn.obbenix.ui.dialogs.SmsCodeDialog
import cn.obbenix.ui.widgets.CaptchaView
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LoginRoutes

/**
 * Change phone (/setting/ModifyPhoneActivity, from settings): the bound number, then a new one gets a
 * code, and the code moves the account (verified with the user's ID card) to it.
 */
@RunWith(BackendTestRunner::class)
class ChangePhoneTest {

    private fun codeDialog(page: InputMobileActivity): SmsCodeDialog? =
        page.supportFragmentManager.findFragmentByTag("SmsCodeDialog") as SmsCodeDialog?

    @Test
    fun aNewNumberGetsACodeAndTheCodeMovesTheAccountToIt() {
        Backend.shared().reset()
        val me = SignedIn.`as`("13800138000")
        // real-name verified, as real-name auth leaves an account
        val login = Backend.shared().part(LoginRoutes::class.java)
        login.realNames["11010519491231002X"] = me
        me.info["cardNumber"] = "11010519491231002X"
        // what login does once signed in: the user's info becomes the cached user
        val services = RouteNavigator.getInstance()
        val users = services.getService(UserManagerService::class.java)!!
        users.saveUser(runBlocking { services.getService(UserRepositoryService::class.java)!!.userInfo(null) })

        val modify = SettingTestSteps.open("/setting/ModifyPhoneActivity", ModifyPhoneActivity::class.java)
        modify.binding!!.executePendingBindings()
        assertEquals("138****8000", modify.binding!!.tvModifyPhone.text.toString())

        modify.findViewById<View>(R.id.tvModifyPhone).performClick()
        val input = SettingTestSteps.started(InputMobileActivity::class.java)
        val binding = input.binding!!
        assertEquals("138****8000", input.findViewById<TextView>(R.id.tvOldPhone).text.toString())

        binding.etPhone.setText("1390000")
        binding.executePendingBindings()
        assertFalse(binding.btnNext.isEnabled)
        (binding.etPhone as EditText).setText("13900001111")
        binding.executePendingBindings()
        assertTrue(binding.btnNext.isEnabled)

        binding.btnNext.performClick()
        SettingTestSteps.until("the code dialog") { codeDialog(input)?.view != null }
        val captcha = codeDialog(input)!!.requireView().let { v -> (v as android.view.ViewGroup).getChildAt(1) as CaptchaView }
        // the slots' underlines, drawn 2dp above the field's 64dp, lie inside it
        SettingTestSteps.until("the code field's layout") { captcha.height > 0 }
        assertTrue(captcha.height >= (64 * captcha.resources.displayMetrics.density).toInt())
        val code = login.lastCode("13900001111")!!
        // a wrong code: the dialog stays for another try and the account keeps its number
        captcha.setText(if (code == "000000") "111111" else "000000")
        SettingTestSteps.until("the wrong-code answer") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("13800138000", me.phone)

        captcha.setText(code)
        SettingTestSteps.until("the change to close both steps") { input.isFinishing && modify.isFinishing }
        assertEquals("13900001111", me.phone)
        assertEquals("13900001111", users.user!!.userPhoneNumber)
    }
}
