package login

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import cn.obbenix.app.login.ui.ReBindPhoneActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.SmsCodeDialog
import cn.obbenix.ui.widgets.CaptchaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.LoginRoutes

/** Rebind phone (after find account): the account verified with the ID card moves to the number that the SMS code reached. */
@RunWith(BackendTestRunner::class)
class RebindPhoneTest {

    private fun dialogs(page: ReBindPhoneActivity) = page.supportFragmentManager.fragments.filterIsInstance<SmsCodeDialog>()

    /** Types the number, passes the captcha and returns the code field of the dialog that opens. */
    private fun sendCodeTo(page: ReBindPhoneActivity, phone: String): CaptchaView {
        val before = dialogs(page)
        page.binding!!.phoneInput.setText(phone)
        page.binding!!.confirmButton.performClick()
        SettingTestSteps.until("the captcha") { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SettingTestSteps.until("the SMS code dialog") { dialogs(page).any { it !in before && it.view != null } }
        return findCaptcha(dialogs(page).first { it !in before }.requireView())!!
    }

    private fun findCaptcha(v: View): CaptchaView? = when (v) {
        is CaptchaView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findCaptcha(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theCodeMovesTheAccountOfTheIdCardToTheNewNumber() {
        val backend = Backend.shared()
        backend.reset()
        val routes = backend.part(LoginRoutes::class.java)
        val owner = backend.accounts.register("13800138010", null)
        routes.realNames["110101199003071234"] = owner
        backend.accounts.register("13800138011", null)

        RouteNavigator.getInstance().navigate("/login/ReBindPhoneActivity", BaseApp.getContext()) {
            it.withString("idCardNumber", "110101199003071234").withInt("pageType", 1)
        }
        val page = SettingTestSteps.started(ReBindPhoneActivity::class.java)

        // a number that another account holds is refused, and the dialog stays for another try
        sendCodeTo(page, "13800138011").setText(routes.lastCode("13800138011"))
        SettingTestSteps.until("the refusal") { ShadowToast.showedToast("该手机号已绑定其他账号") }
        assertSame(owner, backend.accounts.register("13800138010", null))

        ShadowAlertDialog.reset()
        sendCodeTo(page, "13900139012").setText(routes.lastCode("13900139012"))
        SettingTestSteps.until("the dialog to close") { dialogs(page).isEmpty() }
        assertSame(owner, backend.accounts.register("13900139012", null))
        assertEquals("13900139012", owner.info["phoneNumber"])
        assertNotSame(owner, backend.accounts.register("13800138010", null))
    }
}
