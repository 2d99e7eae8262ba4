package setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.ui.InputMobileActivity
import cn.obbenix.setting.ui.ModifyPhoneActivity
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

/** Change phone (/setting/ModifyPhoneActivity, from the personal info page): the bound number, then a new one gets a code. */
@RunWith(BackendTestRunner::class)
class ChangePhoneTest {

    @Test
    fun theBoundNumberShowsMaskedAndANewValidNumberIsSentACode() {
        Backend.shared().reset()
        SignedIn.`as`("13800138000")
        // what login does once signed in: the user's info becomes the cached user
        val services = RouteNavigator.getInstance()
        val user = runBlocking { services.getService(UserRepositoryService::class.java)!!.userInfo(null) }
        services.getService(UserManagerService::class.java)!!.saveUser(user)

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
        SettingTestSteps.until("the code-sent toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码已发送至13900001111", ShadowToast.getTextOfLatestToast())
    }
}
